/*
 * Supplies the view model's key string from KeyModule.provide through one shared factory instance.
 * create returns that instance, and both get and the static provide return the key after a
 * non-null check.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingServiceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingServiceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingServiceListViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays creating the instance until create first touches it, which follows
  // from the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final BookingServiceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServiceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
