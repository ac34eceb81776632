/*
 * Hosts the reservation details screen. The static helpers put the reservation id under
 * RESERVATION_ID_EXTRA, and onCreate binds the layout to DetailsMyReservationViewModel. Back
 * presses and results from the note screen are routed to that view model. When started for a
 * result, the caller receives RESULT_OK only when the view model decides its list must refresh.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityDetailsMyReservationBinding;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivity;

public class DetailsMyReservationActivity extends BaseActivity<ActivityDetailsMyReservationBinding,
        DetailsMyReservationViewModel> {

    public static final String RESERVATION_ID_EXTRA = "RESERVATION_ID_EXTRA:DetailsMyReservationActivity";
    public static final String RESERVATION_STATUS_EXTRA = "RESERVATION_STATUS_EXTRA:DetailsMyReservationActivity";
    /**
     * Request code used by startForResult. A caller matching this code in its own onActivityResult
     * knows the result came from this screen.
     */
    public static final int RC_RESERVATION_DETAILS = 50;

    public static void start(Context context, String reservationId) {
        Intent intent = new Intent(context, DetailsMyReservationActivity.class);
        intent.putExtra(RESERVATION_ID_EXTRA, reservationId);
        context.startActivity(intent);
    }

    /**
     * Same extra as start, but the launching activity gets a result back. This is RESULT_OK after
     * a cancel, a delete or a note change, and otherwise the default.
     */
    public static void startForResult(Activity context, String reservationId) {
        Intent intent = new Intent(context, DetailsMyReservationActivity.class);
        intent.putExtra(RESERVATION_ID_EXTRA, reservationId);
        context.startActivityForResult(intent, RC_RESERVATION_DETAILS);
    }

    /**
     * Builds the launch intent without starting it, for callers that start it themselves.
     */
    public static Intent intent(Context context, String reservationId) {
        Intent intent = new Intent(context, DetailsMyReservationActivity.class);
        intent.putExtra(RESERVATION_ID_EXTRA, reservationId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept ahead of super.onCreate so the layout and view-model class are registered before
        // the base class's creation steps run.
        setupViewModel(R.layout.activity_details_my_reservation, DetailsMyReservationViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish. The view model decides whether to return RESULT_OK so the
        // caller refreshes.
        getViewModel().closeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("result: %s, %s, %s", requestCode, resultCode, data);
        // Request code 1 is the note screen
        if(resultCode == RESULT_OK && requestCode == NoteReservationActivity.RC_NOTE) {
            // The flag is read under the note screen's own extra key, defaulting to false. When
            // true, refreshHome makes closing report RESULT_OK, and refreshData reloads the shown
            // fields.
            boolean differentNote = data.getExtras().getBoolean("DIFFERENT_NOTE_EXTRA:NoteReservationActivity", false);
            if(differentNote) {
                getViewModel().refreshHome = true;
                getViewModel().refreshData();
            }
        }
    }
}
