/*
 * Holds one module-wide HttpLoggingInterceptor, set to body level by default, whose logger block
 * is empty.
 */
package pl.melrinex.base.net.common

import okhttp3.logging.HttpLoggingInterceptor

internal val standardImpl = HttpLoggingInterceptor { }
    .setLevel(HttpLoggingInterceptor.Level.BODY)
