/*
 * Dagger factory for GetVisitCalendarEventUseCase, which needs only an Android Context; get
 * resolves the Context provider and newInstance passes it to the constructor.
 */
package pl.melrinex.reservation_data.booking.visits.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVisitCalendarEventUseCase_Factory implements Factory<GetVisitCalendarEventUseCase> {
  private final Provider<Context> contextProvider;

  private GetVisitCalendarEventUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a separate use case object on every call.
   */
  @Override
  public GetVisitCalendarEventUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetVisitCalendarEventUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetVisitCalendarEventUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction from a Context already in hand.
   */
  public static GetVisitCalendarEventUseCase newInstance(Context context) {
    return new GetVisitCalendarEventUseCase(context);
  }
}
