/*
 * Queries InPost points from one rest/inpost endpoint. The view parameter selects the lookup mode:
 * map coordinates, a radius around a point, or a text search. Paged calls default to 100 items per
 * page, starting at page 1.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.ParcelResponseDto

import retrofit2.http.GET
import retrofit2.http.Query

interface ParcelApi {

    /**
     * view has a default but comes before latitudes and longitudes, so a caller relying on that
     * default must pass those two by name.
     */
    @GET("rest/inpost")
    suspend fun getInpostByForMapList(
        @Query("view") view: String = "all_map_paginate",
        @Query("latitudes") latitudes: String,
        @Query("longitudes") longitudes: String,
    ): ParcelResponseDto

    /**
     * relativePoint is nullable, and Retrofit leaves a null query parameter out of the URL.
     * max_distance defaults to 4000.
     */
    @GET("rest/inpost")
    suspend fun getInpostByLocationList(
        @Query("max_distance") maxDistance: Int = 4000,
        @Query("limit") limit: Int = 100,
        @Query("per_page") perPage: Int = 100,
        @Query("page") page: Int = 1,
        @Query("view") view: String = "from_destination_with_radius",
        @Query("relative_point") relativePoint: String?,
    ): ParcelResponseDto

    @GET("rest/inpost")
    suspend fun getInpostBySearchList(
        @Query("per_page") perPage: Int = 100,
        @Query("page") page: Int = 1,
        @Query("view") view: String = "from_destination_search",
        @Query("relative_point") relativePoint: String?,
        @Query("search") search: String,
    ): ParcelResponseDto
}
