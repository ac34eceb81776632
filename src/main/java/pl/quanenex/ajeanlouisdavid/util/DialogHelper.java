/*
 * Holds one shared error dialog at a time. Each showErrorDialog call first dismisses the previous
 * dialog, when its activity is still alive, and then replaces it with a new non-cancelable dialog.
 * The new dialog has an error title, the given message and an OK button. getDialog exposes the
 * current dialog.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.util.context.ContextUtil;

public class DialogHelper {
    private static final DialogHelper ourInstance = new DialogHelper();
    private MaterialDialog dialog = null;

    public static DialogHelper getInstance() {
        return ourInstance;
    }

    private DialogHelper() {
    }


    /**
     * Resolves the string resource with the given context and then shows it like a plain message.
     */
    public void showErrorDialog(Context context, int errorMessage) {
        String errorMessageString = context.getString(errorMessage);
        showErrorDialog(context, errorMessageString);
    }

    public void showErrorDialog(Context context, String errorMessageString) {
        if (dialog != null) {
            dismissDialog(context, dialog);
            // The reference is cleared even when dismissDialog skips the dismissal.
            dialog = null;
        }
        // cancelable(false) stops the back key and outside touches from closing the dialog.
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.error_occurred, null)
                .message(null, errorMessageString, null)
                .negativeButton(R.string.button_ok, null, null)
                .cancelable(false);
        dialog.show();
    }


    private void dismissDialog(Context context, MaterialDialog dialog) {

        AppCompatActivity activity = ContextUtil.getContextActivity(context);

        // Dismissal happens only when the context resolves to a live activity and the dialog is
        // showing with an owner activity that is not finishing. In any other case the old dialog
        // is left as it is.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && dialog != null) {
            if (dialog.isShowing() && dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                dialog.dismiss();

            }
        }
    }

    public MaterialDialog getDialog() { return dialog;}

}
