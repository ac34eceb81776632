/*
 * Dagger factory for `BlogPostDao`. `get()` pulls a `BlogDatabase` from the provider and delegates
 * to `BlogModule.INSTANCE.providesBlogPostDao`. `create` and the static method let callers use it
 * as a `Provider` or call it directly with a database.
 */
package pl.melrinex.blog_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.blog_data.db.BlogDatabase;
import pl.melrinex.blog_data.db.BlogPostDao;

public final class BlogModule_ProvidesBlogPostDaoFactory implements Factory<BlogPostDao> {
    private final Provider<BlogDatabase> contactDatabaseProvider;

    public BlogModule_ProvidesBlogPostDaoFactory(Provider<BlogDatabase> contactDatabaseProvider) {
        this.contactDatabaseProvider = contactDatabaseProvider;
    }

    @Override
    public BlogPostDao get() {
        return providesBlogPostDao(contactDatabaseProvider.get());
    }

    public static BlogModule_ProvidesBlogPostDaoFactory create(
            Provider<BlogDatabase> contactDatabaseProvider) {
        return new BlogModule_ProvidesBlogPostDaoFactory(contactDatabaseProvider);
    }

    public static BlogPostDao providesBlogPostDao(BlogDatabase contactDatabase) {
        // Null-checks the module's result, so a missing DAO fails here and not at first use.
        return Preconditions.checkNotNullFromProvides(BlogModule.INSTANCE.providesBlogPostDao(contactDatabase));
    }
}
