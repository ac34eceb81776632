/*
 * Declares what a view model needs from its screen: a context for resources and permission checks,
 * and a way to start activities.
 */
package pl.quanenex.ajeanlouisdavid.base.viewmodelbinding;

import android.content.Context;
import android.content.Intent;

/**
 * The screen a ViewModel is bound to: an activity or a fragment.
 */
public interface ViewInterface {
    Context getContext();

    /**
     * The result comes back to this screen's onActivityResult and from there to its ViewModel.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
