package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.serialization.json.Json;
import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class SerializerModule_ProvidesConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonProvider;

  private SerializerModule_ProvidesConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return providesConverterFactory(jsonProvider.get());
  }

  public static SerializerModule_ProvidesConverterFactoryFactory create(
      Provider<Json> jsonProvider) {
    return new SerializerModule_ProvidesConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory providesConverterFactory(Json json) {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.providesConverterFactory(json));
  }
}
