/*
 * Runs one Retrofit call as an RxJava Observable and keeps optional UI hooks in step with it. A
 * caller starts with request, sets any of a lock, a refresh spinner and a view to focus, then
 * calls toObservable. That method asks the ServiceChooser for a Call against the application's
 * ApiService and wraps its blocking execute in an Observable. Subscribing locks the UI. Completing
 * unlocks it as a success. An error or a disposal unlocks it as a failure.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.util.RxUtils
import pl.quanenex.ajeanlouisdavid.util.SoftKeyboardUtil
import retrofit2.Call

class ApiCaller {

    class Builder<RESULT>(private val serviceChooser: ServiceChooser<RESULT>) {

        /**
         * Each hook is optional; a null one is skipped by the safe calls in the lifecycle methods.
         */
        private var lockable: LockableRequest? = null
        private var refreshLayout: SwipeRefreshLayout? = null
        private var focusableView: View? = null

        fun withLockable(lockable: LockableRequest?): Builder<RESULT> {
            this.lockable = lockable
            return this
        }

        fun withRefreshLayout(refreshLayout: SwipeRefreshLayout?): Builder<RESULT> {
            this.refreshLayout = refreshLayout
            return this
        }

        fun withLostFocusOnView(focusableView: View?): Builder<RESULT> {
            this.focusableView = focusableView
            return this
        }

        /**
         * Focus moves to the view before the keyboard is hidden, and hideKeyboard is called even
         * when no view was set.
         */
        private fun onStart() {
            lockable?.lock()
            focusableView?.requestFocus()
            refreshLayout?.isRefreshing = true
            SoftKeyboardUtil.hideKeyboard(focusableView)
        }

        private fun onFinishSuccess() {
            lockable?.unlockOnSuccess()
            refreshLayout?.isRefreshing = false
        }

        private fun onFinishFailure() {
            lockable?.unlockOnFailure()
            refreshLayout?.isRefreshing = false
        }

        /**
         * The Call is built once, when this method runs, not on each subscription; disposal counts
         * as a failure, so a cancelled request still releases the lock.
         */
        fun toObservable(): Observable<RESULT> {
            val apiService = JldApplication.daggerComponent.apiService
            val call = serviceChooser.provideRequest(apiService)
            return ApiCaller().convertToObservable(call)
                .compose(RxUtils.runObservableOnIoScheduler())
                .doOnSubscribe { onStart() }
                .doOnError { onFinishFailure() }
                .doOnComplete { onFinishSuccess() }
                .doOnDispose { onFinishFailure() }
        }

    }

    /**
     * Emitted in place of a body for successful responses that carry none.
     */
    class NoResult

    @Suppress("UNCHECKED_CAST")
    private fun <RESULT> convertToObservable(requestCall: Call<RESULT>): Observable<RESULT> {
        return Observable.create<RESULT> { emitter ->
            try {
                val response = requestCall.execute()
                // If the subscriber disposed while execute was blocking, the response is dropped
                // and nothing is emitted.
                if (emitter.isDisposed) return@create
                // Only a successful response emits a value and completes; any other status becomes
                // a JldApiErrorException carrying the response.
                if (response.isSuccessful) {
                    // An empty body is reported as NoResult
                    if (response.body() != null) emitter.onNext(response.body()!!) else emitter.onNext(NoResult() as (RESULT & Any))
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(JldApiErrorException(response))
                }
            } catch (e: Exception) {
                // An exception after disposal is swallowed; tryOnError also skips delivery instead
                // of throwing when the emitter is already disposed.
                if (emitter.isDisposed) return@create
                emitter.tryOnError(e)
            }
        }
    }

    companion object {

        @JvmStatic
        fun <RESULT> request(serviceChooser: ServiceChooser<RESULT>): Builder<RESULT> {
            return Builder(serviceChooser)
        }

    }
}
