/*
 * Backs the reservation details screen. On creation it reads the reservation id from the launching
 * intent, looks the reservation up in HawkManager's stored copies, and falls back to
 * GetReservationByIdUseCase to fill the observable fields bound by the layout. The derived status
 * drives the action button: upcoming visits are cancelled on the server, and finished ones are
 * only removed from storage. Note editing and calendar export also work from the stored copy.
 * refreshHome, set by the activity after a note change, makes closing return RESULT_OK instead of
 * a plain finish.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.melrinex.base.analytics.AppsFlyerAnalytics;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.util.ReservationsUtil;
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel;
import pl.quanenex.ajeanlouisdavid.ui.booking.summary.SummaryBooking;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.ReservationStatus;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivity;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.usecase.GetReservationByIdUseCase;
import pl.quanenex.ajeanlouisdavid.util.DialogHelper;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.SalonUtil;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

import retrofit2.Response;

public class DetailsMyReservationViewModel extends BaseViewModel {
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> typeService = new ObservableField<>();
    public ObservableField<String> salon = new ObservableField<>();
    public ObservableField<String> dateAndDayOfWeekOfVisit = new ObservableField<>();
    public ObservableField<String> timeOfVisit = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();

    public ObservableField<String> status = new ObservableField<>();
    /**
     * Starts as an empty string so the bound button has text before the data loads.
     */
    public ObservableField<String> textButton = new ObservableField<>("");
    public ObservableField<String> requestTextButton = new ObservableField<>("");
    public ObservableField<String> hairdresserName = new ObservableField<>(null);
    /**
     * Controls the add-to-calendar button. It is recomputed by updateCalendarButton after the data
     * loads and after each calendar attempt.
     */
    public ObservableBoolean showCalendar = new ObservableBoolean(false);

    /**
     * Stays null until showReservationData runs. onMyReservationActionClick switches on it, so the
     * action works only once data has been shown.
     */
    private ReservationStatus reservationStatus;
    /**
     * Stays null if the launching intent has no extras. It becomes an empty string if extras exist
     * without the key.
     */
    private String reservationId;
    /**
     * Package-private so DetailsMyReservationActivity can set it after a note change. When true,
     * closing reports RESULT_OK.
     */
    boolean refreshHome = false;


    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        sendScreenNameEvent(getActivity(), "Moje rezerwacje - szczegóły rezerwacji");
        titleText.set(getString(R.string.booking));
        showBackButton.set(true);
        showContactRightButton.set(true);
        // Must run before fetchReservationData, because both lookups are keyed by reservationId.
        getReservationId();
        fetchReservationData();
    }

    private void fetchReservationData() {
        // The stored copy is preferred, so no request is made when the reservation is already
        // saved. Only a null from SummaryBooking.of sends the lookup to the use case.
        SummaryBooking reservation = SummaryBooking.of(HawkManager.getReservationForId(reservationId));
        if (reservation != null) {
            showReservationData(reservation);
        } else {
            // Work runs on the io scheduler and the result is delivered on the main thread,
            // because it writes bound observable fields. On any error the screen closes instead of
            // showing empty data.
            GetReservationByIdUseCase.INSTANCE
                    .invoke(reservationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((r) -> showReservationData(r), throwable -> {
                        Log.d("ReservationDetails", "Failed to fetch reservation with id: " + reservationId);
                        getActivity().finish();
                    });
        }
    }

    private void showReservationData(SummaryBooking reservation) {
        if (reservation != null) {
            // Only the first address line is used. The salon location needs at least one entry or
            // get(0) throws.
            address.set(reservation.getSalon().getLocation().getAddress().get(0));
            city.set(reservation.getCity());
            hairdresserName.set(reservation.getSelectedHairdresser());
            typeService.set(reservation.getService().getName());
            salon.set(reservation.getSalon().getName());
            dateAndDayOfWeekOfVisit.set(reservation.getFullDate());
            timeOfVisit.set(reservation.getTimeStr());
            name.set(reservation.getFirstName() + " " + reservation.getLastName());
            phoneNumber.set(reservation.getPhoneNumber());
            // Status uses the visit start plus the service duration. A 45-minute service starting
            // at 14:00 is IN_PROGRESS at 14:20 and FINISHED after 14:45.
            reservationStatus = ReservationStatus.getStatus(reservation.getDateAndTimeOfVisit(), reservation.getService().getDuration());
            setTextStatus(reservationStatus.getTextResId());
            setTextButton(reservationStatus);
            // The note label is read from the stored copy, not from the reservation just shown. A
            // reservation loaded only through the use case therefore gets the see_request text.
            requestTextButton.set(getWriteRequestTextButton());
            updateCalendarButton();
        }
    }

    private String getDateAndDayOfWeek(String startDateDisplay, int dayOfWeek) {
        return String.format("%s, %s", startDateDisplay, getString(dayOfWeek));
    }


    private void setTextStatus(int statusText) {
        status.set(getString(statusText));
    }


    /**
     * IN_PROGRESS and FINISHED share the remove_visit label, while onMyReservationActionClick acts
     * only for FINISHED.
     */
    private void setTextButton(ReservationStatus statusEnum) {
        switch (statusEnum) {
            case UPCOMING:
                textButton.set(getString(R.string.canceling_reservation));
                break;
            case IN_PROGRESS:
                textButton.set(getString(R.string.remove_visit));
                break;
            case FINISHED:
                textButton.set(getString(R.string.remove_visit));
                break;
        }
    }

    private void getReservationId() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            // The empty-string default covers extras that lack the key. A null bundle leaves
            // reservationId unchanged.
            reservationId = bundle.getString(DetailsMyReservationActivity.RESERVATION_ID_EXTRA, "");
        }
    }

    public String getWriteRequestTextButton() {
        SummaryBooking summaryBooking = SummaryBooking.of(HawkManager.getReservationForId(reservationId));
        // Returns write_request only when a stored copy exists with no note. A missing stored copy
        // or an existing note both yield see_request.
        if (summaryBooking != null && summaryBooking.getNote() == null) {
            return getString(R.string.write_request);
        }

        return getString(R.string.see_request);
    }

    @Override
    public void onBackArrowClick(View v) {
        closeActivity();
    }

    public void closeActivity() {
        // RESULT_OK tells the caller to refresh its list. Otherwise the activity finishes with no
        // result set, which the caller sees as RESULT_CANCELED.
        if (refreshHome) {
            backToMyReservationsList();
        } else
            getActivity().finish();
    }

    public void onMyReservationActionClick(View view) {
        // IN_PROGRESS falls through to default and does nothing. Cancelling goes to the server,
        // while deleting only removes the stored copy.
        switch (reservationStatus) {
            case UPCOMING:
                showCancelReservationDialog(reservationId);
                break;
            case FINISHED:
                showDeleteReservationDialog(reservationId);
                break;
            default:
                break;
        }
    }

    public void onAddToCalendarClick(View view) {
        addToCalendar(reservationId);
    }

    public void onItemNoteClick(View view) {
        // Only stored reservations can open the note screen. Street and city are joined as the
        // address, and the result returns to DetailsMyReservationActivity.onActivityResult under
        // RC_NOTE.
        SummaryBooking reservation = SummaryBooking.of(HawkManager.getReservationForId(reservationId));

        if (reservation != null) {
            NoteReservationActivity.startForResult(getActivity(), new MyReservationModel(reservation.getId(),
                    reservation.getService().getName(),
                    reservation.getDateAndTimeOfVisit(),
                    reservation.getSalon().getName(),
                    String.format("%s, %s", SalonUtil.getStreet(reservation.getSalon()), reservation.getCity()),
                    reservation.getService().getDuration(),
                    reservation.getNoteId(),
                    reservation.getNote(),
                    reservation.getSelectedHairdresser()));
        }
    }

    private void showCancelReservationDialog(String reservationId) {
        // cancelable(false) forces a choice through the buttons. The callbacks return null because
        // the dialog library expects a function returning Unit.
        new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.canceling_reservation, null)
                .message(R.string.are_you_sure_you_want_to_cancel_this_visit, null, null)
                .positiveButton(R.string.label_yes, null, materialDialog -> {
                    cancelReservation(reservationId);
                    return null;
                })
                .negativeButton(R.string.no, null, null)
                .cancelable(false)
                .show();
    }

    private void showDeleteReservationDialog(String reservationId) {
        new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.remove_visit, null)
                .message(R.string.are_you_sure_you_want_to_delete_this_visit, null, null)
                .positiveButton(R.string.label_yes, null, materialDialog -> {
                    // The deletion is local only. The stored copy is removed, and RESULT_OK tells
                    // the list to refresh.
                    HawkManager.deleteReservationForId(reservationId);
                    backToMyReservationsList();
                    return null;
                })
                .negativeButton(R.string.no, null, null)
                .cancelable(false)
                .show();
    }

    private void cancelReservation(String reservationId) {
        // The loader is kept so that both the success and the error callback can dismiss it
        // through hideLoader.
        loader = JLDLoader.showLoader(getContext(), getString(R.string.please_wait));
        sendLog("rezerwacja_anuluj", null);
        AppsFlyerAnalytics.INSTANCE.sendCancelReservationEvent(getContext());
        // The visit URL is built by appending the id. A non-2xx HTTP reply still arrives in
        // onCancelSuccess as an unsuccessful Response, while transport failures go to
        // onCreateReservationError.
        Api.endpoints().cancelReservation("https://booking.example/api/visits/" + reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onCancelSuccess, this::onCreateReservationError);
    }

    private void updateCalendarButton() {
        // The decision is delegated to ReservationsUtil for this id and the current activity.
        showCalendar.set(ReservationsUtil.INSTANCE.shouldShowCalendarForDetails(getActivity(), reservationId));
    }

    private void addToCalendar(String reservationId) {
        final String[] permissions = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };

        SummaryBooking reservation = SummaryBooking.of(HawkManager.getReservationForId(reservationId));
        // Calendar export needs the stored copy. Without it, the click does nothing.
        if (reservation == null) return;

        // If the permissions are already granted, the event is added and the button refreshed at
        // once. Otherwise the request flag is stored first, and the button is refreshed once the
        // user answers, even on denial.
        if (getPermissionsManager().checkPermissions(permissions).isGranted()) {
            ReservationsUtil.INSTANCE.addToCalendar(getActivity(), reservationId);
            updateCalendarButton();
        } else {
            HawkManager.setWriteCalendarRequested(true);
            getPermissionsManager().checkOrRequestPermissions(permissions, result -> {
                if (result.isGranted())
                    ReservationsUtil.INSTANCE.addToCalendar(getActivity(), reservationId);
                updateCalendarButton();
            });
        }
    }

    private void onCancelSuccess(Response<Void> response) {
        hideLoader();
        // A non-2xx reply counts as failure: an error dialog is shown, the status code is logged,
        // and the stored copy is kept.
        if (!response.isSuccessful()) {
            DialogHelper.getInstance().showErrorDialog(getContext(), R.string.connection_error_with_the_server);
            Logger.e("error cancel reservation, status: " + response.code());
            return;
        }
        showCancelReservationSuccessDialog();
    }

    private void showCancelReservationSuccessDialog() {
        new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.canceling_reservation, null)
                .message(R.string.visit_cancelled, null, null)
                .neutralButton(R.string.button_ok, null, materialDialog -> {
                    // The stored copy is removed only after the user acknowledges the success
                    // dialog.
                    HawkManager.deleteReservationForId(reservationId);
                    backToMyReservationsList();
                    return null;
                })
                .cancelable(false)
                .show();
    }

    private void backToMyReservationsList() {
        // The intent carries no extras, so callers learn only RESULT_OK, with no data.
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Handles failures of the cancel request. The stored reservation stays untouched, so the user
     * can retry.
     */
    private void onCreateReservationError(Throwable throwable) {
        hideLoader();
        DialogHelper.getInstance().showErrorDialog(getContext(), R.string.connection_error_with_the_server);
        Logger.e(throwable, "error create reservation");
    }

    public void refreshData(){
        // Repeats the storage-then-use-case lookup and rewrites every shown field, including the
        // note button text and the calendar flag.
        fetchReservationData();
    }
}
