// Stand-in for DachshundTabLayout, which no registry serves: the served Material TabLayout, whose
// selection indicator is animated the way the given indicator asks.
package com.kekstudio.dachshundtablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.kekstudio.dachshundtablayout.indicators.LineMoveIndicator

open class DachshundTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    fun setAnimatedIndicator(indicator: LineMoveIndicator) {
        tabIndicatorAnimationMode = indicator.animationMode
        isTabIndicatorFullWidth = indicator.fullWidth
    }
}
