/*
 * Exposes the about page's video id, read once from the injected environment's config.
 */
package pl.melrinex.about

import javax.inject.Inject
import pl.melrinex.base.env.Environment
import pl.melrinex.core.viewmodel.BaseViewModel

class AboutViewModel @Inject constructor(private val environment: Environment) : BaseViewModel() {
    val youTubeVideoId: String = environment.pragmatistsConfig.youTubeVideoId
}
