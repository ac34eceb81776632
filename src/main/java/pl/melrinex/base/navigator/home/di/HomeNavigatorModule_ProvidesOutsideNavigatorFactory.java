package pl.melrinex.base.navigator.home.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.navigator.outside.OutsideNavigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.navigator.home.di.HomeNavigator")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeNavigatorModule_ProvidesOutsideNavigatorFactory implements Factory<OutsideNavigator> {
  @Override
  public OutsideNavigator get() {
    return providesOutsideNavigator();
  }

  public static HomeNavigatorModule_ProvidesOutsideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutsideNavigator providesOutsideNavigator() {
    return Preconditions.checkNotNullFromProvides(HomeNavigatorModule.INSTANCE.providesOutsideNavigator());
  }

  private static final class InstanceHolder {
    static final HomeNavigatorModule_ProvidesOutsideNavigatorFactory INSTANCE = new HomeNavigatorModule_ProvidesOutsideNavigatorFactory();
  }
}
