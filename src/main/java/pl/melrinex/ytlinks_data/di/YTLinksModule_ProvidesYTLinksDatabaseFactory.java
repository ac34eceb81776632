/*
 * Supplies YTLinksDatabase instances. On each get() it takes a Context from the given provider and
 * delegates to YTLinksModule.INSTANCE.providesYTLinksDatabase.
 */
package pl.melrinex.ytlinks_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.ytlinks_data.db.YTLinksDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YTLinksModule_ProvidesYTLinksDatabaseFactory implements Factory<YTLinksDatabase> {
  // Nothing is cached here, so each get() calls the module method again with whatever Context this
  // provider returns.
  private final Provider<Context> contextProvider;

  public YTLinksModule_ProvidesYTLinksDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YTLinksDatabase get() {
    return providesYTLinksDatabase(contextProvider.get());
  }

  public static YTLinksModule_ProvidesYTLinksDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new YTLinksModule_ProvidesYTLinksDatabaseFactory(contextProvider);
  }

  public static YTLinksDatabase providesYTLinksDatabase(Context context) {
    // A null from the module throws a NullPointerException at this point rather than being passed
    // on to consumers.
    return Preconditions.checkNotNullFromProvides(YTLinksModule.INSTANCE.providesYTLinksDatabase(context));
  }
}
