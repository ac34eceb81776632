/*
 * Callbacks for a dialog's first and second buttons, each given the clicked view.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import android.view.View;

public interface JLDDialogListener {

    void onJLDDialogFirstButtonClicked(View view);

    void onJLDDialogSecondButtonClicked(View view);
}
