/*
 * Groups one start tab's name with its banner sliders and product sliders.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain

data class StartDataUI(
	val tabName: String,
	val bannerSliders: List<StartDataBannerSliderUI>,
	val productSliders: List<StartDataProductSliderUI>
)
