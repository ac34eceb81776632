/*
 * Decides whether onboarding should be shown. It returns false straight away once notification
 * permission is granted; otherwise it reads the stored flag from AppStateStore on the injected IO
 * dispatcher.
 */
package pl.melrinex.home.ui.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.ext.isNotificationPermissionGranted

class ShouldShowOnboardingUseCase @Inject constructor(
    private val appStateStore: AppStateStore,
    @ApplicationContext private val context: Context,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        if (context.isNotificationPermissionGranted()) return false
        // The store read is moved off the caller's thread, since callers may invoke this from the
        // main thread.
        return withContext(ioDispatcher) { appStateStore.getCanShowOnboarding() }
    }

}
