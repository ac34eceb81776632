/*
 * Extension helpers that map a Boolean to a View visibility and list a ViewGroup's children. They
 * also move RxJava streams to the io scheduler while results come back on the main thread.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.extension

import android.view.View
import android.view.ViewGroup
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hidden views are GONE and give up their space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Hidden views are INVISIBLE and keep their space.
 */
fun View.setSoftVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Like show and hide, this hides with GONE.
 */
fun View.showOrHide(show: Boolean) = setVisible(show)

fun View.show() = setVisible(true)

fun View.hide() = setVisible(false)

fun View.invisible() = setSoftVisible(false)

fun View.disable() {
    isEnabled = false
}

/**
 * Only VISIBLE counts: both INVISIBLE and GONE read as false.
 */
val View.visible: Boolean
    get() = visibility == View.VISIBLE

var View.isVisible: Boolean
    get() = visible
    /**
     * Without this name, the JVM setter would be setVisible(View, boolean), which clashes with the
     * extension function above.
     */
    @JvmName("setIsVisible")
    set(value) = setVisible(value)

/**
 * Builds a list of the children present at the moment of the call; children added later are not in
 * it.
 */
fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * Work runs on the io scheduler and results arrive on the main thread.
 */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
