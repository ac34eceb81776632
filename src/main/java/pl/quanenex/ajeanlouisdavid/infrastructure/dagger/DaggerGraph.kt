/*
 * Lists the objects the component exposes for direct retrieval, and Dagger generates a getter for
 * each property from the modules' bindings.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger

import android.content.Context
import okhttp3.OkHttpClient
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService
import pl.quanenex.ajeanlouisdavid.infrastructure.network.JldSubscriberFactory
import pl.quanenex.ajeanlouisdavid.util.AppStateUtil
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionsUtil
import retrofit2.Retrofit

interface DaggerGraph {
    /**
     * Unqualified, so it resolves to the main API Retrofit and not the "ShopWare" one;
     * okHttpClient below works the same way.
     */
    val retrofit: Retrofit
    val okHttpClient: OkHttpClient
    val apiService: JLDService

    val shopApiService: JLDShopWareService

    val appStateUtil: AppStateUtil
    val permissionsUtil: PermissionsUtil

    val subscriberFactory: JldSubscriberFactory

    val appContext: Context
}
