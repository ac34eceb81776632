/*
 * ViewModel base that holds a CompositeDisposable for subclasses' subscriptions. On clear,
 * onCleared disposes every added subscription, so none outlives the ViewModel.
 */
package pl.melrinex.core.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class AbstractViewModel : ViewModel() {
    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
