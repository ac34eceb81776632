/*
 * Lists fragment transitions. Each one holds four animation resources: enter, exit, and the enter
 * and exit used when navigating back.
 */
package pl.melrinex.design.common

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

import pl.melrinex.design.R

enum class FragmentTransition(
    @AnimatorRes @AnimRes val enterAnimationResId: Int,
    @AnimatorRes @AnimRes val exitAnimationResId: Int,
    @AnimatorRes @AnimRes val backEnterAnimationResId: Int,
    @AnimatorRes @AnimRes val backExitAnimationResId: Int,
) {
    NONE(
        R.anim.none,
        R.anim.none,
        R.anim.none,
        R.anim.none,
    ),
    /**
     * FROM_LEFT and FROM_TOP animate only forward navigation, and back navigation uses the none
     * animation.
     */
    FROM_LEFT(
        R.anim.slide_in_left,
        R.anim.slide_out_right,
        R.anim.none,
        R.anim.none
    ),
    /**
     * FROM_RIGHT and FROM_BOTTOM reverse their slide on back navigation; for example, FROM_RIGHT's
     * back enter slides in from the left.
     */
    FROM_RIGHT(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    ),
    FROM_TOP(
        R.anim.slide_in_top,
        R.anim.slide_out_bottom,
        R.anim.none,
        R.anim.none
    ),
    FROM_BOTTOM(
        R.anim.slide_in_bottom,
        R.anim.slide_out_top,
        R.anim.slide_in_top,
        R.anim.slide_out_bottom,
    );
}
