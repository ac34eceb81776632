package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.serialization.json.Json;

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
public final class SerializerModule_ProvidesJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesJson();
  }

  public static SerializerModule_ProvidesJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesJson() {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.providesJson());
  }

  private static final class InstanceHolder {
    static final SerializerModule_ProvidesJsonFactory INSTANCE = new SerializerModule_ProvidesJsonFactory();
  }
}
