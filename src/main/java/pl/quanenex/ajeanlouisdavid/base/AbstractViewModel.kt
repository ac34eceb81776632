/*
 * Collects a view model's RxJava 2 subscriptions in one CompositeDisposable and disposes them when
 * the view model is cleared.
 */
package pl.quanenex.ajeanlouisdavid.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * RxJava 2 counterpart of pl.melrinex.core.viewmodel.AbstractViewModel, as usecase.RxUseCase is
 * of the core one.
 */
abstract class AbstractViewModel : ViewModel() {
    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear, unlike dispose, leaves the container usable for later additions.
        compositeDisposable.clear()
        super.onCleared()
    }
}
