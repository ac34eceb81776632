/*
 * Dagger factory for DiscrepancyLogger, whose only dependency is a kotlinx.serialization Json
 * instance; get resolves the Json provider and newInstance passes it to the logger constructor.
 */
package pl.melrinex.reservation_data.booking.userform.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DiscrepancyLogger_Factory implements Factory<DiscrepancyLogger> {
  private final Provider<Json> jsonProvider;

  private DiscrepancyLogger_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  /**
   * Builds a new logger on each call.
   */
  @Override
  public DiscrepancyLogger get() {
    return newInstance(jsonProvider.get());
  }

  public static DiscrepancyLogger_Factory create(Provider<Json> jsonProvider) {
    return new DiscrepancyLogger_Factory(jsonProvider);
  }

  public static DiscrepancyLogger newInstance(Json json) {
    return new DiscrepancyLogger(json);
  }
}
