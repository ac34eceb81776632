/*
 * Builds GetMaskedReceipt from a provider of kotlinx.serialization Json. create stores the
 * provider, and each get() reads it and constructs a new instance through newInstance.
 */
package pl.melrinex.transaction_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class GetMaskedReceipt_Factory implements Factory<GetMaskedReceipt> {
  private final Provider<Json> jsonProvider;

  private GetMaskedReceipt_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GetMaskedReceipt get() {
    return newInstance(jsonProvider.get());
  }

  public static GetMaskedReceipt_Factory create(Provider<Json> jsonProvider) {
    return new GetMaskedReceipt_Factory(jsonProvider);
  }

  /**
   * Can be called directly with a ready Json instance, which bypasses the provider.
   */
  public static GetMaskedReceipt newInstance(Json json) {
    return new GetMaskedReceipt(json);
  }
}
