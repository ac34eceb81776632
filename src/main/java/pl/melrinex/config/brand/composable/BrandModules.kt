/*
 * Obtains the Hilt-provided BrandModulesViewModel and passes its current modules to content,
 * recomposing on each emission. Collection pauses while the lifecycle is below STARTED.
 */
package pl.melrinex.config.brand.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.melrinex.config.brand.domain.BrandModules

@Composable
fun BrandModules(content: @Composable (BrandModules) -> Unit) {
    val viewModel = hiltViewModel<BrandModulesViewModel>()
    val brandModules by viewModel.brandModulesFlow.collectAsStateWithLifecycle()

    content(brandModules)
}
