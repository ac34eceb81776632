/*
 * Dagger factory for `BlogCategoryDao`. `get()` takes a `BlogDatabase` from the provider, hands it
 * to `BlogModule.INSTANCE.providesBlogCategoryDao`, and null-checks the result. Each call
 * delegates again, with no caching in this class.
 */
package pl.melrinex.blog_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.blog_data.db.BlogCategoryDao;
import pl.melrinex.blog_data.db.BlogDatabase;

public final class BlogModule_ProvidesBlogCategoryDaoFactory implements Factory<BlogCategoryDao> {
    private final Provider<BlogDatabase> contactDatabaseProvider;

    public BlogModule_ProvidesBlogCategoryDaoFactory(
            Provider<BlogDatabase> contactDatabaseProvider) {
        this.contactDatabaseProvider = contactDatabaseProvider;
    }

    @Override
    public BlogCategoryDao get() {
        return providesBlogCategoryDao(contactDatabaseProvider.get());
    }

    public static BlogModule_ProvidesBlogCategoryDaoFactory create(
            Provider<BlogDatabase> contactDatabaseProvider) {
        return new BlogModule_ProvidesBlogCategoryDaoFactory(contactDatabaseProvider);
    }

    public static BlogCategoryDao providesBlogCategoryDao(BlogDatabase contactDatabase) {
        // Throws if the module method returns null, so a null DAO is caught here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(BlogModule.INSTANCE.providesBlogCategoryDao(contactDatabase));
    }
}
