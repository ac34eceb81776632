/*
 * Loads a reservation's note from the server, lets the user send or remove it, and tells the
 * launching activity whether the note changed. onViewModelCreated reads the reservation from the
 * intent extras and fills the fields from its local note. It then fetches the server's note, which
 * overwrites noteValue and originalNoteValue. While the view is attached, a property callback
 * keeps the character counter in step with noteValue. A successful send or removal finishes with
 * RESULT_OK and the flag set to true.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.www.MyVisit;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel;
import pl.quanenex.ajeanlouisdavid.repository.MyReservationRepository;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.TokenUtil;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

import retrofit2.Response;

public class NoteReservationActivityViewModel extends BaseViewModel {

    public final ObservableField<String> requestTextButton = new ObservableField<>("");
    public final ObservableField<String> noteValue = new ObservableField<>("");
    /**
     * Holds the note as fetched from the server and stays empty if the fetch fails;
     * shouldEnableButton compares against it.
     */
    public final ObservableField<String> originalNoteValue = new ObservableField<>("");
    /**
     * Set only by initView, so it stays null if there is no reservation, and is true for any
     * non-null note, even an empty one.
     */
    public final ObservableField<Boolean> hasNote = new ObservableField<>();
    public final ObservableField<String> noteCounterValue = new ObservableField<>(getNoteCounterValueString(0));
    /**
     * The last loader shown; hideLoader dismisses this reference.
     */
    protected JLDLoader loader;

    private MyReservationModel reservation;
    /**
     * Starts false and becomes true when the fetched note differs from the local one or a save
     * succeeds.
     */
    private boolean differentNote = false;

    /**
     * Formats the counter text, for example 12 gives "12/255"; the 255 is fixed text and no length
     * check happens here.
     */
    private String getNoteCounterValueString(int signs) {
        return String.format("%d/255", signs);
    }

    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        sendScreenNameEvent(getActivity(), "Rezerwacja - napisz prośbę");
        titleText.set(getString(R.string.label_reservations_request));
        showBackButton.set(true);
        // The reservation must be read first, because initView and fetchNoteMessage both use it,
        // and getNoteId would throw if the extra were missing.
        getDataFromBundle(getActivity()
                .getIntent()
                .getExtras());
        initView(reservation);
        fetchNoteMessage(reservation.getNoteId());
    }

    @Override
    public void onViewAttached(boolean firstAttachment) {
        super.onViewAttached(firstAttachment);
        // Added on each attach and removed on detach, so the callback never outlives the view it
        // updates.
        noteValue.addOnPropertyChangedCallback(noteCounterEditorWatcher);
    }

    @Override
    public void onViewDetached(boolean finalDetachment) {
        noteValue.removeOnPropertyChangedCallback(noteCounterEditorWatcher);
        super.onViewDetached(finalDetachment);
    }

    private final Observable.OnPropertyChangedCallback noteCounterEditorWatcher = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // Runs on every noteValue.set, including the sets made after the fetch; getNoteToShow
            // keeps those values non-null for length().
            noteCounterValue.set(getNoteCounterValueString(noteValue.get()
                    .length()));
        }
    };

    private void fetchNoteMessage(String noteId) {
        showLoader(getString(R.string.loading_data));
        sendLog("prosba_wyslij", null);
        MyReservationRepository.INSTANCE.getNotForVisit(getEditNoteUrl("https://api.salon.example/api/visits/{noteId}", noteId), TokenUtil
                .getBearerToken(HawkManager.getUser()
                        .getToken()), noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<MyVisit>() {
                    @Override
                    public void accept(MyVisit myVisit) throws Exception {
                        hideLoader();
                        // The local note is compared with the server's before noteValue is
                        // overwritten, so the result reflects the launch data.
                        differentNote = checkDifferentNote(reservation.getNote(), myVisit.getNote());
                        noteValue.set(getNoteToShow(myVisit.getNote()));
                        originalNoteValue.set(getNoteToShow(myVisit.getNote()));
                        requestTextButton.set(getRequestTextButton(myVisit.getNote()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the fields keep the local values from initView, and
                        // originalNoteValue stays empty.
                        Logger.e(throwable, "sendNote");

                        hideLoader();
                    }
                });
    }

    /**
     * Enabled only for non-empty text that differs from the server note, compared
     * case-sensitively: with original "abc", "abc" gives false, "abcd" gives true and "" gives
     * false.
     */
    public boolean shouldEnableButton(ObservableField<String> text) {
        if (text.get()
                .isEmpty() || text.get()
                .equals(originalNoteValue.get())) {
            return false;
        }
        return true;
    }

    /**
     * Case-insensitive when both notes exist, so "Hi" and "hi" match. Two nulls match, while
     * exactly one null, even against "", counts as different.
     */
    private boolean checkDifferentNote(String value1, String value2) {
        return value1 != null && value2 != null ? value1.compareToIgnoreCase(value2) != 0 :
                value1 == null && value2 == null ? false :
                        true;
    }

    private void initView(MyReservationModel myReservationModel) {
        if (myReservationModel != null) {
            requestTextButton.set(getRequestTextButton(myReservationModel.getNote()));
            noteValue.set(getNoteToShow(myReservationModel.getNote()));
            hasNote.set(myReservationModel.getNote() == null ? false : true);
        }
    }

    /**
     * Either branch yields the send label.
     */
    private String getRequestTextButton(String note) {
        return note == null ? getString(R.string.send) : getString(R.string.send);
    }

    private void getDataFromBundle(Bundle extras) {
        // extras must be non-null; the value is the one put under RESERVATION_EXTRA by the
        // activity's launch methods.
        reservation = (MyReservationModel) extras.getSerializable(NoteReservationActivity.RESERVATION_EXTRA);
    }

    @Override
    public void onBackArrowClick(View v) {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no
        // DIFFERENT_NOTE_EXTRA.
        getActivity().finish();
    }

    public void onCancelClick(View view) {
        finishView();
    }

    private void finishView() {
        // The caller reads differentNote from DIFFERENT_NOTE_EXTRA in the RESULT_OK reply.
        Intent intent = new Intent();
        intent.putExtra(NoteReservationActivity.DIFFERENT_NOTE_EXTRA, differentNote);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    public void onWriteRequestClick(View v) {
        // Empty text turns into null through getNote, so sending an empty field behaves like
        // removing the note.
        sendNote(reservation.getNoteId(), getNote(noteValue.get()));
    }

    public void onRemoveRequestClick(View v) {
        sendNote(reservation.getNoteId(), null);
    }

    private String getNote(String value) {
        return value.isEmpty() ? null : value;
    }

    private void sendNote(String noteId, String note) {
        showLoader(getString(R.string.save_data));

        MyReservationRepository.INSTANCE.saveNotForVisit(getEditNoteUrl("https://api.salon.example/api/visits/{noteId}/note", noteId), TokenUtil
                .getBearerToken(HawkManager.getUser()
                        .getToken()), noteId, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> voidResponse) throws Exception {
                        hideLoader();
                        // Any successful save, including a removal, is reported as a change
                        // regardless of the text sent.
                        differentNote = true;
                        finishView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "sendNote");
                        // On failure the screen stays open with the user's text intact.
                        hideLoader();
                    }
                });
    }

    protected void showLoader(String message) {
        loader = JLDLoader.showLoader(getContext(), message);
    }

    @Override
    protected void hideLoader() {
        // No loader exists before the first showLoader call.
        if (loader != null) {
            loader.dismiss();
        }
    }

    private String getEditNoteUrl(String baseUrl, String noteId) {
        if (baseUrl != null && !TextUtils.isEmpty(baseUrl) && noteId != null && !TextUtils.isEmpty(noteId)) {
            // For example, ".../visits/{noteId}/note" with id "42" gives ".../visits/42/note". A
            // null or empty base or id yields "".
            return baseUrl.replace("{noteId}", noteId);
        }
        return "";
    }

    private String getNoteToShow(String note) {
        // Maps a null note to "" so that bound fields and the counter never receive null from
        // server or reservation data.
        return note == null ? "" : note;
    }
}
