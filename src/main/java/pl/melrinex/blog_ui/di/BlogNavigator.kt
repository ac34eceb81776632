/*
 * Qualifier annotation that tags the OutsideNavigator binding provided by BlogNavigatorModule, so
 * injection points can request that binding.
 */
package pl.melrinex.blog_ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BlogNavigator
