/*
 * Qualifier annotation, kept in binary output, for telling apart injected bindings of the same
 * type.
 */
package pl.melrinex.base.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CrehlerApi
