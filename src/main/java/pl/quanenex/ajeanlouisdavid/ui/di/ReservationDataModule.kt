/*
 * Dagger module that turns the injected Retrofit into clients for the reservation API's services,
 * salons, prices, opening hours, visits and reservation slots. Each provider first passes the
 * Retrofit through fixConverterFactory. That builds a copy whose converter list holds only the
 * Jackson converter made from Api.configJackson, so these clients parse bodies with that Jackson
 * setup whatever converters the injected instance carries.
 */
package pl.quanenex.ajeanlouisdavid.ui.di

import dagger.Provides
import pl.melrinex.reservation_api.OpeningHoursApi
import pl.melrinex.reservation_api.ReservationSlotsApi
import pl.melrinex.reservation_api.SalonPricesApi
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_api.VisitsApi
import pl.quanenex.ajeanlouisdavid.api.Api
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@dagger.Module
object ReservationDataModule {

  @Provides
  fun providesServicesApi(retrofit: Retrofit): ServicesApi {
    return fixConverterFactory(retrofit).create(ServicesApi::class.java)
  }

  @Provides
  fun providesSalonsApi(retrofit: Retrofit): SalonsApi {
    return fixConverterFactory(retrofit).create(SalonsApi::class.java)
  }

  @Provides
  fun providesSalonPricesApi(retrofit: Retrofit): SalonPricesApi {
    return fixConverterFactory(retrofit).create(SalonPricesApi::class.java)
  }

  @Provides
  fun providesSalonOpeningHoursApi(retrofit: Retrofit): OpeningHoursApi {
    return fixConverterFactory(retrofit).create(OpeningHoursApi::class.java)
  }

  @Provides
  fun providesSalonVisitsApi(retrofit: Retrofit): VisitsApi {
    return fixConverterFactory(retrofit).create(VisitsApi::class.java)
  }

  @Provides
  fun providesSalonReservationSlotsApi(retrofit: Retrofit): ReservationSlotsApi {
    return fixConverterFactory(retrofit).create(ReservationSlotsApi::class.java)
  }

  // Replaces the inherited converters with a single Jackson converter
  private fun fixConverterFactory(retrofit: Retrofit): Retrofit {
    // newBuilder copies the injected configuration into a new builder, so clearing its converters
    // leaves the shared Retrofit unchanged for its other users.
    return retrofit.newBuilder()
        .apply {
          // Retrofit uses the first converter that accepts a type, so a factory left ahead of
          // Jackson would still handle these calls.
          converterFactories().clear()
          converterFactories().add(JacksonConverterFactory.create(Api.configJackson()))
        }
        .build()
  }
}
