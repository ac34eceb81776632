/*
 * Groups the four animation resources a fragment transaction takes: enter and exit, then the enter
 * and exit played when the back stack is popped.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.fragment

import pl.quanenex.ajeanlouisdavid.R

enum class FragmentTransition(val enterAnimationResId: Int, val exitAnimationResId: Int,
                              val backEnterAnimationResId: Int, val backExitAnimationResId: Int) {
  NONE(R.anim.none, R.anim.none, R.anim.none, R.anim.none),
  /**
   * FROM_LEFT and FROM_TOP use R.anim.none for the back pair, so popping them plays no slide.
   */
  FROM_LEFT(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.none, R.anim.none),
  FROM_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
  FROM_TOP(R.anim.slide_in_top, R.anim.slide_out_bottom, R.anim.none, R.anim.none),
  FROM_BOTTOM(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom)
}
