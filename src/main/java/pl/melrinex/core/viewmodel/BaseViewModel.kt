/*
 * Empty abstract base over the AndroidX ViewModel, extended by StateViewModel.
 */
package pl.melrinex.core.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
