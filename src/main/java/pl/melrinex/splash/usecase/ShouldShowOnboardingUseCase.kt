/*
 * Answers, as a suspending function object, whether onboarding should be shown.
 */
package pl.melrinex.splash.usecase

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.ext.isNotificationPermissionGranted

class ShouldShowOnboardingUseCase @Inject constructor(
    private val appStateStore: AppStateStore,
    @ApplicationContext private val context: Context,
) : suspend () -> Boolean {
    /**
     * Returns true only when notification permission is missing and the store still allows
     * onboarding; when permission is granted, && short-circuits and the store is not queried.
     */
    override suspend fun invoke(): Boolean =
        !context.isNotificationPermissionGranted() && appStateStore.getCanShowOnboarding()
}
