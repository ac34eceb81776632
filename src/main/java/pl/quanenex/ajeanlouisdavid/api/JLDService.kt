/*
 * Declares the HTTP endpoints as a Retrofit interface, and Retrofit builds the implementation at
 * runtime. Methods returning Single or Observable send their request only when subscribed and need
 * an RxJava call adapter. Methods returning Call send nothing until the caller runs execute or
 * enqueue. Endpoints marked @Url take their address from the caller, and most also take the
 * Authorization value as an argument. Endpoints with a fixed path instead declare their headers
 * statically in annotations.
 */
package pl.quanenex.ajeanlouisdavid.api

import io.reactivex.Observable
import io.reactivex.Single
import pl.melrinex.reservation_api.model.LastVisitDto
import pl.melrinex.reservation_api.model.OpeningHourDto
import pl.melrinex.reservation_api.model.ReservationSlotsDto
import pl.quanenex.ajeanlouisdavid.api.model.ListResponse
import pl.quanenex.ajeanlouisdavid.api.model.www.City
import pl.quanenex.ajeanlouisdavid.api.model.www.Credentials
import pl.melrinex.login_api.model.FakeSmsDto
import pl.quanenex.ajeanlouisdavid.api.model.www.MyVisit
import pl.quanenex.ajeanlouisdavid.api.model.www.NoteEditReservation
import pl.quanenex.ajeanlouisdavid.api.model.www.RefreshTokenCredentials
import pl.quanenex.ajeanlouisdavid.api.model.www.Reservation
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.api.model.www.UserEdit
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.LoyalityPointsResponse
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.Receipt
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.model.service.Service
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface JLDService {

    @GET
    fun getCities(@Url url: String): Single<List<City>>

    /**
     * Retrofit sends the Authorization argument exactly as given, so any scheme prefix must
     * already be part of the string.
     */
    @GET
    fun getServices(@Url url: String, @Header("Authorization") authorization: String): Single<ListResponse<Service>>

    @GET
    fun getSalonList(@Url url: String): Single<List<SalonWww>>

    /**
     * The version header is fixed in the annotation. The four query values are URL-encoded and
     * appended in parameter order, and the argument named service is sent as "services".
     */
    @GET
    @Headers("X-API-Version: 3")
    fun getReservationSlots(
        @Url url: String,
        @Query("city") city: String,
        @Query("services") service: String,
        @Query("date") date: String,
        @Query("location") location: String
    ): Single<List<ReservationSlotsDto>>

    @POST
    fun refreshToken(@Url url: String, @Body credentials: RefreshTokenCredentials): Single<Token>

    @POST
    fun login(@Url url: String, @Body credentials: Credentials): Single<Token>

    @GET
    fun getMyVisits(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): Single<List<MyVisit>>

    @GET
    fun getMyVisitDetails(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): Single<MyVisit>

    @GET
    fun getLastVisit(
        @Url url: String,
        @Header("Authorization") authHeader: String
    ): Single<LastVisitDto>

    /**
     * With the body wrapped in Response, a non-2xx status arrives as a success that carries its
     * status code. Only transport failures reach onError.
     */
    @DELETE
    fun cancelReservation(@Url url: String): Single<Response<Void?>>

    /**
     * This uses the same Response wrapping as cancelReservation, so subscribers must check
     * isSuccessful themselves.
     */
    @PUT
    fun editMyVisitNote(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Body noteEditReservation: NoteEditReservation
    ): Single<Response<Void?>>

    /**
     * Unlike the other writes, this returns an Observable, which emits its one response and then
     * completes.
     */
    @POST
    fun createReservation(
        @Url url: String,
        @Body reservation: Reservation
    ): Observable<Response<Void?>>

    @GET
    fun getSalonForId(@Url url: String): Single<SalonWww>

    @GET
    fun getUserMe(@Url url: String, @Header("Authorization") authHeader: String): Single<UserResponse>

    /**
     * This takes a whole address instead of the fixed path of fetchUserTransactions, with the same
     * static headers.
     */
    @GET
    @Headers("Authorization: ", "X-API-Version: 3")
    fun fetchUserTransactionsNextPage(@Url url: String): Call<LoyalityPointsResponse>

    @Headers(
        "Authorization: ",
        "X-API-Version: 3"
    )
    @GET("/api/loyalty-points/transactions")
    fun fetchUserTransactions(): Call<LoyalityPointsResponse>

    @GET("/api/sms")
    fun getFakeSmsList(): Call<List<FakeSmsDto>>

    /**
     * Retrofit URL-encodes the receipt id as it substitutes it, so a slash in the id cannot add
     * path segments.
     */
    @GET("/api/receipts/{receiptId}")
    @Headers("Authorization: ")
    fun fetchReceiptById(@Path("receiptId") receiptId: String): Call<Receipt>

    @GET("/api/returns/{receiptId}")
    @Headers("Authorization: ")
    fun fetchReturnsById(@Path("receiptId") receiptId: String): Call<Receipt>

    @GET("/api/payments/orders")
    @Headers("Authorization: ")
    fun fetchUserOrders(): Call<List<UserOrder>>

    /**
     * Unlike the fixed-path calls around it, this declares no Authorization header.
     */
    @GET("/api/salons/{salonId}")
    fun fetchSalonWWForId(@Path("salonId") salonId : String): Call<SalonWww>

   // TODO  getUserMe is duplicated
    @GET("/api/users/me")
    @Headers(
        "Authorization: "
    )
    /**
     * This returns a Call, so the request is not sent until the caller executes or enqueues it.
     */
    fun fetchUserDetails(): Call<UserResponse>

    /**
     * This returns a list of opening hours for a city, while getSalonHoursForIdDay returns a
     * single entry keyed by salon id.
     */
    @GET
    fun getSalonHoursForIdDayCity(
        @Url url: String,
        @Query("date") dateFrom: String,
        @Query("city") city: String
    ): Single<List<OpeningHourDto>>

    @GET
    fun getSalonHoursForIdDay(
        @Url url: String,
        @Query("salonId") salonNumber: String,
        @Query("date") dateFrom: String
    ): Single<OpeningHourDto>

    @Headers(
        "Authorization: ",
        "X-API-Version: 3"
    )
    /**
     * This is the fixed-path counterpart of editProfile: it takes no auth argument and returns a
     * Call rather than a Single of Response.
     */
    @PUT("/api/users/me")
    fun editMeProfile(@Body body: UserEdit): Call<ApiCaller.NoResult?>

    @PUT
    @Headers("X-API-Version: 3")
    fun editProfile(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @Body body: UserEdit
    ): Single<Response<Void?>>
}
