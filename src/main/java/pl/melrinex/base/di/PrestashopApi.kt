/*
 * Qualifier for the one Retrofit built by PrestashopModule.
 */
package pl.melrinex.base.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PrestashopApi
