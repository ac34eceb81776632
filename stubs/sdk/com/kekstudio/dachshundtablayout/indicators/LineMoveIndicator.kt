// Stand-in for DachshundTabLayout's line indicator, which no registry serves: a line under the
// selected tab's content that slides to the next tab.
package com.kekstudio.dachshundtablayout.indicators

import com.google.android.material.tabs.TabLayout
import com.kekstudio.dachshundtablayout.DachshundTabLayout

class LineMoveIndicator(val tabLayout: DachshundTabLayout) {
    internal val animationMode = TabLayout.INDICATOR_ANIMATION_MODE_LINEAR
    internal val fullWidth = false
}
