/*
 * Declares the Retrofit endpoints for the store's HTTP API. Each method maps to one relative path
 * under store-api and returns an RxJava Single or Completable, which runs the request when
 * subscribed. Requests take three shapes: typed DTO bodies turned to JSON by the client's
 * converter, ready JSON strings from a request type's jsonString sent under a JSON Content-Type
 * header, and path or query values alone. Several endpoints share a path and differ only by HTTP
 * method or body type: the four cart calls all resolve to GetCartDto, and two calls PATCH
 * store-api/context. Kotlin default arguments only fill values at the call site, and Retrofit
 * still receives every parameter.
 */
package pl.quanenex.ajeanlouisdavid.api

import com.squareup.okhttp.Response

import io.reactivex.Completable
import io.reactivex.Single

import pl.quanenex.ajeanlouisdavid.api.model.shopware.BodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addaddress.AddAddressBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist.AddressListBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist.AddressResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddToCartBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.deleteitem.DeleteProductToCartBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.GetCartDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem.UpdateToCartBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.category.CategoryResponse
import pl.quanenex.ajeanlouisdavid.api.model.shopware.category.body.CategoryRequestBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.ContextDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body.UpdatePaymentMethodBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body.UpdateShippingMethodBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.crosselling.CrossSellingResponseItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.crosselling.body.CrossSellingRequestBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.customer.ChangeProfileDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.customer.CustomerBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.customer.CustomerDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.hometabs.HomeTabDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.inpost.InPostBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.jldnavigation.JldNavigationDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.login.LoginContextBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.login.LoginContextDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.manufacturerlines.ManufacturerLineDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.order.CreateOrderBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.order.OrderDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.OrderHistoryDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.body.OrderHistoryBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.merchantId.MerchantIdDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.paymentmethods.P24PaymentMethodDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.update.UpdateP24MethodBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock.ParcelLockDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod.PaymentMethodBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod.PaymentMethodResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.body.ProductDetailsRequestBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.ProductDetailsResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder.ReorderProductResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.repayment.RepaymentBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.searchchips.SearchChipsDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.ShippingMethodResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.body.ShippingMethodBodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist.WhishlistResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist.body.WishListRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime. The paths have no leading slash, so they resolve
 * against that Retrofit instance's base URL.
 */
interface JLDShopWareService {


    /**
     * Returns LoginContextDto, the same type the two store-api/context PATCH calls return.
     */
    @POST("store-api/jld/account/login")
    fun login(@Body loginRequest: LoginContextBodyDto): Single<LoginContextDto>


    /**
     * The body defaults to CategoryRequestBody.jsonString, a prebuilt JSON string, and the header
     * labels it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/home/android")
    fun getHomeAndroid(@Body homeTabRequest:String = CategoryRequestBody.jsonString): Single<CategoryResponse>


    @GET("store-api/context")
    fun getContext(): Single<ContextDto>


    /**
     * Retrofit puts the one navId value into both segments, so "abc" requests
     * store-api/navigation/abc/abc. A request-side max-age lets an HTTP cache answer with a stored
     * response up to 640000 seconds (about 7.4 days) old.
     */
    @Headers("Cache-Control: max-age=640000" )
    @GET("store-api/navigation/{navId}/{navId}")
    fun getHomeTabs(@Path("navId") navId:String): Single<List<HomeTabDto>>


    /**
     * Uses the same URL template and cache header as getHomeTabs, so the same navId yields the
     * same request; only the decoded element type differs.
     */
    @Headers("Cache-Control: max-age=640000" )
    @GET("store-api/navigation/{navId}/{navId}")
    fun getSearchChips(@Path("navId") navId:String): Single<List<SearchChipsDto>>



    /**
     * Retrofit leaves out a query whose value is null. So getProducts("c1", 2, 24) requests
     * store-api/product-listing/c1?p=2&limit=24 with no order or price filters, and the body is a
     * new default BodyDto.
     */
    @POST("store-api/product-listing/{categoryId}")
    fun getProducts(
        @Path("categoryId") categoryId:String,
        @Query("p") page:Int,
        @Query("limit") limit:Int,
        @Query("order") order:String? = null,
        @Query("min-price") minPrice:String? = null,
        @Query("max-price") maxPrice:String? = null,
        @Body body: BodyDto = BodyDto()
    ):Single<ProductResponseDto>


    /**
     * Takes the same paging and filter queries as getProducts but no category. No parameter here
     * carries a search term, so anything that narrows the search must travel inside the BodyDto
     * passed in.
     */
    @POST("store-api/search")
    fun getProductsByQuery(
        @Query("p") page:Int,
        @Query("limit") limit:Int,
        @Query("order") order:String? = null,
        @Query("min-price") minPrice:String? = null,
        @Query("max-price") maxPrice:String? = null,
        @Body body: BodyDto = BodyDto()
    ):Single<ProductResponseDto>

    /**
     * Hits the same listing path as getProducts but sends no p, limit, order or price queries, so
     * paging rests on the body and the server.
     */
    @POST("store-api/product-listing/{categoryId}")
    fun getProductsForCrossSelling(
        @Path("categoryId") categoryId:String,
        @Body body: BodyDto = BodyDto()
    ):Single<ProductResponseDto>


    /**
     * The body defaults to CrossSellingRequestBody.jsonString and is sent as JSON text with a
     * UTF-8 charset.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("store-api/product/{productId}/cross-selling")
    fun getCrossSelling(
        @Path("productId") productId:String,
        @Body body: String = CrossSellingRequestBody.jsonString
    ): Single<List<CrossSellingResponseItemDto>>

    /**
     * Retrofit keeps the literal query in the path, so productId "p1" requests
     * store-api/product/p1/cross-selling?target=cart with the same default body as
     * getCrossSelling.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("store-api/product/{productId}/cross-selling?target=cart")
    fun getCrossSellingForCart(
        @Path("productId") productId:String,
        @Body body: String = CrossSellingRequestBody.jsonString
    ): Single<List<CrossSellingResponseItemDto>>


    /**
     * Fetches the cart with a POST that has no body parameter.
     */
    @POST("store-api/checkout/cart")
    fun getCart():Single<GetCartDto>


    @POST("store-api/checkout/cart/line-item")
    fun addToCart(@Body body: AddToCartBody):Single<GetCartDto>



    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody = true is needed to send DeleteProductToCartBody on a DELETE.
     */
    @HTTP(method = "DELETE", path = "store-api/checkout/cart/line-item", hasBody = true)
    fun deleteToCart(@Body body: DeleteProductToCartBody):Single<GetCartDto>


    /**
     * Uses the same line-item path as addToCart and deleteToCart; the three differ only in HTTP
     * method and body type.
     */
    @PATCH("store-api/checkout/cart/line-item")
    fun updateToCart(@Body body: UpdateToCartBody):Single<GetCartDto>


    /**
     * Has no default body, so the caller must build the whole JSON request string.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("store-api/product")
    fun getReorderProducts(@Body body: String):Single<ReorderProductResponseDto>



    /**
     * The body defaults to WishListRequestBody.jsonString.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/customer/wishlist")
    fun getWishList(@Body body: String = WishListRequestBody.jsonString):Single<WhishlistResponseDto>




    /**
     * Emits the raw Response object instead of a parsed DTO; only the product id in the path
     * identifies the item.
     */
    @POST("store-api/customer/wishlist/add/{productId}")
    fun addToWishList(@Path("productId") productId:String):Single<Response>


    /**
     * A plain DELETE with no body; the product id in the path is the only input.
     */
    @DELETE("store-api/customer/wishlist/delete/{productId}")
    fun deleteFromWishList(@Path("productId") productId: String):Single<Response>



    @Headers("Content-Type: application/json")
    @POST("store-api/account/list-address")
    fun getAddresses(@Body body: String = AddressListBodyDto.jsonString):Single<AddressResponseDto>


    /**
     * A Completable completes with no value on success and signals an error when the call fails.
     */
    @POST("store-api/account/address")
    fun addAddress(@Body body: AddAddressBodyDto):Completable

    /**
     * Sends no body; the address id in the path selects the new default billing address.
     */
    @PATCH("store-api/account/address/default-billing/{id}")
    fun updateBillingAddress(@Path("id") id: String):Completable


    /**
     * Works like updateBillingAddress but on the default-shipping path.
     */
    @PATCH("store-api/account/address/default-shipping/{id}")
    fun updateShippingAddress(@Path("id") id: String):Completable

    @DELETE("store-api/account/address/{id}")
    fun deleteAddress(@Path("id") id: String):Completable


    /**
     * The body defaults to CustomerBodyDto.jsonString.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/account/customer")
    fun getCustomer(@Body body: String = CustomerBodyDto.jsonString):Single<CustomerDto>


    /**
     * onlyAvailable defaults to true, which appends ?onlyAvailable=true. Callers must pass false
     * to send onlyAvailable=false.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/payment-method")
    fun getPaymentMethods(@Body body: String = PaymentMethodBodyDto.jsonString,
                         @Query("onlyAvailable") onlyAvailable:Boolean = true):Single<PaymentMethodResponseDto>


    /**
     * Takes the same default body and flag as getPaymentMethods, with the path scoped to one order
     * id.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/payment-method/{orderId}")
    fun getPaymentMethodsForOrder(@Path("orderId") orderId: String,
                                 @Body body: String = PaymentMethodBodyDto.jsonString,
                                 @Query("onlyAvailable") onlyAvailable:Boolean = true):Single<PaymentMethodResponseDto>


    @Headers("Content-Type: application/json")
    @POST("store-api/shipping-method")
    fun getShippingMethods(@Body body: String = ShippingMethodBodyDto.jsonString):Single<ShippingMethodResponseDto>


    /**
     * Shares PATCH store-api/context with updateShippingMethod; only the body type tells the two
     * requests apart.
     */
    @PATCH("store-api/context")
    fun updatePaymentMethod(@Body body:UpdatePaymentMethodBodyDto):Single<LoginContextDto>


    /**
     * Uses the same endpoint as updatePaymentMethod but sends an UpdateShippingMethodBodyDto.
     */
    @PATCH("store-api/context")
    fun updateShippingMethod(@Body body:UpdateShippingMethodBodyDto):Single<LoginContextDto>


    @POST("store-api/checkout/order")
    fun createOrder(@Body body:CreateOrderBodyDto):Single<OrderDto>

    @GET("store-api/crehler/autoswitch-context")
    fun autoSwitchContext():Single<ContextDto>


    /**
     * Carries the same 640000-second request cache allowance as the navigation-tab calls.
     */
    @GET("store-api/jld-navigation")
    @Headers("Cache-Control: max-age=640000" )
    fun getNavigation():Single<JldNavigationDto>


    @POST("store-api/handle-payment")
    fun handlePayment(@Body body:HandlePaymentBodyDto):Single<HandlePaymentDto>


    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("store-api/product/{productId}")
    fun getProductDetails(
        @Path("productId") productId: String,
        @Body body: String = ProductDetailsRequestBody.jsonString
    ): Single<ProductDetailsResponseDto>



    @Headers("Content-Type: application/json")
    @POST("store-api/order/payment")
    fun handleRepayment(@Body body:RepaymentBodyDto):Completable


    /**
     * Shares POST store-api/order with getOrderHistoryById; this one defaults its body to
     * OrderHistoryBodyDto.jsonString.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/order")
    fun getOrderHistory(@Body body:String = OrderHistoryBodyDto.jsonString):Single<OrderHistoryDto>


    /**
     * page defaults to 1 and perPage to 150, and payment_available is left out when null. So
     * getInPostPoints(1.5, 2.5) requests ?lat=1.5&lng=2.5&page=1&perPage=150.
     */
    @GET("store-api/crehler/inpost/devices")
    fun getInPostPoints(
        @Query("lat")latitude:Double,
        @Query("lng")longitude:Double,
        @Query("page")page:Int = 1,
        @Query("perPage")perPage:Int = 150,
        @Query("payment_available")paymentAvailable:Int? = null
    ):Single<ParcelLockDto>


    /**
     * Hits the same endpoint as getOrderHistory but has no default, so the caller's JSON string
     * must carry the order selection.
     */
    @Headers("Content-Type: application/json")
    @POST("store-api/order")
    fun getOrderHistoryById(@Body body:String):Single<OrderHistoryDto>



    /**
     * A bodyless GET cached under the same 640000-second request allowance.
     */
    @GET("store-api/manufacturer-lines")
    @Headers("Cache-Control: max-age=640000" )
    fun getManufacturerLines():Single<List<ManufacturerLineDto>>



    /**
     * Sends a JSON Content-Type header even though this GET has no body.
     */
    @GET("store-api/crehler/przelewy24/payment/merchant")
    @Headers("Content-Type: application/json")
    fun getMerchantId():Single<MerchantIdDto>


    @POST("store-api/crehler/inpost")
    fun updateInPost(@Body inPostBodyDto: InPostBodyDto):Completable


    @GET("store-api/crehler/przelewy24/payment/methods")
    fun getP24PaymentMethods():Single<List<P24PaymentMethodDto>>


    /**
     * PATCH on the same path that getP24PaymentMethods reads; it returns the resulting method list
     * rather than completing empty.
     */
    @PATCH("store-api/crehler/przelewy24/payment/methods")
    fun updateP24PaymentMethod(@Body updateP24MethodBodyDto: UpdateP24MethodBodyDto):Single<List<P24PaymentMethodDto>>

    /**
     * A Completable, so the response body is not read.
     */
    @POST("store-api/account/change-profile")
    fun updateCustomer(@Body body: ChangeProfileDto): Completable



    /**
     * Holds header names. No method in this interface refers to them, so declaring them adds no
     * header to any request.
     */
    companion object {
        const val HEADER_AUTH = "sw-access-key"
        const val HEADER_CONTEXT = "sw-context-token"
        const val HEADER_PLATFORM = "cr-source"
        const val HEADER_VERSION = "cr-version"
    }
}
