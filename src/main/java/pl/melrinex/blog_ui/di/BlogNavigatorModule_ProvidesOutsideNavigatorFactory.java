package pl.melrinex.blog_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.navigator.outside.OutsideNavigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.blog_ui.di.BlogNavigator")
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
public final class BlogNavigatorModule_ProvidesOutsideNavigatorFactory implements Factory<OutsideNavigator> {
  @Override
  public OutsideNavigator get() {
    return providesOutsideNavigator();
  }

  public static BlogNavigatorModule_ProvidesOutsideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutsideNavigator providesOutsideNavigator() {
    return Preconditions.checkNotNullFromProvides(BlogNavigatorModule.INSTANCE.providesOutsideNavigator());
  }

  private static final class InstanceHolder {
    static final BlogNavigatorModule_ProvidesOutsideNavigatorFactory INSTANCE = new BlogNavigatorModule_ProvidesOutsideNavigatorFactory();
  }
}
