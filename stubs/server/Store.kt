/*
 * The replacement server's data: the catalogue (cities, salons, services, campaigns, the shop's
 * products, categories, manufacturers, carriers, content) and the state (users, tokens, codes,
 * visits, carts, favourites, orders), read from data.json and written back by standalone runs.
 * Shared rules live here too: tokens, one-time codes, phone matching and money formatting.
 */
package stubs.server

import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
class Store(
    /** Apps that send an older X-Version get HTTP 426. */
    var minAppVersion: String = "0",
    val rules: Rules = Rules(),
    val cities: List<City> = emptyList(),
    val salons: List<Salon> = emptyList(),
    val services: List<Service> = emptyList(),
    val priceNotes: List<String> = emptyList(),
    val campaigns: List<Campaign> = emptyList(),
    val integrators: List<Integrator> = emptyList(),
    val googleAccounts: List<SocialAccount> = emptyList(),
    val appleAccounts: List<SocialAccount> = emptyList(),
    /** The secret whose SHA-256 keys the Apple page's "params"; the app assembles the same one. */
    val appleSecret: String = "",
    val shop: Shop = Shop(),
    val users: MutableList<User> = mutableListOf(),
    val tokens: MutableList<Token> = mutableListOf(),
    val codes: MutableList<Code> = mutableListOf(),
    val visits: MutableList<Visit> = mutableListOf(),
    val carts: MutableMap<String, Cart> = mutableMapOf(),
    val favourites: MutableMap<String, MutableList<String>> = mutableMapOf(),
    val viewed: MutableMap<String, MutableList<String>> = mutableMapOf(),
    val orders: MutableList<Order> = mutableListOf(),
    val integratorTokens: MutableList<String> = mutableListOf(),
    var nextId: Int = 1000,
) {
    fun save(file: File) = file.writeText(json.encodeToString(serializer(), this))

    fun newId(prefix: String = ""): String = prefix + nextId++

    fun userById(id: String?): User? = users.find { it.id == id }
    fun userByEmail(email: String?): User? = email?.let { e -> users.find { it.email.equals(e.trim(), ignoreCase = true) } }
    fun userByPhone(phone: String?): User? = phone?.let { p -> users.find { samePhone(it.phone, p) } }
    fun salon(id: String?): Salon? = salons.find { it.id == id }
    fun service(id: String?): Service? = services.find { it.id == id }

    /** A new access/refresh pair for [user]; the access token lives rules.accessTokenSeconds. */
    fun issueTokens(user: User, now: Instant): Token = Token(
        accessToken = "acc-" + UUID.randomUUID(),
        refreshToken = "ref-" + UUID.randomUUID(),
        userId = user.id,
        accessExpires = now.epochSecond + rules.accessTokenSeconds,
        refreshExpires = now.epochSecond + rules.refreshTokenDays * 86400,
    ).also { tokens += it }

    fun userForAccessToken(token: String, now: Instant): User? =
        tokens.find { it.accessToken == token && it.accessExpires > now.epochSecond }?.let { userById(it.userId) }

    fun revokeTokens(user: User) = tokens.removeAll { it.userId == user.id }

    /** Sends a 4-digit code by SMS or e-mail; the UAT endpoints list what was sent. */
    fun sendCode(channel: String, receiver: String, purpose: String, now: LocalDateTime): Code =
        Code(channel, receiver.trim(), purpose, "%04d".format(Random.nextInt(10000)), now.format(ISO_MILLIS))
            .also { codes += it }

    /** The newest unexpired code of [purpose] sent to [receiver], if it equals [value]. */
    fun findCode(channel: String, receiver: String?, purpose: String, value: String?, now: LocalDateTime): Code? {
        if (receiver == null || value == null) return null
        val newest = codes.lastOrNull {
            it.channel == channel && it.purpose == purpose &&
                (if (channel == SMS) samePhone(it.receiver, receiver) else it.receiver.equals(receiver.trim(), true))
        } ?: return null
        val fresh = LocalDateTime.parse(newest.sentAt).plusMinutes(rules.codeMinutes).isAfter(now)
        return newest.takeIf { fresh && it.code == value.trim() }
    }

    companion object {
        const val SMS = "sms"
        const val EMAIL = "email"

        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            prettyPrint = true
        }

        /** Answers go out compact. */
        val wire = Json(json) { prettyPrint = false }

        fun load(file: File): Store = json.decodeFromString(serializer(), file.readText())
    }
}

val ISO_SECONDS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
/** Sent codes carry milliseconds, so that the newest sorts last as text, as the app sorts them. */
val ISO_MILLIS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
val SHOP_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Phones match on their last nine digits, so "+48 600 100 200" is "600100200". */
fun samePhone(a: String?, b: String?): Boolean =
    a != null && b != null && a.filter(Char::isDigit).takeLast(9) == b.filter(Char::isDigit).takeLast(9)

fun round2(value: Double): Double = Math.round(value * 100) / 100.0

/** "49,99 zł", the shop's display form. */
fun money(value: Double): String = String.format(Locale.forLanguageTag("pl-PL"), "%.2f zł", value)

@Serializable
class Rules(
    val accessTokenSeconds: Long = 900,
    val refreshTokenDays: Long = 30,
    val codeMinutes: Long = 15,
    val slotMinutes: Long = 30,
    /** How many days ahead the salons take bookings. */
    val bookingDays: Long = 60,
    /** Upcoming visits one phone may hold (RESERVATION_LIMIT_EXCEEDED). */
    val maxUpcomingVisits: Int = 3,
    /** Gap one phone needs between visits in different salons (MINIMUM_DISTANCE_NOT_MET). */
    val minimumGapMinutes: Long = 60,
    val transactionsPageSize: Int = 10,
    val passwordMinLength: Int = 8,
)

@Serializable
class City(val name: String, val order: Int? = null)

@Serializable
class Hairdresser(val id: String, val name: String)

@Serializable
class Salon(
    val id: String,
    val name: String,
    val city: String,
    val cityGroup: String? = null,
    val department: String? = null,
    val street: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val services: List<String>,
    /** Monday to Sunday, "09:00-21:00" or null when closed. */
    val hours: List<String?>,
    /** Days ("yyyy-MM-dd") the salon is closed on besides its weekly hours. */
    val closedDays: List<String> = emptyList(),
    val hairdressers: List<Hairdresser> = emptyList(),
    val images: List<String> = emptyList(),
    val description: String? = null,
    val franchise: Boolean = false,
    val enabled: Boolean = true,
    val acceptsReservations: Boolean = true,
    val googleRating: Double? = null,
    val googleReviews: List<JsonObject> = emptyList(),
)

@Serializable
class Service(
    val id: String,
    val name: String,
    val duration: Int,
    val category: String,
    val sex: List<String> = emptyList(),
    val price: String,
    val originalPrice: String? = null,
    val order: Int? = null,
    val promoted: Boolean = false,
    val promotingMessage: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
)

@Serializable
class Campaign(
    val name: String,
    val description: String,
    val details: String,
    val pointsRequired: Int,
    val startDate: String? = null,
    val endDate: String? = null,
)

@Serializable
class Integrator(val username: String, val password: String)

/** A Google or Apple identity the stand-in sign-in SDKs hand to the app as [token]. */
@Serializable
class SocialAccount(val token: String, val email: String, val firstName: String, val lastName: String)

@Serializable
class Birthday(val day: Int, val month: Int)

@Serializable
class Consent(val channel: String, val granted: Boolean)

@Serializable
class Message(
    val body: String,
    /** ISO with an offset, as the app's ZonedDateTime parser needs. */
    val dateTime: String,
    /** "sent" by the customer or "received" from the salon. */
    val direction: String,
    val actions: List<JsonObject> = emptyList(),
    var read: Boolean = false,
)

@Serializable
class User(
    val id: String,
    var email: String? = null,
    var unconfirmedEmail: String? = null,
    var phone: String,
    /** A new phone waiting for its SMS confirmation (PUT then POST /api/users/me/confirm). */
    var pendingPhone: String? = null,
    var password: String? = null,
    var firstName: String,
    var lastName: String,
    var sex: String? = null,
    var birthday: Birthday? = null,
    val cardNumber: String,
    var points: Int = 0,
    val type: String = "STANDARD",
    var preferredSalon: String? = null,
    var marketingConsents: List<Consent> = listOf(Consent("Email", false), Consent("Telemarketing", false)),
    var active: Boolean = true,
    var googleEmail: String? = null,
    var appleToken: String? = null,
    /** Loyalty history, receipts, returns and vouchers, in the salon API's own shapes. */
    val transactions: List<JsonObject> = emptyList(),
    val receipts: Map<String, JsonObject> = emptyMap(),
    val returns: Map<String, JsonObject> = emptyMap(),
    val vouchers: List<JsonObject> = emptyList(),
    val messages: MutableList<Message> = mutableListOf(),
    val addresses: MutableList<Address> = mutableListOf(),
    /** PayU cards saved for this customer (PayuCardToken shape plus "cvv": true if one is asked). */
    val payuCards: List<JsonObject> = emptyList(),
)

@Serializable
class Token(
    val accessToken: String,
    val refreshToken: String,
    val userId: String,
    val accessExpires: Long,
    val refreshExpires: Long,
)

@Serializable
class Code(
    val channel: String,
    val receiver: String,
    /** "register", "reset", "email-change", "phone-change", "google", "apple". */
    val purpose: String,
    val code: String,
    val sentAt: String,
)

@Serializable
class Contact(val phone: String? = null, val firstName: String? = null, val lastName: String? = null)

@Serializable
class Visit(
    val id: String,
    val userId: String? = null,
    var salonId: String,
    var serviceId: String,
    var hairdresserId: String,
    /** The hairdresser the customer chose, null when the salon picked one. */
    var selectedHairdresser: String? = null,
    /** "yyyy-MM-dd'T'HH:mm" */
    var start: String,
    var contact: Contact,
    var note: String? = null,
) {
    val startTime: LocalDateTime get() = LocalDateTime.parse(start)
}

// ---- shop ----

@Serializable
class Shop(
    val categories: List<Category> = emptyList(),
    val manufacturers: List<Manufacturer> = emptyList(),
    val products: List<Product> = emptyList(),
    val seo: List<SeoPage> = emptyList(),
    val startProducts: List<String> = emptyList(),
    val sliders: List<JsonObject> = emptyList(),
    val promoCodes: List<PromoCode> = emptyList(),
    val giftCards: MutableList<GiftCard> = mutableListOf(),
    val gifts: List<Gift> = emptyList(),
    val carriers: List<Carrier> = emptyList(),
    val parcelLockers: List<ParcelLocker> = emptyList(),
    /** PayU pay-by-link methods (PayuPayByLink shape). */
    val payByLinks: List<JsonObject> = emptyList(),
    /** BLIK codes that PayU answers with AUTH_TOKEN_NONUNIQUE, and the apps then offered. */
    val blikAmbiguousCodes: List<String> = emptyList(),
    val blikApps: List<JsonObject> = emptyList(),
    val blogCategories: List<JsonObject> = emptyList(),
    val blogPosts: List<BlogPost> = emptyList(),
    val videos: List<JsonObject> = emptyList(),
)

@Serializable
class Category(val id: String, val name: String, val parent: String? = null, val description: String = "")

@Serializable
class Manufacturer(val id: String, val name: String, val image: String = "", val description: String = "")

@Serializable
class Product(
    val id: String,
    val name: String,
    val category: String,
    val manufacturer: String,
    val price: Double,
    val salePrice: Double? = null,
    /** Stock; orders take from it, cancelled ones give back. */
    var quantity: Int,
    /** PRODUCT_SIMPLE, PRODUCT_GIFTCARD or PRODUCT_CARNET */
    val type: String = "PRODUCT_SIMPLE",
    val reference: String,
    val description: String = "",
    val image: String,
    val images: List<String> = emptyList(),
    /** A video file; the media list then starts with it, over the cover. */
    val video: String? = null,
    val labels: List<JsonObject> = emptyList(),
    val info: Map<String, String> = emptyMap(),
    val capacity: Int? = null,
    val productLine: String? = null,
    val accessories: List<String> = emptyList(),
    /** VoucherDataDto shape, for PRODUCT_CARNET. */
    val voucher: JsonObject? = null,
    val dateAdd: String = "2024-01-01 10:00:00",
) {
    val finalPrice: Double get() = salePrice ?: price
}

/** A curated listing: the products of [categories] and [products], optionally only [manufacturer]'s. */
@Serializable
class SeoPage(
    val id: String,
    val name: String,
    val categories: List<String> = emptyList(),
    val products: List<String> = emptyList(),
    val manufacturer: String? = null,
)

@Serializable
class PromoCode(
    val id: String,
    val code: String,
    val name: String,
    val percent: Double? = null,
    val amount: Double? = null,
    val minTotal: Double = 0.0,
    val validTo: String? = null,
    val freeShipping: Boolean = false,
)

@Serializable
class GiftCard(
    val number: String,
    val pin: String,
    val secureCode: String,
    var balance: Double,
    val expires: String,
)

/** A free product the cart offers once its products reach [cartAmount]. */
@Serializable
class Gift(val name: String, val cartAmount: Double, val products: List<String>)

@Serializable
class Carrier(
    val id: String,
    val name: String,
    val delay: String,
    val price: Double,
    val freeFrom: Double? = null,
    val parcelLocker: Boolean = false,
    val cashOnDelivery: Boolean = true,
    val position: Int = 0,
)

@Serializable
class ParcelLocker(
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val street: String,
    val buildingNumber: String? = null,
    val city: String,
    val postCode: String,
    val province: String,
    val description: String = "",
)

@Serializable
class BlogPost(
    val id: String,
    val category: String,
    val title: String,
    val author: String,
    val shortContent: String,
    val content: String,
    val cover: String,
    val date: String,
    val products: List<String> = emptyList(),
    val videoCode: String = "",
    var views: Int = 0,
)

@Serializable
class CartLine(val productId: String, var qty: Int)

@Serializable
class Cart(
    val id: Int,
    val lines: MutableList<CartLine> = mutableListOf(),
    val promoCodes: MutableList<String> = mutableListOf(),
    var giftCard: String? = null,
    var giftRemoved: Boolean = false,
    var deliveryAddress: String? = null,
    var invoiceAddress: String? = null,
    var carrier: String? = null,
    var parcelLocker: String? = null,
    var comment: String? = null,
)

@Serializable
class Address(
    val id: String,
    var invoice: Boolean = false,
    var firstname: String = "",
    var lastname: String = "",
    var company: String? = null,
    var address1: String = "",
    var address2: String = "",
    var city: String = "",
    var postcode: String = "",
    var phone: String = "",
    var vatNumber: String? = null,
    var countryId: Int = 1,
)

@Serializable
class OrderLine(
    val productId: String,
    val name: String,
    val image: String,
    val qty: Int,
    val unitPrice: Double,
    val total: Double,
    val voucherName: String? = null,
    val voucherAmount: Double? = null,
)

@Serializable
class OrderEvent(val state: String, val name: String, val date: String)

@Serializable
class Order(
    val id: String,
    val reference: String,
    val userId: String,
    val date: String,
    val lines: List<OrderLine>,
    val vouchers: List<JsonObject>,
    val delivery: Address?,
    val invoice: Address?,
    val carrierId: String?,
    val parcelLocker: String?,
    val comment: String?,
    val shipping: Double,
    val total: Double,
    val giftCard: String? = null,
    val giftCardAmount: Double,
    /** "cash_on_delivery", "online/payu" or "giftcard" */
    val paymentType: String,
    /** PAID, WAITING_FOR_PAYMENT or CANCELLED */
    var paid: String,
    val history: MutableList<OrderEvent>,
    var payuOrderId: String? = null,
)
