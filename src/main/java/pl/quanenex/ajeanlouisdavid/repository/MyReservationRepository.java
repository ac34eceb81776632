/*
 * Loads the user's reservations, visit notes and last visit from the API and mirrors them into
 * HawkManager. getMyReservation flattens each visit's reservations into SalonReservation holders,
 * maps each holder to a SummaryBooking and replaces the cached list before emitting. The note read
 * and the note save refresh the cached note under the given noteId, but only on success.
 * getLastVisitFromNetwork saves its result, and getLastVisitForLogoutUser later reads that saved
 * value back. Each network method starts its request only when the returned Single is subscribed.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking;
import pl.melrinex.reservation_data.salon.details.domain.LastVisit;
import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.melrinex.reservation_data.salon.details.mapper.LastVisitMapper;
import pl.melrinex.reservation_data.salon.details.mapper.SalonMapper;
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper;
import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.melrinex.reservation_api.model.ContactDto;
import pl.melrinex.reservation_api.model.MyReservationDetailsDto;
import pl.melrinex.reservation_api.model.MyReservationHairdresserDto;
import pl.quanenex.ajeanlouisdavid.api.model.www.MyVisit;
import pl.quanenex.ajeanlouisdavid.api.model.www.NoteEditReservation;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.TokenUtil;

import retrofit2.Response;

public enum MyReservationRepository {
    INSTANCE;

    /**
     * The raw token is turned into a bearer header with TokenUtil here. The note methods instead
     * pass their token through unchanged.
     */
    public Single<List<SummaryBooking>> getMyReservation(final String token) {
        return Single.create(emitter -> {
            // The inner subscription's Disposable is not kept. Disposing the returned Single
            // therefore stops only the delivery, through the isDisposed checks, while the request
            // and the cache write still run.
            Api.endpoints().getMyVisits("https://salon-app.example/api/visits", TokenUtil.getBearerToken(token))
                    .flatMapObservable(new Function<List<MyVisit>, ObservableSource<MyVisit>>() {
                        @Override
                        public ObservableSource<MyVisit> apply(List<MyVisit> visitList) throws Exception {
                            return Observable.fromIterable(visitList);
                        }
                    })
                    .flatMap((Function<MyVisit, ObservableSource<SalonReservation>>) myVisit -> {
                        // A visit can hold several reservations, and each one becomes its own
                        // entry sharing the visit's id, note, contact and salon. For example, a
                        // visit with two reservations yields two entries with the same noteId.
                        final List<SalonReservation> reservationList = new ArrayList<>();
                        // A null visit, or one with a null or empty reservation list, contributes
                        // nothing instead of failing the stream.
                        if (myVisit != null && myVisit.getReservations() != null && myVisit.getReservations().size() > 0) {
                            for (MyReservationDetailsDto details : myVisit.getReservations()) {
                                // The try covers the salon mapping done for each reservation. A
                                // reservation that fails is logged and skipped, while the other
                                // reservations of the same visit are kept.
                                try {
                                    reservationList.add(new SalonReservation(details.getId(),
                                            details,
                                            myVisit.getId(),
                                            myVisit.getNote(),
                                            myVisit.getContact(),
                                            SalonMapper.INSTANCE.mapToTarget(myVisit.getSalon()),
                                            details.getHairdresser(),
                                            myVisit.getSelectedHairdresser()));
                                } catch (Exception ex) {
                                    Log.d("TAG", "apply: myVisit");
                                }
                            }
                        }
                        // In the next map, a null first name, last name or phone becomes an empty
                        // string, and a missing hairdresser gives a null id. The last argument is
                        // always -1L. A start time that DateTime.parse cannot read, or a null
                        // contact or salon location, throws inside map. The whole list then goes
                        // to the error branch, and the cache is left untouched.
                        return Observable.fromIterable(reservationList);
                    })
                    .map(salonReservation -> new SummaryBooking(
                            salonReservation.id,
                            salonReservation.salon,
                            salonReservation.salon.getLocation().getCity(),
                            ServiceMapper.INSTANCE.mapToTarget(salonReservation.details.getService()),
                            DateTime.parse(salonReservation.details.getStartDateTime()),
                            salonReservation.contact.getFirstName() != null ? salonReservation.contact.getFirstName() : "",
                            salonReservation.contact.getLastName() != null ? salonReservation.contact.getLastName() : "",
                            salonReservation.contact.getPhone() != null ? salonReservation.contact.getPhone() : "",
                            salonReservation.noteId,
                            salonReservation.note,
                            salonReservation.details.getHairdresser() != null ? salonReservation.details.getHairdresser().getId() : null,
                            salonReservation.selectedHairdresser,
                            -1L
                    ))
                    .toList()
                    .subscribe(summaryBookingList -> {
                        // The cache is replaced before emitting, and it is replaced even after the
                        // outer Single is disposed, so the stored list follows the latest
                        // successful fetch.
                        HawkManager.replaceReservationList(summaryBookingList);
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(summaryBookingList);
                        }
                    }, throwable -> {
                        if (!emitter.isDisposed()) {
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * Fetches one visit's details from a URL supplied by the caller and caches the note text it
     * returns under noteId.
     */
    public Single<MyVisit> getNotForVisit(final String url, final String token, final String noteId) {
        return Single.create(emitter -> {
            Api.endpoints().getMyVisitDetails(url, token)
                    .subscribe(myVisit -> {
                        // The cache is touched only on success; errors go to the emitter while it is not disposed.
                        HawkManager.refreshNoteMessage(noteId, myVisit.getNote());
                        // No disposal check is needed here, because RxJava's create emitter
                        // ignores onSuccess once it has been disposed.
                        emitter.onSuccess(myVisit);
                    }, throwable -> {
                        if (!emitter.isDisposed()) {
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * Sends the new note text and, on success, caches the text that was sent. The response body is
     * Void, so no server copy comes back. Errors are forwarded straight to the emitter.
     */
    public Single<Response<Void>> saveNotForVisit(String url, String token, String noteId, final String note) {
        return Single.create(emitter -> {
            Api.endpoints().editMyVisitNote(url, token, new NoteEditReservation(note))
                    .subscribe(voidResponse -> {
                        HawkManager.refreshNoteMessage(noteId, note);
                        emitter.onSuccess(voidResponse);
                    }, emitter::onError);
        });
    }

    public Single<LastVisit> getLastVisitFromNetwork(String token) {
        return Single.create(emitter -> Api.endpoints()
                .getLastVisit("https://salon-app.example/api/visits/last", token)
                .map(lastVisitDto -> LastVisitMapper.INSTANCE.mapToTarget(lastVisitDto))
                .onErrorReturnItem(new LastVisit())
                .subscribe(lastVisit -> {
                    // The saved value can be the empty fallback, which then overwrites any earlier
                    // stored visit.
                    HawkManager.saveLastVisitForLogoutUser(lastVisit);
                    emitter.onSuccess(lastVisit);
                }, emitter::onError));
    }

    public Single<LastVisit> getLastVisitForLogoutUser() {
        // fromCallable delays the read until subscription and returns whatever
        // getLastVisitFromNetwork saved last. In RxJava 2, a null from the store surfaces as a
        // NullPointerException error.
        return Single.fromCallable(HawkManager::getLastVisitForLogoutUser);
    }

    /**
     * Per-reservation holder that pairs reservation details with data from the visit level. The
     * enclosing pipeline reads its private fields directly when it builds each SummaryBooking.
     */
    class SalonReservation {
        private final String id;
        private final MyReservationDetailsDto details;
        private final String noteId;
        private final String note;
        private final ContactDto contact;
        private final Salon salon;
        private final String selectedHairdresser;

        public SalonReservation(String id,
                                MyReservationDetailsDto details,
                                String noteId,
                                String note,
                                ContactDto contact,
                                Salon salon,
                                MyReservationHairdresserDto hairdresser,
                                String selectedHairdresser) {
            this.id = id;
            this.details = details;
            this.noteId = noteId;
            this.note = note;
            this.contact = contact;
            this.salon = salon;
            this.selectedHairdresser = selectedHairdresser;
        }
    }
}
