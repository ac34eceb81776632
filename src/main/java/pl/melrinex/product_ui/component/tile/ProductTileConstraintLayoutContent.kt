/*
 * Composes a product tile's children inside a ConstraintLayout scope and ties each one to a
 * constraint reference. The children are the image, a favorite toggle, an add-to-cart button shown
 * only when the product is in stock, the name, the price row, labels and availability. Each
 * constraint block and click handler is cached in the composer's remembered slots and rebuilt only
 * when a value it captures changes. After the children are composed, a SideEffect passes the
 * scope, start, end and channel to ConstraintLayoutSideEffect. The contentTracker state written
 * here is the same state ProductTileConstraintLayoutMeasurePolicy reads while measuring.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.price.ProductPriceGroupRow

/**
 * Constraint layout content for ProductTile.
 */
internal class ProductTileConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val product: Product,
    private val onFavoriteClick: (Product) -> Unit,
    private val onAddToCartClick: (Product) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Invoked as the composable body of the layout. The casts below turn remembered values, which
     * are stored untyped, back into the function and state types that the children expect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Records source information for tooling only. It has no effect on what gets laid out.
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the previous output is kept. In that case none of the writes or side
        // effects below run.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // ProductTileConstraintLayoutMeasurePolicy.measure reads this same state. Because of
            // that, this write on each non-skipped run is what links a new run of the content to
            // the next measure.
            contentTracker.value = Unit
            // The source moves from Unknown to Content only once. A value that is already anything
            // other than Unknown is left as it is.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the constraints recorded on the previous run, so this pass records only the
            // current ones before createRefs hands out references.
            scope.reset()
            // This local shadows the field for the children below. The side effect at the end
            // refers to the field explicitly as this.scope.
            val scope = scope
            composer.startReplaceGroup(-1330494922)
            sourceInformation(
                composer,
                "C79@3312L168,75@3126L465,88@3623L47,97@4014L117,92@3833L100,89@3683L501,116@4665L219,113@4538L402,128@5087L174,125@4954L366,138@5444L109,136@5334L220,145@5690L315,143@5568L438:ProductTile.kt#eu2wnn",
            )
            // The destructuring order decides which reference each child gets. Note that avatar
            // constrains the add-to-cart button and status constrains the availability row.
            val (image, favorite, avatar, name, price, labels, status) = scope.createRefs()

            // On first composition rememberedValue returns Composer.Empty and the block is stored.
            // Later runs reuse it. Remember slots are matched by position, so the order of these
            // blocks must stay the same on every run.
            sourceInformationMarkerStart(composer, 95634202, "CC(remember):ProductTile.kt#9igjgp")
            var imageBlock = composer.rememberedValue()
            if (imageBlock == Composer.Empty) {
                imageBlock = ImageConstraintBlock
                composer.updateRememberedValue(imageBlock)
            }
            sourceInformationMarkerEnd(composer)
            JldSimpleWebImage(
                product.image,
                with(scope) {
                    Modifier.constrainAs(
                        image,
                        imageBlock as ConstrainScope.() -> Unit,
                    )
                }.size(168.dp).clip(RoundedCornerShape(dimen4dp)),
                ContentScale.Fit,
                null,
                composer,
                0x180,
                8,
            )

            sourceInformationMarkerStart(composer, 95644033, "CC(remember):ProductTile.kt#9igjgp")
            var favoriteState = composer.rememberedValue()
            if (favoriteState == Composer.Empty) {
                // The favorite state is seeded from product.isFavorite only on first composition.
                // Because the remember has no key, a later product with a different isFavorite
                // keeps the old toggle value.
                favoriteState = mutableStateOf(product.isFavorite)
                composer.updateRememberedValue(favoriteState)
            }
            sourceInformationMarkerEnd(composer)
            val favoriteCheckedState = favoriteState as MutableState<Boolean>
            val favoriteChecked = favoriteCheckedState.value
            // Read on every non-skipped run and passed straight to FavoriteIcon.
            val isLoggedIn = UserPresence.isLoggedInMemo

            sourceInformationMarkerStart(composer, 95656615, "CC(remember):ProductTile.kt#9igjgp")
            var favoriteBlock = composer.rememberedValue()
            if (favoriteBlock == Composer.Empty) {
                favoriteBlock = FavoriteConstraintBlock
                composer.updateRememberedValue(favoriteBlock)
            }
            sourceInformationMarkerEnd(composer)
            val favoriteModifier =
                with(scope) {
                    Modifier.constrainAs(
                        favorite,
                        favoriteBlock as ConstrainScope.() -> Unit,
                    )
                }.padding(dimen4dp)

            sourceInformationMarkerStart(composer, 95650806, "CC(remember):ProductTile.kt#9igjgp")
            // The non-short-circuit or makes sure both changed calls run. Each one records its
            // value in a slot, so skipping the second would shift the slots that follow.
            val favoriteClickInvalid = composer.changed(onFavoriteClick) or composer.changedInstance(product)
            var favoriteClick = composer.rememberedValue()
            if (favoriteClickInvalid || favoriteClick == Composer.Empty) {
                // The handler is rebuilt whenever the callback or the product instance changes, so
                // it never captures a stale product. It shares favoriteCheckedState with the icon.
                favoriteClick = FavoriteClickHandler(onFavoriteClick, product, favoriteCheckedState)
                composer.updateRememberedValue(favoriteClick)
            }
            sourceInformationMarkerEnd(composer)
            FavoriteIcon(
                favoriteChecked,
                favoriteModifier,
                isLoggedIn,
                favoriteClick as (Boolean) -> Unit,
                composer,
                0,
                0,
            )

            if (product.isAvailableOnStock) {
                composer.startReplaceGroup(-1329377094)
                sourceInformation(composer, "107@4388L118,106@4299L29,105@4246L278")
                sourceInformationMarkerStart(composer, 95668584, "CC(remember):ProductTile.kt#9igjgp")
                // The cart block captures the name reference. It is therefore rebuilt when that
                // reference differs from the one recorded on the last run.
                val cartBlockInvalid = composer.changed(name)
                var cartBlock = composer.rememberedValue()
                if (cartBlockInvalid || cartBlock == Composer.Empty) {
                    cartBlock = CartButtonConstraintBlock(name)
                    composer.updateRememberedValue(cartBlock)
                }
                sourceInformationMarkerEnd(composer)
                val cartModifier =
                    with(scope) {
                        Modifier.constrainAs(
                            avatar,
                            cartBlock as ConstrainScope.() -> Unit,
                        )
                    }

                sourceInformationMarkerStart(composer, 95665647, "CC(remember):ProductTile.kt#9igjgp")
                // Same pattern as the favorite handler: both checks always run, and a new callback
                // or product rebuilds AddToCartHandler.
                val addToCartInvalid = composer.changed(onAddToCartClick) or composer.changedInstance(product)
                var addToCart = composer.rememberedValue()
                if (addToCartInvalid || addToCart == Composer.Empty) {
                    addToCart = AddToCartHandler(onAddToCartClick, product)
                    composer.updateRememberedValue(addToCart)
                }
                sourceInformationMarkerEnd(composer)
                ProductTileCartButton(
                    cartModifier,
                    addToCart as () -> Unit,
                    composer,
                    0,
                    0,
                )
            } else {
                // An empty group keeps the composition structure balanced when the product is out
                // of stock, so no cart button is composed.
                composer.startReplaceGroup(-1333598736)
            }
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, 95677549, "CC(remember):ProductTile.kt#9igjgp")
            // The name block depends on both the price and image references. A change to either
            // one rebuilds it.
            val nameBlockInvalid = composer.changed(price) or composer.changed(image)
            var nameBlock = composer.rememberedValue()
            if (nameBlockInvalid || nameBlock == Composer.Empty) {
                nameBlock = NameConstraintBlock(price, image)
                composer.updateRememberedValue(nameBlock)
            }
            sourceInformationMarkerEnd(composer)
            ProductTileName(
                product,
                with(scope) {
                    Modifier.constrainAs(
                        name,
                        nameBlock as ConstrainScope.() -> Unit,
                    )
                }.width(168.dp),
                composer,
                Product.`$stable`,
            )

            // The price, labels and availability blocks capture nothing, so they are stored once
            // and never rebuilt.
            sourceInformationMarkerStart(composer, 95691008, "CC(remember):ProductTile.kt#9igjgp")
            var priceBlock = composer.rememberedValue()
            if (priceBlock == Composer.Empty) {
                priceBlock = PriceConstraintBlock
                composer.updateRememberedValue(priceBlock)
            }
            sourceInformationMarkerEnd(composer)
            ProductPriceGroupRow(
                product,
                with(scope) {
                    Modifier.constrainAs(
                        price,
                        priceBlock as ConstrainScope.() -> Unit,
                    )
                }.padding(top = dimen4dp),
                composer,
                Product.`$stable`,
                0,
            )

            sourceInformationMarkerStart(composer, 95702367, "CC(remember):ProductTile.kt#9igjgp")
            var labelsBlock = composer.rememberedValue()
            if (labelsBlock == Composer.Empty) {
                labelsBlock = LabelsConstraintBlock
                composer.updateRememberedValue(labelsBlock)
            }
            sourceInformationMarkerEnd(composer)
            ProductTileLabels(
                product,
                with(scope) {
                    Modifier.constrainAs(
                        labels,
                        labelsBlock as ConstrainScope.() -> Unit,
                    )
                },
                composer,
                Product.`$stable`,
                0,
            )

            sourceInformationMarkerStart(composer, 95710445, "CC(remember):ProductTile.kt#9igjgp")
            var availabilityBlock = composer.rememberedValue()
            if (availabilityBlock == Composer.Empty) {
                availabilityBlock = AvailabilityConstraintBlock
                composer.updateRememberedValue(availabilityBlock)
            }
            sourceInformationMarkerEnd(composer)
            ProductTileAvailability(
                product,
                with(scope) {
                    Modifier.constrainAs(
                        status,
                        availabilityBlock as ConstrainScope.() -> Unit,
                    )
                },
                composer,
                Product.`$stable`,
                0,
            )
            // Closes the replace group opened before createRefs. Starts and ends must pair up
            // exactly.
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Keyed on the scope field and the channel instances. A new scope or channel rebuilds
            // the side-effect lambda with the current start and end states.
            val sideEffectInvalid = composer.changedInstance(this.scope) or composer.changedInstance(channel)
            var sideEffect = composer.rememberedValue()
            if (sideEffectInvalid || sideEffect == Composer.Empty) {
                sideEffect = ConstraintLayoutSideEffect(this.scope, start, end, channel)
                composer.updateRememberedValue(sideEffect)
            }
            sourceInformationMarkerEnd(composer)
            // SideEffect runs the lambda after each composition that applies successfully, so it
            // sees the constraints recorded in this pass.
            SideEffect(
                sideEffect as () -> Unit,
                composer,
                0,
            )
            // Pairs with traceEventStart above and runs only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
