/*
 * Turns a navigation destination into the Android Intent that opens it, or into null where the app
 * has no screen for it. The single override, intentFor, matches on the destination type. Most
 * branches hand the destination's fields to the target screen's own intent or getIntent factory,
 * often wrapped in an argument type such as BookingArgs, LoginArg or HomeScreenEntry. A few
 * branches build platform intents directly: web links, a map pin and this app's system settings
 * page. The only shared state is the context supplied through the Navigator base, which most
 * branches need.
 */
package pl.quanenex.ajeanlouisdavid.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import pl.melrinex.about.AboutActivity
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.base.navigator.CrehlerDestination
import pl.melrinex.base.navigator.DebugDestination
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.Nowhere
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.store.DebugStore
import pl.melrinex.blog_ui.blog.BlogActivity
import pl.melrinex.blog_ui.blogpost.BlogPostActivity
import pl.melrinex.cart_ui.CartActivity
import pl.melrinex.checkout_ui.CheckoutActivity
import pl.melrinex.contact.ui.ContactActivity
import pl.melrinex.debug.DebugActivity
import pl.melrinex.favorite_ui.FavoriteActivity
import pl.melrinex.forceupdate.ForceUpdateActivity
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.login_ui.prompt.LoginPromptActivity
import pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordActivity
import pl.melrinex.message.details.ui.MessageDetailActivity
import pl.melrinex.message.ui.MessageActivity
import pl.melrinex.onboarding.OnBoardingActivity
import pl.melrinex.ordercheck_ui.OrderCheckActivity
import pl.melrinex.orderhistory_ui.OrderHistoryActivity
import pl.melrinex.product_data.domain.Product
import pl.melrinex.productdetails_ui.ProductDetailsActivity
import pl.melrinex.productlisting.ProductListingActivity
import pl.melrinex.promotion.PromotionActivity
import pl.melrinex.recommended.RecommendedActivity
import pl.melrinex.reorder_ui.ReorderActivity
import pl.melrinex.reservation.booking.BookingActivity
import pl.melrinex.reservation.booking.BookingArgs
import pl.melrinex.reservation.booking.details.ReservationDetailsActivity
import pl.melrinex.reservation.booking.note.EditReservationNoteActivity
import pl.melrinex.reservation.salon.details.ui.SalonDetailsActivity
import pl.melrinex.reservation.salon.favorite.FavoriteSalonActivity
import pl.melrinex.splash.SplashActivity
import pl.melrinex.transaction_ui.TransactionActivity
import pl.melrinex.user_ui.additional.UserAdditionalActivity
import pl.melrinex.user_ui.birthday.UserBirthdayActivity
import pl.melrinex.user_ui.edit.UserEditProfileActivity
import pl.melrinex.user_ui.emailcode.UserEmailCodeActivity
import pl.melrinex.user_ui.emailcode.UserEmailCodeArgs
import pl.melrinex.user_ui.qrcode.UserQRCodeActivity
import pl.melrinex.user_ui.show.UserProfileActivity
import pl.melrinex.user_ui.show.UserProfileArgs
import pl.melrinex.video.VideoActivity
import pl.melrinex.voucher_ui.details.VoucherDetailsActivity
import pl.melrinex.voucher_ui.list.VoucherListActivity
import pl.melrinex.ytlinks_ui.YTLinksActivity

/**
 * The constructor parameter context is not a property, so every context read in intentFor is the
 * one Navigator exposes. debugStore is stored here but is not read by any branch shown in this
 * class.
 */
class NavigatorImpl(
    context: Context,
    private val debugStore: DebugStore,
) : Navigator(context) {

    /**
     * The result type is inferred as a nullable Intent because several branches yield null, so
     * callers must handle a missing intent. The when is an expression with no else branch, so the
     * compiler requires every NavDestination subtype to be matched, and a new destination type
     * will not compile until it gets a branch. Branches are tried in order and the first match
     * wins. The Product.Details, Product.Listing and Recommended branches cast their payload to
     * the product_data Product type, so those destinations must carry that type or the cast throws
     * ClassCastException.
     */
    override fun intentFor(navDestination: NavDestination) = when (navDestination) {
        is PragmatistsDestination.Booking.New -> BookingActivity.getIntent(context, BookingArgs.NewBooking)
        is PragmatistsDestination.Booking.NewWithData -> BookingActivity.getIntent(context, BookingArgs.NewBookingWithData(navDestination.serviceId, navDestination.salonSimple))
        is PragmatistsDestination.Booking.Edit -> BookingActivity.getIntent(context, BookingArgs.EditBooking(navDestination.reservationId))
        is PragmatistsDestination.Booking.Quick -> BookingActivity.getIntent(context, BookingArgs.QuickBooking(navDestination.serviceId, navDestination.salonSimple, navDestination.time, navDestination.hairdresserId))
        is PragmatistsDestination.Contact -> ContactActivity.intent(context)
        is PragmatistsDestination.Profile.Show -> UserProfileActivity.intent(context, UserProfileArgs(navDestination.screenPosition.percentOffset))
        is PragmatistsDestination.Profile.Edit -> UserEditProfileActivity.intent(context)
        is PragmatistsDestination.Profile.QRCode -> UserQRCodeActivity.intent(context)
        is PragmatistsDestination.Profile.Birthday -> UserBirthdayActivity.intent(context)
        is PragmatistsDestination.Profile.EmailCode -> UserEmailCodeActivity.getIntent(context, UserEmailCodeArgs.TypeEmail(navDestination.isOptional))
        is PragmatistsDestination.Profile.EmailCodeWithEmail -> UserEmailCodeActivity.getIntent(context, UserEmailCodeArgs.TypeCode(navDestination.email, navDestination.isOptional))
        is PragmatistsDestination.Profile.Additional -> UserAdditionalActivity.getIntent(context)
        is PragmatistsDestination.About -> AboutActivity.intent(context)
        is PragmatistsDestination.FavoriteSalon -> Intent(context, FavoriteSalonActivity::class.java)
        is PragmatistsDestination.VoucherList -> VoucherListActivity.intent(context)
        is PragmatistsDestination.VoucherDetail -> VoucherDetailsActivity.intent(context, navDestination.voucherContract)
        is PragmatistsDestination.PointsAndPayments -> TransactionActivity.getIntent(context)
        is PragmatistsDestination.Promotions -> PromotionActivity.intent(context)
        is PragmatistsDestination.ReservationById -> ReservationDetailsActivity.getIntent(context, navDestination.id)
        is PragmatistsDestination.Reservation.SalonDetails -> SalonDetailsActivity.intent(context, navDestination.salonId, navDestination.tabIndex)
        is PragmatistsDestination.Reservation.EditReservationNote -> EditReservationNoteActivity.getIntent(context, navDestination.id)
        is PragmatistsDestination.Message.Contact -> MessageActivity.intent(context, MessageActivity.Tab.CONTACT)
        is PragmatistsDestination.Message.Notification -> MessageActivity.intent(context, MessageActivity.Tab.NOTIFICATION)
        is PragmatistsDestination.Message.NotificationDetails -> MessageDetailActivity.intent(context, navDestination.notification)
        is IntegrationDestination.ForceUpdate -> ForceUpdateActivity.intent(context)
        is IntegrationDestination.OnBoarding -> OnBoardingActivity.intent(context)

        is IntegrationDestination.Splash -> Intent(context, SplashActivity::class.java).apply {
            // Assigning flags replaces any flags already on the intent rather than adding to them,
            // so NEW_TASK is the only flag set. Android needs this flag when an activity is
            // started from a context that is not an Activity. It also makes the splash open in a
            // new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        is IntegrationDestination.Login.Refresh -> LoginRegisterActivity.intent(context, LoginArg.Login(null))
        is IntegrationDestination.Login.Redirect -> LoginRegisterActivity.intent(context, LoginArg.Login(navDestination.redirectDestination))

        is IntegrationDestination.ResetPassword -> ResetPasswordActivity.intent(context)
        is IntegrationDestination.LoginPrompt -> LoginPromptActivity.intent(context)

        is IntegrationDestination.Home.Start -> HomeActivity.getIntent(context, HomeScreenEntry.Start)
        is IntegrationDestination.Home.ShoppingAll -> HomeActivity.getIntent(context, HomeScreenEntry.Shopping())
        is IntegrationDestination.Home.ShoppingVouchers -> HomeActivity.getIntent(context, HomeScreenEntry.Shopping(true))
        is IntegrationDestination.Home.ShoppingByCategoryId -> HomeActivity.getIntent(context, HomeScreenEntry.Shopping(categoryId = navDestination.id, categoryIdParam = navDestination.param))
        is IntegrationDestination.Home.ShoppingBySeoId -> HomeActivity.getIntent(context, HomeScreenEntry.Shopping(seoId = navDestination.id))
        is IntegrationDestination.Home.ShoppingByManufacturerId -> HomeActivity.getIntent(context, HomeScreenEntry.Shopping(manufacturer = navDestination.id))
        is IntegrationDestination.Home.Reservations -> HomeActivity.getIntent(context, HomeScreenEntry.Reservation)
        is IntegrationDestination.Home.Salons -> HomeActivity.getIntent(context, HomeScreenEntry.Salons)
        is IntegrationDestination.Home.Profile -> HomeActivity.getIntent(context, HomeScreenEntry.Profile)

        is WebDestination.Uri -> Intent(Intent.ACTION_VIEW, Uri.parse(navDestination.uriString))
        is WebDestination.Deeplink -> Intent(Intent.ACTION_VIEW).apply {
            // takeIf returns null when resolveActivity finds no activity for the URI, so an
            // unhandled scheme reaches the caller as null instead of as an intent that nothing can
            // open. For example, a custom-scheme link with no installed handler yields null. The
            // WebDestination.Uri branch above has no such check.
            data = Uri.parse(navDestination.uriString)
        }.takeIf { it.resolveActivity(context.packageManager) != null }

        is WebDestination.Video -> VideoActivity.getIntent(context, navDestination.uriString)

        is MapDestination.Pin -> Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${navDestination.latitude},${navDestination.longitude}?q=${navDestination.latitude},${navDestination.longitude}(${navDestination.label})")
        ).apply {
            // Setting the package limits the intent to the Google Maps app, so no app chooser is
            // shown. With latitude 52.2, longitude 21.0 and label Salon, the URI built above is
            // geo:52.2,21.0?q=52.2,21.0(Salon). The q part repeats the coordinates so the pin is
            // drawn with the label next to it.
            setPackage("com.google.android.apps.maps")
        }

        is PrestashopDestination.Blog.Start -> BlogActivity.intent(context)
        is PrestashopDestination.Blog.CategoryById -> BlogActivity.intent(context, navDestination.categoryId)
        is PrestashopDestination.Video -> YTLinksActivity.intent(context)
        is PrestashopDestination.Post -> BlogPostActivity.intent(context, navDestination.postId, navDestination.categoryId)
        is PrestashopDestination.Favorite -> FavoriteActivity.intent(context)
        is PrestashopDestination.Cart -> CartActivity.getIntent(context)

        is PrestashopDestination.Product.DetailsById -> ProductDetailsActivity.getIntent(context, navDestination.productId)
        is PrestashopDestination.Product.Details -> ProductDetailsActivity.getIntent(context, navDestination.product as Product)
        is PrestashopDestination.Product.Listing -> ProductListingActivity.getIntent(context, navDestination.title, navDestination.productList as List<Product>)

        is PrestashopDestination.Recommended -> RecommendedActivity.getIntent(context, navDestination.product as Product, navDestination.quantity)

        is PrestashopDestination.OrderHistory -> OrderHistoryActivity.getIntent(context)
        is PrestashopDestination.OrderCheck -> OrderCheckActivity.getIntent(context, navDestination.orderCheckStatusContract)
        is PrestashopDestination.Reorder -> ReorderActivity.getIntent(context)

        is PrestashopDestination.Checkout -> CheckoutActivity.getIntent(context)

        is SystemDestination.AppSettings -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The URI is package:<this app's package name>, which is the form
            // ACTION_APPLICATION_DETAILS_SETTINGS expects when opening this app's system settings
            // page. This branch must stay above the catch-all SystemDestination branch below.
            // Because when takes the first match, moving it lower would send AppSettings to null.
            data = Uri.fromParts("package", context.packageName, null)
        }

        is DebugDestination -> DebugActivity.getIntent(context)

        // The older shop's destinations and any other system destination have no screen here.
        is CrehlerDestination, is SystemDestination -> null

        // Nowhere is matched by equality rather than by is, so it is an object. It deliberately
        // maps to null, the same result that callers get for any destination without a screen.
        Nowhere -> null
    }

}
