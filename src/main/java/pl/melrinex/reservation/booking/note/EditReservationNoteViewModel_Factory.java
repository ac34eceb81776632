/*
 * Builds EditReservationNoteViewModel instances for Dagger. The injector calls create once with
 * two providers, and the private constructor stores them. Each later get call asks both providers
 * for their current values and passes them to newInstance, which runs the view model constructor.
 */
package pl.melrinex.reservation.booking.note;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.reservation_data.booking.visits.usecase.EditVisitNoteUseCase;
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase;

public final class EditReservationNoteViewModel_Factory implements Factory<EditReservationNoteViewModel> {
  private final Provider<GetVisitUseCase> getVisitUseCaseProvider;

  private final Provider<EditVisitNoteUseCase> editVisitNoteUseCaseProvider;

  private EditReservationNoteViewModel_Factory(
      Provider<GetVisitUseCase> getVisitUseCaseProvider,
      Provider<EditVisitNoteUseCase> editVisitNoteUseCaseProvider) {
    this.getVisitUseCaseProvider = getVisitUseCaseProvider;
    this.editVisitNoteUseCaseProvider = editVisitNoteUseCaseProvider;
  }

  @Override
  public EditReservationNoteViewModel get() {
    // The providers are read on every call, so whether each use case is shared or new is decided
    // by the provider, not by this factory.
    return newInstance(getVisitUseCaseProvider.get(), editVisitNoteUseCaseProvider.get());
  }

  public static EditReservationNoteViewModel_Factory create(
      Provider<GetVisitUseCase> getVisitUseCaseProvider,
      Provider<EditVisitNoteUseCase> editVisitNoteUseCaseProvider) {
    return new EditReservationNoteViewModel_Factory(getVisitUseCaseProvider, editVisitNoteUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build the view model without
   * wrapping them in providers; the argument order must match the constructor.
   */
  public static EditReservationNoteViewModel newInstance(GetVisitUseCase getVisitUseCase,
      EditVisitNoteUseCase editVisitNoteUseCase) {
    return new EditReservationNoteViewModel(getVisitUseCase, editVisitNoteUseCase);
  }
}
