/*
 * Opens a note screen for one reservation, passes the reservation in the intent and expects a
 * result back. startForResult launches the screen with RC_NOTE, while intent only builds the same
 * intent for the caller to start. The view model reads RESERVATION_EXTRA and, when it finishes,
 * returns DIFFERENT_NOTE_EXTRA. onCreate sets up the layout and then acts on the note field.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityNoteReservationBinding;
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel;

public class NoteReservationActivity extends BaseActivity<ActivityNoteReservationBinding, NoteReservationActivityViewModel> {

    /**
     * Request code passed to startActivityForResult, so the caller can match the reply in
     * onActivityResult.
     */
    public static final int RC_NOTE = 1;
    /**
     * Key for the reservation; the view model reads it back with getSerializable and casts it to
     * MyReservationModel.
     */
    public static final String RESERVATION_EXTRA = "RESERVATION_ID_EXTRA:NoteReservationActivity";
    /**
     * Key of the boolean result extra that the view model sets when it finishes with RESULT_OK.
     */
    public static final String DIFFERENT_NOTE_EXTRA = "DIFFERENT_NOTE_EXTRA:NoteReservationActivity";

    public static void startForResult(Activity activity, MyReservationModel myReservationModel) {
        Intent intent = new Intent(activity, NoteReservationActivity.class);
        intent.putExtra(RESERVATION_EXTRA, myReservationModel);
        activity.startActivityForResult(intent, RC_NOTE);
    }

    /**
     * Builds the same intent as startForResult but does not launch it.
     */
    public static Intent intent(Context context, MyReservationModel myReservationModel) {
        Intent intent = new Intent(context, NoteReservationActivity.class);
        intent.putExtra(RESERVATION_EXTRA, myReservationModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupViewModel(R.layout.activity_note_reservation, NoteReservationActivityViewModel.class);
        super.onCreate(savedInstanceState);

        TextView editText = findViewById(R.id.note_edit_text);
        showKeyboard(editText);
    }

    /**
     * Requests focus on the field, then asks the input method manager to hide the soft keyboard
     * for that field's window.
     */
    private void showKeyboard(TextView editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
