/*
 * Supplies the Retrofit-backed TransactionApi to the Dagger graph.
 */
package pl.melrinex.transaction_data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.transaction_api.TransactionApi

import retrofit2.Retrofit
import retrofit2.create

@Module
object TransactionDataModule {

    /**
     * The reified create builds the interface implementation from the qualified Retrofit, and
     * Singleton keeps a single instance per component.
     */
    @Singleton
    @Provides
    fun providesTransactionApi(@PragmatistsApi retrofit: Retrofit): TransactionApi = retrofit.create()
}
