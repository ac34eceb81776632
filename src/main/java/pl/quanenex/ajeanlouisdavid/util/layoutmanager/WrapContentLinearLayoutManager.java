/*
 * Builds a LinearLayoutManager with a given orientation and direction and adds nothing to it.
 */
package pl.quanenex.ajeanlouisdavid.util.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for recyclers sized wrap_content; LinearLayoutManager measures its
 * children for that itself.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // All three arguments go straight to LinearLayoutManager, so the behaviour is entirely its
        // own.
        super(context, orientation, reverseLayout);
    }
}
