package pl.melrinex.blog_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.blog_api.BlogApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PrestashopApi")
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
public final class BlogModule_ProvidesBlogApiApiFactory implements Factory<BlogApi> {
  private final Provider<Retrofit> retrofitProvider;

  private BlogModule_ProvidesBlogApiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlogApi get() {
    return providesBlogApiApi(retrofitProvider.get());
  }

  public static BlogModule_ProvidesBlogApiApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BlogModule_ProvidesBlogApiApiFactory(retrofitProvider);
  }

  public static BlogApi providesBlogApiApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BlogModule.INSTANCE.providesBlogApiApi(retrofit));
  }
}
