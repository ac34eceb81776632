/*
 * Builds BookingViewModel instances from thirteen providers. These cover city, service and slot
 * lookups, booking creation and editing, logout, visit retrieval, calendar events, a coroutine
 * dispatcher, saved state and two stores. The create method captures the providers once. Each get
 * call then pulls one value from every provider and forwards them, in a fixed order, to
 * newInstance, which calls the view model constructor. Adding or removing a dependency means
 * changing the fields, the constructor, create, get and newInstance together, keeping the same
 * order in each.
 */
package pl.melrinex.reservation.booking;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.reservation_data.booking.servicelist.usecase.GetServiceListByCityAndSalonUseCase;
import pl.melrinex.reservation_data.booking.servicelist.usecase.GetServiceListByCityUseCase;
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase;
import pl.melrinex.reservation_data.booking.userform.usecase.EditBookingUseCase;
import pl.melrinex.reservation_data.booking.userform.usecase.LogoutUserUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase;
import pl.melrinex.user_data.store.UserStore;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  private final Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider;

  private final Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider;

  private final Provider<GetReservationSlotsUseCase> getReservationSlotsUseCaseProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  private final Provider<CreateBookingUseCase> createBookingUseCaseProvider;

  private final Provider<EditBookingUseCase> editBookingUseCaseProvider;

  private final Provider<GetVisitUseCase> getVisitUseCaseProvider;

  /**
   * This field keeps the name addToCalendar, which create, get and newInstance also use, although
   * it is typed as AddVisitCalendarEventUseCase.
   */
  private final Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The factory keeps the provider rather than a handle, so each view model built through get
   * receives whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Private, so instances come only from create, which passes the providers in this same order.
   */
  private BookingViewModel_Factory(Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider,
      Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider,
      Provider<GetReservationSlotsUseCase> getReservationSlotsUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<EditBookingUseCase> editBookingUseCaseProvider,
      Provider<GetVisitUseCase> getVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<VisitStore> visitStoreProvider,
      Provider<UserStore> userStoreProvider) {
    // The constructor only stores the providers. Nothing is resolved until get is called, so a
    // failing dependency surfaces when a view model is created, not when the factory is created.
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.getServiceListByCityUseCaseProvider = getServiceListByCityUseCaseProvider;
    this.getServiceListByCityAndSalonUseCaseProvider = getServiceListByCityAndSalonUseCaseProvider;
    this.getReservationSlotsUseCaseProvider = getReservationSlotsUseCaseProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.editBookingUseCaseProvider = editBookingUseCaseProvider;
    this.getVisitUseCaseProvider = getVisitUseCaseProvider;
    this.addToCalendarUseCaseProvider = addToCalendarUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public BookingViewModel get() {
    // The thirteen get calls run left to right. If one provider throws, the providers after it are
    // never queried and no view model is built.
    return newInstance(getCityListUseCaseProvider.get(), getServiceListByCityUseCaseProvider.get(), getServiceListByCityAndSalonUseCaseProvider.get(), getReservationSlotsUseCaseProvider.get(), logoutUserUseCaseProvider.get(), createBookingUseCaseProvider.get(), editBookingUseCaseProvider.get(), getVisitUseCaseProvider.get(), addToCalendarUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get(), visitStoreProvider.get(), userStoreProvider.get());
  }

  /**
   * No provider is called here, so wiring the factory does no dependency work. The argument order
   * matches the private constructor.
   */
  public static BookingViewModel_Factory create(
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetServiceListByCityUseCase> getServiceListByCityUseCaseProvider,
      Provider<GetServiceListByCityAndSalonUseCase> getServiceListByCityAndSalonUseCaseProvider,
      Provider<GetReservationSlotsUseCase> getReservationSlotsUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<EditBookingUseCase> editBookingUseCaseProvider,
      Provider<GetVisitUseCase> getVisitUseCaseProvider,
      Provider<AddVisitCalendarEventUseCase> addToCalendarUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<VisitStore> visitStoreProvider,
      Provider<UserStore> userStoreProvider) {
    return new BookingViewModel_Factory(getCityListUseCaseProvider, getServiceListByCityUseCaseProvider, getServiceListByCityAndSalonUseCaseProvider, getReservationSlotsUseCaseProvider, logoutUserUseCaseProvider, createBookingUseCaseProvider, editBookingUseCaseProvider, getVisitUseCaseProvider, addToCalendarUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider, visitStoreProvider, userStoreProvider);
  }

  /**
   * Lets a caller that already holds all thirteen values build the view model without providers.
   * The get method uses it after resolving each value.
   */
  public static BookingViewModel newInstance(GetCityListUseCase getCityListUseCase,
      GetServiceListByCityUseCase getServiceListByCityUseCase,
      GetServiceListByCityAndSalonUseCase getServiceListByCityAndSalonUseCase,
      GetReservationSlotsUseCase getReservationSlotsUseCase,
      LogoutUserUseCase logoutUserUseCase, CreateBookingUseCase createBookingUseCase,
      EditBookingUseCase editBookingUseCase, GetVisitUseCase getVisitUseCase,
      AddVisitCalendarEventUseCase addToCalendarUseCase, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle, VisitStore visitStore, UserStore userStore) {
    // Arguments are passed by position in the constructor's order. All thirteen parameter types
    // differ, so a mismatch here fails to compile instead of silently swapping values.
    return new BookingViewModel(getCityListUseCase, getServiceListByCityUseCase, getServiceListByCityAndSalonUseCase, getReservationSlotsUseCase, logoutUserUseCase, createBookingUseCase, editBookingUseCase, getVisitUseCase, addToCalendarUseCase, ioDispatcher, savedStateHandle, visitStore, userStore);
  }
}
