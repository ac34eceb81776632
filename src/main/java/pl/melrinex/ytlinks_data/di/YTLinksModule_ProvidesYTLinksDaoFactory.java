/*
 * Supplies YTLinksDao instances to the injection graph. On every get() it pulls a YTLinksDatabase
 * from the given provider and passes it to YTLinksModule.INSTANCE.providesYTLinksDao.
 */
package pl.melrinex.ytlinks_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.ytlinks_data.db.YTLinksDao;
import pl.melrinex.ytlinks_data.db.YTLinksDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YTLinksModule_ProvidesYTLinksDaoFactory implements Factory<YTLinksDao> {
  // This is resolved again on each get(), so whether the same database comes back depends only on
  // how the provider itself is scoped.
  private final Provider<YTLinksDatabase> contactDatabaseProvider;

  public YTLinksModule_ProvidesYTLinksDaoFactory(Provider<YTLinksDatabase> contactDatabaseProvider) {
    this.contactDatabaseProvider = contactDatabaseProvider;
  }

  @Override
  public YTLinksDao get() {
    return providesYTLinksDao(contactDatabaseProvider.get());
  }

  public static YTLinksModule_ProvidesYTLinksDaoFactory create(
      Provider<YTLinksDatabase> contactDatabaseProvider) {
    return new YTLinksModule_ProvidesYTLinksDaoFactory(contactDatabaseProvider);
  }

  public static YTLinksDao providesYTLinksDao(YTLinksDatabase contactDatabase) {
    // If the module method returns null, it is rejected here with a NullPointerException instead
    // of reaching any injection site.
    return Preconditions.checkNotNullFromProvides(YTLinksModule.INSTANCE.providesYTLinksDao(contactDatabase));
  }
}
