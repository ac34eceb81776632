package pl.melrinex.reservation_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.reservation_api.CitiesApi
import pl.melrinex.reservation_api.OpeningHoursApi
import pl.melrinex.reservation_api.ReservationSlotsApi
import pl.melrinex.reservation_api.SalonPricesApi
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_api.VisitsApi
import retrofit2.Retrofit

@Module
object ReservationDataModule {

    /**
     * retrofit.create returns a dynamic proxy that turns each annotated interface method into an
     * HTTP call.
     */
    @Provides
    @Singleton
    fun providesServicesApi(@PragmatistsApi retrofit: Retrofit): ServicesApi =
        retrofit.create(ServicesApi::class.java)

    @Provides
    @Singleton
    fun providesSalonsApi(@PragmatistsApi retrofit: Retrofit): SalonsApi =
        retrofit.create(SalonsApi::class.java)

    @Provides
    @Singleton
    fun providesCitiesApi(@PragmatistsApi retrofit: Retrofit): CitiesApi =
        retrofit.create(CitiesApi::class.java)

    @Provides
    @Singleton
    fun providesSalonPricesApi(@PragmatistsApi retrofit: Retrofit): SalonPricesApi =
        retrofit.create(SalonPricesApi::class.java)

    @Provides
    @Singleton
    fun providesSalonOpeningHoursApi(@PragmatistsApi retrofit: Retrofit): OpeningHoursApi =
        retrofit.create(OpeningHoursApi::class.java)

    @Provides
    @Singleton
    fun providesSalonVisitsApi(@PragmatistsApi retrofit: Retrofit): VisitsApi =
        retrofit.create(VisitsApi::class.java)

    @Provides
    @Singleton
    fun providesSalonReservationSlotsApi(@PragmatistsApi retrofit: Retrofit): ReservationSlotsApi =
        retrofit.create(ReservationSlotsApi::class.java)
}
