/*
 * Animator listener that ignores start, repeat and cancel events, so subclasses must implement
 * only onAnimationEnd and may override the rest.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.expandable

import android.animation.Animator

abstract class AnimationEndListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

    override fun onAnimationCancel(animation: Animator) {
        // do nothing
    }

    abstract override fun onAnimationEnd(animation: Animator)
}
