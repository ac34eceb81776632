/*
 * Callable that supplies a flow of the enabled brand modules.
 */
package pl.melrinex.config.brand.usecase

import kotlinx.coroutines.flow.Flow

import pl.melrinex.config.brand.domain.BrandModules

interface BrandModulesUseCase : () -> Flow<BrandModules>
