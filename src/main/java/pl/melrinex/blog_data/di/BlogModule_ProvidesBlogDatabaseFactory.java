/*
 * Dagger factory for `BlogDatabase`. Each `get()` takes a `Context` from its provider and calls
 * `BlogModule.INSTANCE.providesBlogDatabase`; this class keeps no instance between calls.
 */
package pl.melrinex.blog_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.blog_data.db.BlogDatabase;

public final class BlogModule_ProvidesBlogDatabaseFactory implements Factory<BlogDatabase> {
    private final Provider<Context> contextProvider;

    public BlogModule_ProvidesBlogDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BlogDatabase get() {
        return providesBlogDatabase(contextProvider.get());
    }

    public static BlogModule_ProvidesBlogDatabaseFactory create(
            Provider<Context> contextProvider) {
        return new BlogModule_ProvidesBlogDatabaseFactory(contextProvider);
    }

    public static BlogDatabase providesBlogDatabase(Context context) {
        // Fails immediately if the module returns null instead of passing a null database on to
        // the DAO factories.
        return Preconditions.checkNotNullFromProvides(BlogModule.INSTANCE.providesBlogDatabase(context));
    }
}
