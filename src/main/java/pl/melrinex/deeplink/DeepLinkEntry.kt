/*
 * Maps deep link intents to navigation destinations. parseFromIntent first tries the app's custom
 * scheme, matching the URI host. It then tries the https scheme, matching the last path segment,
 * and otherwise falls back to DEFAULT. Each constant supplies its logged-in destination, often
 * built from an "id" query parameter. getAnonymousDestination reuses that destination and wraps it
 * in a login redirect when requireLoggedUser is set.
 */
package pl.melrinex.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.IntegrationDestination.Home
import pl.melrinex.base.navigator.IntegrationDestination.Login
import pl.melrinex.base.navigator.IntegrationDestination.Splash
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Nowhere
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PragmatistsDestination.Booking
import pl.melrinex.base.navigator.PragmatistsDestination.Contact
import pl.melrinex.base.navigator.PragmatistsDestination.ReservationById
import pl.melrinex.base.navigator.PrestashopDestination

/**
 * hostStringRes is the string resource that the link's host, or its last path segment for https
 * links, must equal exactly. requireLoggedUser only affects getAnonymousDestination.
 */
enum class DeepLinkEntry(
  @StringRes private val hostStringRes: Int,
  @StringRes private val schemeStringRes: Int = R.string.deeplink_scheme,
  val requireLoggedUser: Boolean = false,
) {
  DEFAULT(R.string.deeplink_host_default) {
    override fun getUserDestination(intent: Intent) = Splash
  },
  RESERVATION(R.string.deeplink_host_reservation) {
    override fun getUserDestination(intent: Intent): NavDestination {
      // A link without an "id" query parameter, or with no data at all, goes to Nowhere. With
      // "id=42" it yields ReservationById("42"), keeping the value as a string.
      val id = intent.data?.getQueryParameter("id") ?: return Nowhere

      return ReservationById(id)
    }
  },
  START_RESERVATION(R.string.deeplink_host_start_reservation) {
    override fun getUserDestination(intent: Intent): NavDestination = Booking.New
  },
  PRODUCTS(R.string.deeplink_host_show_products) {
    override fun getUserDestination(intent: Intent): NavDestination = Home.ShoppingAll
  },
  BUY_VOUCHERS(R.string.deeplink_host_buy_voucher) {
    override fun getUserDestination(intent: Intent): NavDestination = Home.ShoppingVouchers
  },
  CONTACT(R.string.deeplink_host_contact) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Message.Contact

    override fun getAnonymousDestination(intent: Intent): NavDestination = Contact
  },
  /**
   * Because requireLoggedUser is true, a logged-out user gets Login.Redirect(EmailCode(true))
   * rather than the email screen directly.
   */
  ADD_EMAIL(R.string.deeplink_host_add_email, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Profile.EmailCode(true)
  },
  SHOW_CART(R.string.deeplink_host_show_cart) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PrestashopDestination.Cart
  },
  PROFILE_MY_ACCOUNT(R.string.deeplink_host_profile_my_account, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Profile.Show()
  },
  PROFILE_ORDER_HISTORY(R.string.deeplink_host_profile_order_history, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PrestashopDestination.OrderHistory
  },
  PROFILE_BUY_AGAIN(R.string.deeplink_host_profile_buy_again, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PrestashopDestination.Reorder
  },
  PROFILE_NOTIFICATIONS(R.string.deeplink_host_profile_notifications, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Message.Notification
  },
  PROFILE_MY_VOUCHERS(R.string.deeplink_host_profile_my_vouchers, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.VoucherList
  },
  PROFILE_PAYMENTS_AND_POINTS(R.string.deeplink_host_profile_payments_and_points, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.PointsAndPayments
  },
  PROFILE_PROFILE_CARD(R.string.deeplink_host_profile_card, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Profile.QRCode
  },
  PROFILE_PROFILE_DISCOUNTS(R.string.deeplink_host_profile_discounts, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.Promotions
  },
  PROFILE_FAVORITE_PRODUCTS(R.string.deeplink_host_profile_favorite_products, requireLoggedUser = true) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PrestashopDestination.Favorite
  },
  /**
   * Unlike the other PROFILE_ entries above it, this one and PROFILE_ABOUT_US leave
   * requireLoggedUser false, so logged-out users are sent straight to the destination.
   */
  PROFILE_FAVORITE_SPOT(R.string.deeplink_host_profile_favorite_spot) {
    override fun getUserDestination(intent: Intent): NavDestination =
      PragmatistsDestination.FavoriteSalon
  },
  PROFILE_ABOUT_US(R.string.deeplink_host_profile_about_us) {
    override fun getUserDestination(intent: Intent): NavDestination = PragmatistsDestination.About
  },
  PRODUCT_LISTING_CATEGORY_BY_ID(R.string.deeplink_product_listing_category) {
    override fun getUserDestination(intent: Intent): NavDestination {
      // A missing "id" falls back to the full shopping listing. "q" is optional and passed as null
      // when absent, so "id=7" alone gives ShoppingByCategoryId("7", null).
      val id = intent.data?.getQueryParameter("id") ?: return Home.ShoppingAll
      val query = intent.data?.getQueryParameter("q")

      return Home.ShoppingByCategoryId(id, query)
    }
  },
  PRODUCT_LISTING_SEO_BY_ID(R.string.deeplink_product_listing_seo) {
    override fun getUserDestination(intent: Intent): NavDestination {
      val id = intent.data?.getQueryParameter("id") ?: return Home.ShoppingAll

      return Home.ShoppingBySeoId(id)
    }
  },
  PRODUCT_LISTING_MANUFACTURER_BY_ID(R.string.deeplink_product_listing_manufacturer) {
    override fun getUserDestination(intent: Intent): NavDestination {
      val id = intent.data?.getQueryParameter("id") ?: return Home.ShoppingAll

      return Home.ShoppingByManufacturerId(id)
    }
  },
  PRODUCT_BY_ID(R.string.deeplink_host_product) {
    override fun getUserDestination(intent: Intent): NavDestination {
      val id = intent.data?.getQueryParameter("id") ?: return Home.ShoppingAll

      return PrestashopDestination.Product.DetailsById(id)
    }
  },
  BLOG(R.string.deeplink_blog) {
    override fun getUserDestination(intent: Intent): NavDestination {
      // Without an "id", the link opens the blog's start page instead of a single post.
      val id = intent.data?.getQueryParameter("id") ?: return PrestashopDestination.Blog.Start

      return PrestashopDestination.Post(id)
    }
  },
  VIDEO(R.string.deeplink_video) {
    override fun getUserDestination(intent: Intent): NavDestination {
      return PrestashopDestination.Video
    }
  },
  DOWNLOAD_APP(R.string.deeplink_download_app) {
    override fun getUserDestination(intent: Intent): NavDestination {
      return Splash
    }
  };

  /**
   * Each constant must implement this. Its result is also the base for the default anonymous
   * destination.
   */
  internal abstract fun getUserDestination(intent: Intent): NavDestination

  /**
   * Called when a user is not logged in.
   *
   * The default implementation returns the deeplink user destination, wrapped in a login
   * redirect when [requireLoggedUser] is set.
   *
   * @param intent the [Intent] used to open the [DeepLinkActivity].
   *
   * @return the route to navigate to anonymously.
   */
  open fun getAnonymousDestination(intent: Intent): NavDestination {
    // For example, PROFILE_MY_VOUCHERS opened while logged out yields Login.Redirect(VoucherList),
    // while PRODUCTS yields Home.ShoppingAll unchanged.
    return getUserDestination(intent).let {
      if (requireLoggedUser)
        Login.Redirect(it)
      else it
    }
  }

  /**
   * The host is read from resources on every call, so matching always compares against the current
   * resource value.
   */
  private fun getHost(context: Context): String {
    return context.getString(hostStringRes)
  }

  companion object {
    fun parseFromIntent(context: Context, intent: Intent): DeepLinkEntry {
      // The custom scheme is checked before https. If neither matches, or the intent has no data,
      // DEFAULT is returned, so every intent resolves to some entry.
      return handleDeepLinkScheme(context, intent) ?: handleHttpsScheme(context, intent) ?: DEFAULT
    }

    private fun handleHttpsScheme(context: Context, intent: Intent): DeepLinkEntry? {
      val scheme = intent.data?.scheme ?: return null
      // For https links, the entry key is the last path segment rather than the URI host. A path
      // whose final segment equals an entry's host string selects that entry.
      val host = intent.data?.lastPathSegment ?: return null

      return values()
        .filter {
          // This check does not depend on the entry, so a non-https scheme empties the list and
          // find returns null.
          context.getString(R.string.https_scheme) == scheme
        }
        .find { it.getHost(context) == host }
    }

    private fun handleDeepLinkScheme(context: Context, intent: Intent): DeepLinkEntry? {
      val scheme = intent.data?.scheme ?: return null
      // A custom-scheme link is keyed by its URI host. The first entry whose host string matches
      // wins, which makes the declaration order of the constants significant for duplicates.
      val host = intent.data?.host ?: return null
      return values()
        .filter { context.getString(R.string.deeplink_scheme) == scheme }
        .find { it.getHost(context) == host }
    }
  }
}
