package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.ProductAvailability
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsBlogSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsProductSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsYtLinkSlidersSection

// Main screen content: a scrolling column with the gallery,
// availability, summary, buttons, packs, delivery, info and the sliders.
@Composable
fun ProductDetailsProductContent(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
    onOpenGallery: () -> Unit,
    onOpenProductVideo: (String) -> Unit,
) {
    // The whole screen, sliders included, scrolls as one column; rememberScrollState keeps the
    // position across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        // The sliders below sit outside this column, so they get no 20dp horizontal inset and span
        // the full width.
        Column(modifier = modifier.padding(horizontal = dimen20dp)) {
            ProductDetailsGallerySection(
                product = screenResource.product,
                onOpenGallery = onOpenGallery,
                onOpenProductVideo = onOpenProductVideo,
            )
            Spacer(modifier = Modifier.padding(top = dimen20dp))
            ProductAvailability(quantity = screenResource.product.quantity)
            Spacer(modifier = Modifier.padding(top = dimen8dp))
            // The border is applied before the padding, so the 20dp padding falls inside the
            // rounded border.
            Column(modifier = Modifier.fillMaxWidth().roundedGrayBorder5dp().padding(dimen20dp)) {
                ProductDetailsSummarySection(resource = screenResource)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductButtonsSection(resource = screenResource)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                // The packs section appears only when productDetailsState has data, but the
                // spacers around it always render, so without data the gap between the buttons and
                // the next section is 20dp + 20dp = 40dp.
                screenResource.productDetailsState.maybeData?.let {
                    ProductDetailsPacksSection(
                        packs = it,
                        onNavigate = screenResource.onNavigate,
                    )
                }
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductSentInSection()
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductDeliverySection(product = screenResource.product)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductInfoSection(resource = screenResource)
            }
        }
        // This reads the same productDetailsState as the packs section, so the packs and these
        // sliders appear or disappear together.
        screenResource.productDetailsState.maybeData?.let {
            ProductDetailsProductSlidersSection(
                sections = it,
                onFavoriteClick = screenResource.onFavoriteClick,
                onNavigate = screenResource.onNavigate,
            )
        }
        // The blog sliders are left out until blogCategoryState has data; a click opens that
        // category by its id.
        screenResource.blogCategoryState.maybeData?.let {
            ProductDetailsBlogSlidersSection(
                blogCategories = it,
                onBlogClick = { category ->
                    screenResource.onNavigate(PrestashopDestination.Blog.CategoryById(categoryId = category.id))
                },
            )
        }
        // Each link opens its own URI, while the list action goes to the video destination.
        screenResource.ytLinkState.maybeData?.let {
            ProductDetailsYtLinkSlidersSection(
                links = it,
                onLinkClick = { link ->
                    screenResource.onNavigate(WebDestination.Uri(uri = link.link))
                },
                onOpenYtVideosList = {
                    screenResource.onNavigate(PrestashopDestination.Video)
                }
            )
        }
    }
}
