package pl.melrinex.start.start_data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import pl.melrinex.promotion_data.usecase.GetPromotionListUseCase;
import pl.melrinex.reservation_api.SalonsApi;
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase;
import pl.melrinex.start.start_data.usecase.StartUseCase;
import pl.melrinex.start_api.StartApi;
import pl.melrinex.user_data.store.UserStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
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
public final class StartModule_ProvidesStartUseCaseFactory implements Factory<StartUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<SalonsApi> salonsApiProvider;

  private final Provider<GetVisitListUseCase> getVisitListUseCaseProvider;

  private final Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private StartModule_ProvidesStartUseCaseFactory(Provider<Context> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<StartApi> startApiProvider,
      Provider<SalonsApi> salonsApiProvider,
      Provider<GetVisitListUseCase> getVisitListUseCaseProvider,
      Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.startApiProvider = startApiProvider;
    this.salonsApiProvider = salonsApiProvider;
    this.getVisitListUseCaseProvider = getVisitListUseCaseProvider;
    this.getPromotionListUseCaseProvider = getPromotionListUseCaseProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StartUseCase get() {
    return providesStartUseCase(contextProvider.get(), userStoreProvider.get(), startApiProvider.get(), salonsApiProvider.get(), getVisitListUseCaseProvider.get(), getPromotionListUseCaseProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static StartModule_ProvidesStartUseCaseFactory create(Provider<Context> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<StartApi> startApiProvider,
      Provider<SalonsApi> salonsApiProvider,
      Provider<GetVisitListUseCase> getVisitListUseCaseProvider,
      Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StartModule_ProvidesStartUseCaseFactory(contextProvider, userStoreProvider, startApiProvider, salonsApiProvider, getVisitListUseCaseProvider, getPromotionListUseCaseProvider, jsonProvider, ioDispatcherProvider);
  }

  public static StartUseCase providesStartUseCase(Context context, UserStore userStore,
      StartApi startApi, SalonsApi salonsApi, GetVisitListUseCase getVisitListUseCase,
      GetPromotionListUseCase getPromotionListUseCase, Json json,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(StartModule.INSTANCE.providesStartUseCase(context, userStore, startApi, salonsApi, getVisitListUseCase, getPromotionListUseCase, json, ioDispatcher));
  }
}
