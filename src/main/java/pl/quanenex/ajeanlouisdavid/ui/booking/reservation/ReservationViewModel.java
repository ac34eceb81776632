/*
 * Runs the booking screen, where the user picks a day and sees bookable hours per salon for the
 * chosen service and city. It builds a strip of six consecutive days followed by one calendar
 * entry. Every change of day, city, service, salon filter or start-time filter goes through
 * refreshReservationSlots. That call shows a loader, may wait briefly for a device location,
 * fetches slots and turns them into salon rows. The rows are split into salons shown at once and
 * salons held back behind a show-more button. On first load an empty day moves the search to the
 * next day, up to a 30-day horizon, and picking an hour or hairdresser hands off to the user form
 * or a hairdresser dialog.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.reservation;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import pl.melrinex.base.analytics.AppsFlyerAnalytics;
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot;
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser;
import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.melrinex.reservation_data.salon.details.domain.Service;
import pl.melrinex.reservation_data.salon.details.mapper.ReservationSlotsMapper;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.feature.booking.BookingHairdressersDialogFragment;
import pl.quanenex.ajeanlouisdavid.feature.booking.domain.BookingHairdresserWrapper;
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity;
import pl.quanenex.ajeanlouisdavid.location.LocationService;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnSalonAndHourItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnSalonHairdresserItemClickedListener;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnVisitDateItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitDateItem;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItem;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItemAvailable;
import pl.quanenex.ajeanlouisdavid.repository.SalonManager;
import pl.quanenex.ajeanlouisdavid.repository.SalonRepository;
import pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingActivity;
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain.SalonAndHoursButton;
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListActivity;
import pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchActivity;
import pl.quanenex.ajeanlouisdavid.util.SalonUtil;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;
import pl.quanenex.ajeanlouisdavid.widgets.dialog.JLDDatePicker;

/**
 * Acts as its own listener for date, hour, hairdresser and button clicks, so every item it creates
 * calls back into this instance.
 */
public class ReservationViewModel extends BaseViewModel implements
    OnVisitDateItemClickListener, OnSalonAndHourItemClickListener, OnSalonHairdresserItemClickedListener,
    ItemClickListener<SalonAndHoursButton> {

  /**
   * Count of consecutive days, starting today, put in the date strip; the calendar item comes
   * after them, so the strip holds seven items and the calendar item starts at index 6.
   */
  public static final int NUMBER_OF_DATES_TO_SHOW = 6;

  public final ObservableField<Service> service = new ObservableField<>();
  public final ObservableField<String> city = new ObservableField<>();
  public final ObservableField<String> salonName = new ObservableField<>();
  public final ObservableField<String> hourAndMinutesString = new ObservableField<>();
  /**
   * Day items followed by one calendar item flagged as other; initFirstSlots relies on that item
   * being last.
   */
  public final ObservableList<VisitDateItem> dates = new ObservableArrayList<>();
  /**
   * Mixes salon rows with at most one show-more button, which is why salonsBinding picks a layout
   * per item class.
   */
  public final ObservableList<BaseItem> salons = new ObservableArrayList<>();
  // 8 and 9 are generated data binding variable ids
  public final ItemBinding<VisitDateItem> datesBinding =
      ItemBinding.of(8, R.layout.item_visit_date);
  /**
   * True only while the empty-result message is shown instead of salon rows.
   */
  public final ObservableBoolean emptySlots = new ObservableBoolean(false);
  public final ObservableField<String> selectedDate = new ObservableField<>("");
  public ObservableBoolean salonDefaultSetting = new ObservableBoolean(true);
  public ObservableBoolean timeDefaultSetting = new ObservableBoolean(true);
  public ObservableField<String> emptySlotMessage = new ObservableField<>("");
  private LocationService locationService;
  /**
   * Salons with no slots that updateView left out of the visible list; onItemClick appends them
   * when the button is pressed.
   */
  private List<SalonAndHoursItem> hiddenSalons = new ArrayList<>();
  private final ItemClickListener<SalonAndHoursButton> onSalonAndHoursButtonClickListener =
      this;

  /**
   * Maps each item class to its row layout; only the button row also receives this view model as
   * its click listener through the extra variable.
   */
  public final OnItemBindClass<BaseItem> salonsBinding = new OnItemBindClass<BaseItem>()
      .map(SalonAndHoursItem.class,
          new OnItemBind<SalonAndHoursItem>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, SalonAndHoursItem item) {
              itemBinding.clearExtras()
                  .set(8, R.layout.item_salon_and_hours);
            }
          }
      )
      .map(SalonAndHoursButton.class,
          new OnItemBind<SalonAndHoursButton>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, SalonAndHoursButton item) {
              itemBinding.clearExtras()
                  .set(8, R.layout.item_button_salon_and_hours).bindExtra(9,
                  onSalonAndHoursButtonClickListener);
            }
          }
      );

  /**
   * Only one hour and one day are selected at a time; these track the current items so the
   * previous one can be deselected.
   */
  private VisitHourItem selectedItemHour = null;
  private VisitDateItem selectedItemDate = null;

  private SalonWww salon = null;

  /**
   * A value of -1 in either field means no start-time filter; fetchReservationSlots filters hours
   * only when both are set.
   */
  private int timeHour = -1;
  private int timeMinute = -1;

  /**
   * Drive the automatic search on first load: while firstInit holds, an empty result moves
   * positionFirstTime to the next day instead of showing the empty message.
   */
  private boolean firstInit = true;
  private int positionFirstTime = 0;

  /**
   * Horizon, in days from today, after which the automatic search stops advancing.
   */
  private final int MAX_CALENDAR_DAYS = 30;


  public ReservationViewModel() {
    showContactLeftButton.set(true);
    showCloseButton.set(true);
  }

  /**
   * Pads the minute to two digits, e.g. 5 becomes "05" and 30 stays "30".
   */
  public static String minuteFormatString(int minute) {
    return new DecimalFormat("00").format(minute);
  }

  /**
   * Location starts before the data so a fix may exist when the first fetch asks for it. The strip
   * gets today through today plus five, then the calendar item, and initFirstSlots(0) clicks the
   * first day to start loading.
   */
  @Override
  public void onViewModelCreated() {
    super.onViewModelCreated();
    sendScreenNameEvent(getActivity(), "Rezerwacja - wybierz termin");

    initLocation();

    showBackButton.set(true);
    titleText.set(getString(R.string.booking));
    initData();
    LocalDate today = new LocalDate();
    for (int i = 0; i < NUMBER_OF_DATES_TO_SHOW; i++) {
      dates.add(new VisitDateItem(today.plusDays(i), false, this));
    }
    dates.add(new VisitDateItem(null, false, this, true));
    initFirstSlots(positionFirstTime);
  }


  /**
   * The location service is created once here; onResume restarts it and onPause stops it.
   */
  private void initLocation() {
    locationService = new LocationService(getContext(), getPermissionsManager());

    checkGps(locationService);
  }

  /**
   * Localization starts only when permission is already granted; without it, fetches go out with
   * no location.
   */
  private void checkGps(LocationService locationService) {
    if (locationService.hasPermission()) {
      locationService.startLocalization();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (locationService != null) {
      checkGps(locationService);
    }
  }

  @Override
  public void onPause() {
    if (locationService != null) {
      locationService.stopLocation();
    }
    super.onPause();
  }

  /**
   * Reads city, service and an optional salon id from the launching intent, then resets the salon
   * and hour labels to the all label. When a salon id was given, its lookup result arrives later
   * on the main thread and replaces the salon label.
   */
  private void initData() {
    Intent intent = getActivity().getIntent();
    Bundle extras = intent.getExtras();

    if (extras != null) {
      city.set(extras.getString("ReservationActivity:EXTRA_CITY"));
      Service service = extras.getParcelable("ReservationActivity:EXTRA_SERVICE");
      if (service != null) {
        this.service.set(service);
      }

      // The empty default means that with no id, the salon lookup and the early refresh are both
      // skipped.
      String salonId = extras.getString("ReservationActivity:EXTRA_SALON_ID", "");
      if (salonId != null && !salonId.isEmpty()) {
        setSalonForId(salonId);
        refreshReservationSlots();
      }
    }
    salonName.set(getString(R.string.label_all));
    hourAndMinutesString.set(getString(R.string.label_all));
  }

  /**
   * Shows the loader unless one is already visible, so repeated refreshes do not stack dialogs.
   * With permission and GPS on, the fetch waits for a location; otherwise it goes out at once with
   * a null location.
   */
  public void getReservationSlots(String city, String code, String date) {
    if (loader == null || (loader != null && !loader.isShowing())) {
      loader = JLDLoader.showLoader(getContext(), getString(R.string.please_wait));
    }
    if (locationService.hasPermission() && locationService.isEnableGps()) {
      waitForLocation(city, code, date);
    } else {
      fetchReservationSlots(city, code, date, null);
    }
  }

  /**
   * A completable that finishes at once is delayed by three seconds, giving the location service
   * time to produce a fix before it is read. bindToLifecycle drops the wait if the view goes away,
   * and an error only hides the loader.
   */
  private void waitForLocation(String city, String code, String date) {
    final long locationAwaitingTimeout = 3L;
    Completable
        .create(CompletableEmitter::onComplete)
        .delay(locationAwaitingTimeout, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          final Location currentLocation = locationService.getCurrentLocation();
          if (currentLocation != null) {
            fetchReservationSlots(city, code, date,
                String.format(Locale.US, "%s", locationStringFromLocation(currentLocation)));
          } else {
            fetchReservationSlots(city, code, date, null);
          }
        }, e -> hideLoader());
  }

  /**
   * Location.convert formats with the default locale, which may use a comma as decimal separator;
   * replacing it with a dot keeps the comma free to separate latitude from longitude, e.g. 12,5
   * and 34,25 become "12.5,34.25".
   */
  public static String locationStringFromLocation(final Location location) {
    return Location.convert(location.getLatitude(), Location.FORMAT_DEGREES).replace(',', '.')
        + "," + Location.convert(location.getLongitude(), Location.FORMAT_DEGREES)
        .replace(',', '.');
  }

  /**
   * Each slot group in the reply is mapped to the domain type and filtered by the chosen salon
   * name. It is then flagged as favourite or suggested, has its hours filtered by start time and
   * becomes a SalonAndHoursItem. The rows are split in two and passed to updateView on the main
   * thread; an error is logged and hides the loader.
   */
  public void fetchReservationSlots(String city, String code, String date,
      String userLocation) {
    final String reservationSlotsUrl = "https://reservations.example/api/reservation-slots";
    Api.endpoints()
        .getReservationSlots(reservationSlotsUrl, city, code, date, userLocation)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapObservable(Observable::fromIterable)
        .map(ReservationSlotsMapper.INSTANCE::mapToTarget)
        .filter(reservationSlot -> {
          // Drops every salon except the chosen one while a salon filter is active.
          Salon salon = reservationSlot.getSalon();
          return filterSalonName(salon, salonName.get());
        })
        .map(new Function<ReservationSlot, ReservationSlot>() {
          @Override
          public ReservationSlot apply(ReservationSlot reservationSlot) throws Exception {
            // The flags are set before rows are built because the show/hide split below reads
            // them.
            Salon salon = reservationSlot.getSalon();
            salon.setFavouritesSalon(SalonUtil.isFavouritesSalon(salon.getId()));
            salon.setSuggestedSalon(SalonUtil.isSuggestedSalon(salon.getId()));
            salon.setFilterEnable(isFilterSalonEnable());

            return reservationSlot;
          }
        })
        .map(reservationSlot -> {
          List<VisitHourItem> visitHourItems = new ArrayList<>();
          for (String slot : reservationSlot.getSlot()) {
            VisitHourItem visitHourItem;
            visitHourItem = new VisitHourItemAvailable(slot);
            // Hours are filtered only when both time parts are set; otherwise every slot is kept.
            if (timeHour > -1 && timeMinute > -1) {
              if (filterTime(slot)) {
                visitHourItems.add(visitHourItem);
              }
            } else {
              visitHourItems.add(visitHourItem);
            }
          }
          // A salon in a city other than the selected one gets its city appended, e.g. salon A in
          // city B, while city C is selected, shows as "A (B)".
          if (reservationSlot.getSalon() != null
              && reservationSlot.getSalon().getLocation() != null
              && reservationSlot.getSalon().getLocation().getCity() != null
              && !reservationSlot.getSalon().getLocation().getCity().equals(city)) {
            reservationSlot.getSalon().setName(
                reservationSlot.getSalon().getName() + " (" + reservationSlot.getSalon()
                    .getLocation().getCity() + ")");
          }
          return new SalonAndHoursItem(reservationSlot.getSalon(), visitHourItems,
              code,
              reservationSlot.getHairdressers(), this, this
          );
        })
        .toList()
        .map(salonAndHoursItems -> {
          // Index 0 holds salons shown at once (suggested, favourite or with at least one hour
          // left) and index 1 the rest; updateView relies on this order.
          List<List<SalonAndHoursItem>> res = new ArrayList<>();
          List<SalonAndHoursItem> showList = new ArrayList<>();
          List<SalonAndHoursItem> hideList = new ArrayList<>();
          for (SalonAndHoursItem item : salonAndHoursItems) {
            if (item.isSuggestedSalon() || item.isFavouritesSalon() || item.isNotEmptySlots()) {
              showList.add(item);
            } else {
              hideList.add(item);
            }
          }

          res.add(showList);
          res.add(hideList);
          return res;
        })
        .subscribe((List<List<SalonAndHoursItem>> res) -> updateView(res),
            e -> {
              Logger.e(e, "getReservationSlots error");
              hideLoader();
            });

  }

  /**
   * Keeps a slot, read as hour:minute, at or after the chosen time. With the filter at 14:30,
   * 14:45 and 15:00 pass, while 14:15 and 13:50 do not.
   */
  private boolean filterTime(String slot) {
    String[] hour = slot.split(":");
    int itemHour = Integer.parseInt(hour[0]);
    int itemMinute = Integer.parseInt(hour[1]);
    return (timeHour == itemHour && timeMinute <= itemMinute)
        || (timeHour < itemHour);
  }

  /**
   * The all label means no salon filter; otherwise only an exact name match passes.
   */
  private boolean filterSalonName(Salon salon, String salonNameFilter) {
    if (!getString(R.string.label_all).equals(salonNameFilter)) {
      return salonNameFilter.equals(salon.getName());
    }
    return true;
  }

  /**
   * Tells each salon row whether a salon filter is active.
   */
  private boolean isFilterSalonEnable() {
    return !getString(R.string.label_all).equals(salonName.get());
  }

  /**
   * Clears the list first so each result replaces the last. Both lists empty on first load moves
   * to the next day, and both empty later shows the empty message. Otherwise visible salons come
   * first, followed by all hidden ones or by one show-more button.
   */
  public void updateView(List<List<SalonAndHoursItem>> res) {
    List<SalonAndHoursItem> notHiddenList = res.get(0);
    List<SalonAndHoursItem> hiddenList = res.get(1);
    salons.clear();
    if (notHiddenList.isEmpty() && hiddenList.isEmpty() && firstInit) {
      initFirstSlots(++positionFirstTime);
    } else if (notHiddenList.isEmpty() && hiddenList.isEmpty()) {
      showEmptySlot();
    } else {
      emptySlots.set(false);
      firstInit = false;
      hideLoader();

      hiddenSalons = hiddenList;

      salons.addAll(notHiddenList);

      if (showSalonsWithNoSlots(notHiddenList, hiddenList)) {
        salons.addAll(hiddenList);

      } else if (hiddenList.size() > 0) {
        salons.add(
            new SalonAndHoursButton(getString(R.string.button_show_salons_with_no_slots)));
      }
    }
  }

  /**
   * Shows hidden salons at once when none are visible or the single visible one is favourite or
   * suggested. It does the same when the two visible ones include a favourite and a suggested
   * salon; with three or more visible, never. E.g. a visible favourite A and plain B give false,
   * so a button is added if anything is hidden.
   */
  private boolean showSalonsWithNoSlots(List<SalonAndHoursItem> notHiddenList,
      List<SalonAndHoursItem> hiddenList) {
    int notHiddenListSize = notHiddenList.size();
    if (notHiddenListSize == 0) {
      return true;
    } else if (notHiddenList.size() == 1) {
      return hasFavouritesSalon(notHiddenList) || hasSuggestedSalon(notHiddenList);
    } else if (notHiddenList.size() == 2) {
      return hasFavouritesSalon(notHiddenList) && hasSuggestedSalon(notHiddenList);
    }
    return false;
  }

  private boolean hasFavouritesSalon(List<SalonAndHoursItem> notHiddenList) {
    for (SalonAndHoursItem item : notHiddenList) {
      if (item.isFavouritesSalon()) {
        return true;
      }
    }
    return false;
  }

  private boolean hasSuggestedSalon(List<SalonAndHoursItem> notHiddenList) {
    for (SalonAndHoursItem item : notHiddenList) {
      if (item.isSuggestedSalon()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Picks the message from the selected day and ends the first-load search, so later empty results
   * no longer advance days.
   */
  private void showEmptySlot() {
    emptySlotMessage.set(getEmptySlotErrorMessage(selectedItemDate.getDate()));
    emptySlots.set(true);
    firstInit = false;
    hideLoader();
  }

  /**
   * Clicks the strip day at the given index while that index is before the calendar item. Past it,
   * the last item becomes an ordinary day set to the selected day plus one and is clicked, so the
   * search moves on one day at a time. Once the selected day is no longer before today plus
   * MAX_CALENDAR_DAYS, the item turns back into the calendar entry showing that day and the empty
   * message appears. Starting from today, the last day tried is today plus 30.
   */
  private void initFirstSlots(int positionFirstTime) {
    if (positionFirstTime < dates.size() - 1) {
      onDateClicked(getRootView(), dates.get(positionFirstTime));
    } else {
      if (selectedItemDate.getDate().isBefore(LocalDate.now().plusDays(MAX_CALENDAR_DAYS))) {
        VisitDateItem item = dates.get(dates.size() - 1);
        item.setOther(false);
        item.setDate(selectedItemDate.getDate().plusDays(1));
        onDateClicked(getRootView(), item);
      } else {
        dates.get(dates.size() - 1).setOther(true);
        setDateInCalendarItem(selectedItemDate.getDate());
        showEmptySlot();
      }
    }
  }

  /**
   * Days within the strip, today through today plus five, get the not-available message; later
   * days get the custom-date message.
   */
  private String getEmptySlotErrorMessage(LocalDate localDate) {
    if (LocalDate.now().plusDays(NUMBER_OF_DATES_TO_SHOW).isAfter(localDate)) {
      return getString(R.string.label_schedule_slots_not_available);
    } else {
      return getString(R.string.reservation_empty_slots_msg_custom_date);
    }
  }

  public void setCity(String city) {
    this.city.set(city);
  }

  public void setService(Service service) {
    this.service.set(service);
  }

  /**
   * Tapping a plain day deselects the previous one, clears any date held by the calendar item,
   * selects the new day and refreshes. Tapping the calendar item keeps the current selection and
   * opens a date picker; a pick moves the selection onto the calendar item and refreshes.
   */
  @Override
  public void onDateClicked(View view, BaseItem item) {
    VisitDateItem itemDate = (VisitDateItem) item;
    if (selectedItemDate != null) {
      if (selectedItemDate.isOther() && !itemDate.isOther()) {
        selectedItemDate.setDate(null);
        selectedItemDate.notifyChange();
      }
      if (!itemDate.isOther()) {
        selectedItemDate.setSelected(false);
      }
    }
    if (!itemDate.isOther()) {
      selectedItemDate = itemDate;
    }
    // The analytics events carry the date of selectedItemDate, which for a calendar tap is still
    // the previously selected day.
    Bundle bundle = new Bundle();
    bundle.putString("rezerwacja_data", getDateReservationString(selectedItemDate.getDate()));
    sendLog("rezerwacja_wybierz_date", bundle);
    AppsFlyerAnalytics.INSTANCE
        .sendChooseDateEvent(getContext(), getDateReservationString(selectedItemDate.getDate()));
    if (itemDate.isOther()) {
      sendScreenNameEvent(getActivity(), "Rezerwacja - kalendarz");
      JLDDatePicker jldDatePicker = new JLDDatePicker();
      jldDatePicker.setDateSelectListener(date -> {
        setDateInCalendarItem(date);
        refreshReservationSlots();
      });
      jldDatePicker.show(((FragmentActivity) getActivity()).getSupportFragmentManager(),
          "JLDDatePicker");
    } else {
      selectedItemDate.setSelected(true);
      String dateString = getDateReservationString(selectedItemDate.getDate());
      selectedDate.set(dateString);
      refreshReservationSlots();
    }
  }

  /**
   * Formats the day used for the API request, the analytics events and selectedDate.
   */
  private String getDateReservationString(LocalDate localDate) {
    return localDate.toString("YYYY-MM-dd");
  }

  /**
   * Keeps a single selected hour, then joins selectedDate and the hour around a T, e.g. a slot
   * "10:30" goes after the day string. The result is parsed into a DateTime and passed to the user
   * form with the salon, city and service.
   */
  @Override
  public void onHourClicked(BaseItem item, Salon salon) {
    if (selectedItemHour != null) {
      selectedItemHour.setSelected(false);
    }
    VisitHourItem itemHour = (VisitHourItem) item;
    selectedItemHour = itemHour;
    selectedItemHour.setSelected(true);
    DateTime dateTimeWithTime =
        DateTime.parse(selectedDate.get() + "T" + itemHour.getHour());

    Bundle bundle = new Bundle();
    bundle.putString("rezerwacja_salon", salon.getName());
    sendLog("rezerwacja_wybierz_salon", bundle);
    AppsFlyerAnalytics.INSTANCE.sendReservationShopEvent(getContext(), salon.getName());
    UserFormActivity.Companion.start(getContext(), salon, city.get(), service.get(),
        dateTimeWithTime, null, null);
  }

  /**
   * Hands the salon, its hours and hairdressers, plus the current city, service and day, to a
   * dialog for choosing a hairdresser.
   */
  @Override
  public void onSalonHairdresserClick(Salon salon, List<? extends VisitHourItem> hours,
      List<ReservationSlotHairdresser> hairdressers) {
    BookingHairdressersDialogFragment.Companion.newInstance(new BookingHairdresserWrapper(salon,
        hours, hairdressers, city.get(), service.get(), selectedDate.get())).show(
        ((AppCompatActivity) getActivity()).getSupportFragmentManager());
  }

  /**
   * Texts that salon rows show for their states, supplied through the listener interface.
   */
  @Override
  public String getEmptySlotText() {
    return getString(R.string.label_empty_slots);
  }

  @Override
  public String getCanComeWithoutReservationText() {
    return getString(R.string.label_schedule_slots_not_available_no_reservation_needed);
  }

  @Override
  public String getClosedSalonText() {
    return getString(R.string.label_schedule_spot_closed);
  }

  @Override
  public String getServiceNotSupportedText() {
    return getString(R.string.label_schedule_service_not_available);
  }

  @Override
  public void onBackArrowClick(View view) {
    getActivity().onBackPressed();
  }

  /**
   * A new city resets the salon filter, since the chosen salon belongs to the previous city. A new
   * salon takes effect through setSalonForId, which refreshes once the lookup returns. Other
   * request codes are ignored.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1: // salon search
        if (resultCode == Activity.RESULT_OK) {
          setSalonForId(data.getStringExtra("SALON_ID_EXTRA:SalonSearchActivity"));
        }
        break;
      case 46: // city list
        if (resultCode == Activity.RESULT_OK) {
          city.set(data.getStringExtra("BookingSalonListActivity:EXTRA_CITY_NAME"));
          setSalonDefaultSetting();
          refreshReservationSlots();
        }
        break;
      case 47: // service list
        if (resultCode == Activity.RESULT_OK) {
          service.set(data.getParcelableExtra("BookingServiceListActivity:EXTRA_SERVICE"));
          refreshReservationSlots();
        }
        break;
      default:
    }
  }

  /**
   * Writes the picked day to selectedDate and moves the selection from the current item to the
   * calendar item, which stores the day; bindings on both items are notified.
   */
  private void setDateInCalendarItem(LocalDate date) {
    selectedDate.set(getDateReservationString(date));
    if (selectedItemDate != null) { // prevents a null pointer exception in case there is no date item selected
      selectedItemDate.setSelected(false);
      selectedItemDate.notifyChange();
    }
    selectedItemDate = getCalendarItem();
    if (selectedItemDate != null) { // prevents a null pointer exception in case there is no calendar item
      selectedItemDate.setSelected(true);
      selectedItemDate.setDate(date);
      selectedItemDate.notifyChange();
    }
  }

  /**
   * Returns the first item flagged as other, or null if none is.
   */
  private VisitDateItem getCalendarItem() {
    for (VisitDateItem item : dates) {
      if (item.isOther()) {
        return item;
      }
    }
    return null;
  }

  /**
   * Nothing is fetched until both a day and a service are chosen.
   */
  private void refreshReservationSlots() {
    if (selectedItemDate != null && service.get() != null) {
      getReservationSlots(city.get(),
          service.get().getCode(),
          getDateReservationString(
              selectedItemDate.getDate()));
    }
  }

  /**
   * Loads the salon by id off the main thread. The result sets the salon label, turns off the
   * default salon setting and refreshes so the name filter applies; a failure leaves the labels
   * unchanged.
   */
  private void setSalonForId(String salonId) {
    SalonRepository.INSTANCE.getSalonsForId(salonId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(specificSalonWww -> {
          this.salon = specificSalonWww;
          salonName.set(specificSalonWww.getSalonName());
          salonDefaultSetting.set(false);
          refreshReservationSlots();
        }, throwable -> {
        });
  }

  /**
   * The chosen city comes back through onActivityResult.
   */
  public void searchForTheCity(View view) {
    CityListBookingActivity.startForResult(getView());
  }

  /**
   * Passes the city and the salon label to the service list; the chosen service returns under
   * request code 47.
   */
  public void searchForService(View view) {
    getActivity()
        .startActivityForResult(
            BookingServiceListActivity.Companion.getFromReservationIntent(view.getContext(),
                city.get(), salonName.get()),
            47);
  }

  /**
   * Passes the latest location, if any, and the online-reservation-only filter; the chosen salon
   * id comes back through onActivityResult.
   */
  public void searchForTheSalon(View view) {
    SalonSearchActivity.startActivityForResult(getView(), city.get(),
        locationService.getLatestLocationIfPossible(), SalonManager.ONLY_ONLINE_RESERVATION);
  }

  /**
   * Opens a 24-hour time picker preset to the current time; a pick becomes the start-time filter.
   */
  public void searchByDate(View view) {
    int hourOfDay = DateTime.now().getHourOfDay();
    int minuteOfHour = DateTime.now().getMinuteOfHour();
    TimePickerDialog mTimePicker;
    mTimePicker = new TimePickerDialog(getContext(), (timePicker, selectedHour, selectedMinute) ->
        setHourAndMinute(selectedHour, selectedMinute), hourOfDay, minuteOfHour, true);
    mTimePicker.setTitle("Select Time");
    mTimePicker.show();
  }

  /**
   * E.g. 9 and 5 set the label "Od 9:05" and keep only hours from 9:05 on.
   */
  private void setHourAndMinute(int selectedHour, int selectedMinute) {
    timeHour = selectedHour;
    timeMinute = selectedMinute;
    hourAndMinutesString
        .set(String.format("Od %d:%s", selectedHour, minuteFormatString(selectedMinute)));
    timeDefaultSetting.set(false);
    refreshReservationSlots();
  }

  public void onSalonDefaultSettingClick(View view) {
    setSalonDefaultSetting();
  }

  /**
   * Resets the salon filter to the all label and refetches; also runs when the city changes.
   */
  private void setSalonDefaultSetting() {
    salonName.set(getString(R.string.label_all));
    salonDefaultSetting.set(true);
    refreshReservationSlots();
  }

  /**
   * Setting both parts to -1 switches the time filter off for the next fetch.
   */
  public void onTimeDefaultSettingClick(View view) {
    hourAndMinutesString.set(getString(R.string.label_all));
    timeDefaultSetting.set(true);
    timeHour = -1;
    timeMinute = -1;
    refreshReservationSlots();
  }

  /**
   * Replaces the show-more button with the held-back salons at the end of the list.
   */
  @Override
  public void onItemClick(SalonAndHoursButton item) {
   salons.remove(item);
   salons.addAll(hiddenSalons);
  }

  @Override
  public void onRemoveClick(SalonAndHoursButton item) {

  }
}
