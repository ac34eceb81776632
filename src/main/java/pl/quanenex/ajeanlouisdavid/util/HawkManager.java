/*
 * Persists user, salon, reservation and UI-flag values through Hawk, each under a fixed string
 * key, using static methods and no fields besides those keys. Most getters pass Hawk a default, so
 * a missing entry yields an empty string, zero, false, true, an empty list or a new object, while
 * a few yield null. Reservations are kept as one list under a single key: every change reads the
 * whole list, edits it in memory and writes it back, and getReservationIndex finds a booking by
 * id. Hawk has to be initialised before any of these methods run.
 */
package pl.quanenex.ajeanlouisdavid.util;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import pl.melrinex.reservation_data.booking.home.domain.ReservationStatus;
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking;
import pl.melrinex.reservation_data.salon.details.domain.LastVisit;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext;
import pl.quanenex.ajeanlouisdavid.model.User;

/**
 * Reads and writes app data stored in Hawk
 */
public class HawkManager {
    /**
     * Hawk stores entries under the string values, not the field names, so changing a value leaves
     * data already saved under the old string unreachable.
     */
    private static final String NAME_KEY = "NAME_KEY";
    private static final String SURNAME_KEY = "SURNAME_KEY";
    private static final String PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY";
    private static final String FAV_SALON_KEY = "FAV_SALON_KEY";
    private static final String SUGGESTED_SALON_KEY = "SUGGESTED_SALON_KEY";
    private static final String SUGGESTED_SERVICES_KEY = "SUGGESTED_SERVICES_KEY";

    private static final String USER_KEY = "USER_KEY";
    /**
     * The stored string differs from the field name, and every read and write of the booking list
     * goes through this value.
     */
    private static final String RESERVATION_LIST_KEY = "NEW_RESERVATION_LIST_KEY";
    private static final String REMEMBER_ANONYMOUS_DATA_FOR_RESERVATION = "REMEMBER_ANONYMOUS_DATA_FOR_RESERVATION";
    private static final String INSTANCE_COUNTER = "INSTANCE_COUNTER";
    private static final String RATE_APP_COUNTER = "RATE_APP_COUNTER";
    private static final String CAN_SHOW_ONBOARDING = "CAN_SHOW_ONBOARDING";
    private static final String CAN_SHOW_TUTORIAL = "CAN_SHOW_TUTORIAL";
    private static final String RECENT_SERVICE = "RECENT_SERVICE";
    private static final String LAST_LOGIN_PROMPT = "LAST_LOGIN_PROMPT";
    private static final String SHOP_WARE_CONTEXT_KEY = "SHOP_WARE_CONTEXT_KEY";
    private static final String SHOP_WARE_COMMENT_KEY = "SHOP_WARE_COMMENT_KEY";
    private static final String LAST_VISIT_FOR_LOGOUT_USER_KEY = "LAST_VISIT_FOR_LOGOUT_USER_KEY";
    private static final String WRITE_CALENDAR_REQUESTED_KEY = "WRITE_CALENDAR_REQUESTED_KEY";
    private static final String NO_READ_CHAT_MESSAGES_KEY = "NO_READ_CHAT_MESSAGES_KEY";
    private static final String NO_READ_NOTIFICATION_KEY = "NO_READ_NOTIFICATION_KEY";
    private static final String FAV_PRODUCTS_COUNT_KEY = "FAV_PRODUCTS_COUNT_KEY";
    private static final String SHOW_ON_BOARDING_KEY = "SHOW_ON_BOARDING_KEY";
    private static final String SEARCH_ANIM_KEY = "SEARCH_ANIM_KEY";
    private static final String NEWER_SHOW_GO_TO_GPS_SETTINGS_DIALOG_KEY = "NEWER_SHOW_GO_TO_GPS_SETTINGS_DIALOG_KEY";

    public static Long getLoginPrompt() {
        // Returns 0 until a prompt time has been saved.
        return Hawk.get(LAST_LOGIN_PROMPT, 0L);
    }

    public static void saveLoginPrompt(Long value) {
        Hawk.put(LAST_LOGIN_PROMPT, value);
    }

    public static String getName() {
        return Hawk.get(NAME_KEY, "");
    }

    public static String getSurname() {
        return Hawk.get(SURNAME_KEY, "");
    }

    public static String getPhoneNumber() {
        return Hawk.get(PHONE_NUMBER_KEY, "");
    }

    public static PreferredSalon getFavSalon() {
        // Returns null when no favourite salon has been saved, and getSuggestedSalon does the same
        // for its key.
        return Hawk.get(FAV_SALON_KEY, null);
    }

    public static PreferredSalon getSuggestedSalon() {
        return Hawk.get(SUGGESTED_SALON_KEY, null);
    }

    public static List<String> getSuggestedServices() {
        // When nothing is stored, each call builds a new empty list, so adding to it changes
        // nothing until it is saved back.
        return Hawk.get(SUGGESTED_SERVICES_KEY, new ArrayList<String>());
    }

    public static void saveName(String name) {
        Hawk.put(NAME_KEY, name);
    }

    public static void deleteName() {
        Hawk.delete(NAME_KEY);
    }

    public static void saveSurname(String surname) {
        Hawk.put(SURNAME_KEY, surname);
    }

    public static void deleteSurname() {
        Hawk.delete(SURNAME_KEY);
    }

    public static void savePhoneNumber(String phoneNumber) {
        Hawk.put(PHONE_NUMBER_KEY, phoneNumber);
    }

    public static void deletePhoneNumber() {
        Hawk.delete(PHONE_NUMBER_KEY);
    }

    public static void saveFavSalon(PreferredSalon preferredSalon) {
        Hawk.put(FAV_SALON_KEY, preferredSalon);
    }

    public static void deleteFavSalon() {
        Hawk.delete(FAV_SALON_KEY);
    }

    public static void saveRecentService(String lastUsedService) {
        Hawk.put(RECENT_SERVICE, lastUsedService);
    }

    public static String getRecentService() {
        // Returns null rather than an empty string when nothing has been saved.
        return Hawk.get(RECENT_SERVICE, null);
    }

    public static void saveSuggestedSalon(PreferredSalon preferredSalon) {
        Hawk.put(SUGGESTED_SALON_KEY, preferredSalon);
    }

    public static void deleteSuggestedSalon() {
        Hawk.delete(SUGGESTED_SALON_KEY);
    }

    public static void saveSuggestedServices(List<String> servicesList) {
        Hawk.put(SUGGESTED_SERVICES_KEY, servicesList);
    }

    public static void deleteSuggestedServices() {
        Hawk.delete(SUGGESTED_SERVICES_KEY);
    }

    public static User getUser() {
        // With no stored user, this returns a fresh default User rather than null, so a null check
        // cannot detect absence.
        return Hawk.get(USER_KEY, new User());
    }

    public static void saveUser(User user) {
        Hawk.put(USER_KEY, user);
    }

    public static void deleteUser() {
        Hawk.delete(USER_KEY);
    }

    public static void saveReservation(SummaryBooking summaryBooking) {
        // The booking is appended without checking its id, so saving the same booking twice keeps
        // two entries, and later lookups by id find only the first.
        List<SummaryBooking> reservations = getReservationList();
        reservations.add(summaryBooking);

        Hawk.put(RESERVATION_LIST_KEY, reservations);
    }

    public static List<SummaryBooking> getReservationList() {
        return Hawk.get(RESERVATION_LIST_KEY, new ArrayList<SummaryBooking>());
    }

    public static SummaryBooking getReservationForId(String bookingId) {
        List<SummaryBooking> reservations = getReservationList();
        // The list is read fresh from storage and scanned in order, and the method returns null
        // when no booking has this id.
        int index = getReservationIndex(reservations, bookingId);

        if (index >= 0) {
            return reservations.get(index);
        }

        return null;
    }

    public static void deleteReservationForId(String bookingId) {
        List<SummaryBooking> reservations = getReservationList();
        // Only the first booking with this id is removed. The shortened list then goes through
        // replaceReservationList, which still sees the stored list from before the removal.
        int index = getReservationIndex(reservations, bookingId);
        if (index >= 0) {
            reservations.remove(index);
            replaceReservationList(reservations);
        }
    }

    public static void replaceReservationList(List<SummaryBooking> updatedReservationsList) {
        List<SummaryBooking> newList = new ArrayList<>();
        for (SummaryBooking booking : updatedReservationsList) {
            // This lookup reads the stored list, so all lookups must finish before the delete
            // below. Each booking in the loop costs one full read of the list.
            SummaryBooking oldBooking = getReservationForId(booking.getId());
            // Keep the calendar event id of the stored booking
            if (oldBooking != null && oldBooking.getCalendarEventId() != -1L) {
                // A stored event id wins over the incoming one: stored 42 with incoming 7 gives
                // 42, and stored -1 with incoming 7 keeps 7. The caller's booking object is
                // changed in place.
                booking.setCalendarEventId(oldBooking.getCalendarEventId());
            }
            newList.add(booking);
        }
        Hawk.delete(RESERVATION_LIST_KEY);
        Hawk.put(RESERVATION_LIST_KEY, newList);
    }

    /**
     * Sets the note of every stored booking of the visit noteId.
     */
    public static void refreshNoteMessage(String noteId, String note) {
        List<SummaryBooking> reservations = getReservationList();
        for (SummaryBooking booking : reservations) {
            // Calling equals on noteId lets bookings without a note id simply not match, but a
            // null noteId argument throws.
            if (noteId.equals(booking.getNoteId())) {
                booking.setNote(note);
            }
        }
        // The list is written back even when no booking matched.
        Hawk.put(RESERVATION_LIST_KEY, reservations);
    }

    public static void saveLastVisitForLogoutUser(LastVisit lastVisit) {
        Hawk.put(LAST_VISIT_FOR_LOGOUT_USER_KEY, lastVisit);
    }

    /**
     * null when none has been saved.
     */
    public static LastVisit getLastVisitForLogoutUser() {
        return Hawk.get(LAST_VISIT_FOR_LOGOUT_USER_KEY);
    }

    public static void saveRememberAnonymousDataForReservation(boolean remember) {
        Hawk.put(REMEMBER_ANONYMOUS_DATA_FOR_RESERVATION, remember);
    }

    public static boolean getRememberAnonymousDataForReservation() {
        // Returns false until a choice has been saved.
        return Hawk.get(REMEMBER_ANONYMOUS_DATA_FOR_RESERVATION, false);
    }

    /**
     * Counts the stored visits that have not finished yet.
     */
    public static int getCountActiveReservations() {
        int count = 0;
        for (SummaryBooking booking : getReservationList()) {
            // Status is worked out from the visit time and the service duration, and every status
            // other than FINISHED counts. An empty or never-saved list gives 0.
            if (ReservationStatus.getStatus(booking.getDateAndTimeOfVisit(), booking.getService().getDuration())
                    != ReservationStatus.FINISHED) {
                count++;
            }
        }
        return count;
    }

    /**
     * Does nothing when no stored booking has that id.
     */
    public static void saveCalendarEventIdForReservationId(String bookingId, long calendarEventId) {
        List<SummaryBooking> reservations = getReservationList();
        int index = getReservationIndex(reservations, bookingId);
        if (index >= 0) {
            // Only the first booking with this id is updated, and the list is written back only
            // when a match was found.
            reservations.get(index).setCalendarEventId(calendarEventId);
            Hawk.put(RESERVATION_LIST_KEY, reservations);
        }
    }

    public static boolean isWriteCalendarRequested() {
        return Hawk.get(WRITE_CALENDAR_REQUESTED_KEY, false);
    }

    public static void setWriteCalendarRequested(boolean requested) {
        Hawk.put(WRITE_CALENDAR_REQUESTED_KEY, requested);
    }

    public static int getNoReadChatMessages() {
        // Both unread counters return 0 when nothing has been stored.
        return Hawk.get(NO_READ_CHAT_MESSAGES_KEY, 0);
    }

    public static int getNoReadNotification() {
        return Hawk.get(NO_READ_NOTIFICATION_KEY, 0);
    }

    public static void saveFavProductsCount(int count) {
        Hawk.put(FAV_PRODUCTS_COUNT_KEY, count);
    }

    /**
     * True until the shop showcase has been shown once.
     */
    public static boolean getShowOnBoarding() {
        return Hawk.get(SHOW_ON_BOARDING_KEY, true);
    }

    public static void saveShowOnBoarding(boolean show) {
        Hawk.put(SHOW_ON_BOARDING_KEY, show);
    }

    private static int getReservationIndex(List<SummaryBooking> reservations, String bookingId){
        int index = -1;

        for(int i = 0; i < reservations.size(); i++){
            // bookingId is the receiver, so a null argument throws, while bookings with a null id
            // just fail to match. Example: for ids [a, b, b], searching b returns 1 and searching
            // c returns -1.
            if(bookingId.equals(reservations.get(i).getId())){
                index = i;
                break;
            }
        }
        return index;
    }

    public static int getInstanceCounter() {
        return Hawk.get(INSTANCE_COUNTER, 0);
    }

    public static void setInstanceCounter(int instanceCounter) {
        Hawk.put(INSTANCE_COUNTER, instanceCounter);
    }

    public static void incInstanceCounter() {
        // The counter is read and then written, so with nothing stored the first call saves 1.
        setInstanceCounter(getInstanceCounter() + 1);
    }

    public static int getRateAppCounter() {
        return Hawk.get(RATE_APP_COUNTER, 0);
    }

    public static void setRateAppCounter(int rateAppCounter) {
        Hawk.put(RATE_APP_COUNTER, rateAppCounter);
    }

    public static void setCanShowOnboarding(boolean canShowOnboarding) {
        Hawk.put(CAN_SHOW_ONBOARDING, canShowOnboarding);
    }

    public static boolean getCanShowOnboarding() {
        // This and getCanShowTutorial default to true, so both stay enabled until false is saved.
        return Hawk.get(CAN_SHOW_ONBOARDING, true);
    }

    public static void setCanShowTutorial(boolean canShowTutorial) {
        Hawk.put(CAN_SHOW_TUTORIAL, canShowTutorial);
    }

    public static boolean getCanShowTutorial() {
        return Hawk.get(CAN_SHOW_TUTORIAL, true);
    }

    /**
     * Never null: a missing entry yields an empty context, whose token is blank.
     */
    public static ShopWareContext getShopWareContext() {
        return Hawk.get(SHOP_WARE_CONTEXT_KEY, new ShopWareContext());
    }

    public static void saveShopWareToken(ShopWareContext shopWareContext) {
        // The whole context object is stored under the key that getShopWareContext reads.
        Hawk.put(SHOP_WARE_CONTEXT_KEY, shopWareContext);
    }

    public static String getShopWareComment() {
        // Returns an empty string when no comment has been saved or after deleteShopWareComment.
        return Hawk.get(SHOP_WARE_COMMENT_KEY, "");
    }

    public static void saveShopWareComment(String comment) {
        Hawk.put(SHOP_WARE_COMMENT_KEY, comment);
    }

    public static void deleteShopWareComment() {
        Hawk.delete(SHOP_WARE_COMMENT_KEY);
    }

    public static void saveSearchAnim(boolean searchAnim) {
        Hawk.put(SEARCH_ANIM_KEY, searchAnim);
    }

    /**
     * True once the user chose never to be asked to turn on location again.
     */
    public static boolean isNewerShowGoToGpsSettingsDialog() {
        return Hawk.get(NEWER_SHOW_GO_TO_GPS_SETTINGS_DIALOG_KEY, false);
    }

    public static void saveNewerShowGoToGpsSettingsDialog(boolean newerShow) {
        Hawk.put(NEWER_SHOW_GO_TO_GPS_SETTINGS_DIALOG_KEY, newerShow);
    }
}
