/*
 * Dagger factory for DeleteVisitCalendarEventUseCase, which needs only an Android Context; get
 * resolves the Context provider and passes it through newInstance to the constructor.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteVisitCalendarEventUseCase_Factory implements Factory<DeleteVisitCalendarEventUseCase> {
  private final Provider<Context> contextProvider;

  private DeleteVisitCalendarEventUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call yields a separate use case object wrapping the provided Context.
   */
  @Override
  public DeleteVisitCalendarEventUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static DeleteVisitCalendarEventUseCase_Factory create(Provider<Context> contextProvider) {
    return new DeleteVisitCalendarEventUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction from a Context already at hand.
   */
  public static DeleteVisitCalendarEventUseCase newInstance(Context context) {
    return new DeleteVisitCalendarEventUseCase(context);
  }
}
