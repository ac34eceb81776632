package pl.melrinex.base.ui.compose

import android.content.Context
import pl.melrinex.base.navigator.Navigator

val Context.jldActivity: JldActivity
  get() = this as JldActivity

val Context.navigator: Navigator
  get() = jldActivity.navigator
