/*
 * Loads a salon's pictures as bitmaps for the salon id in params, emitting Loading first and then
 * Data. The salon's image addresses come from the API response after mapping, each is fetched and
 * decoded with Coil, and if none decode or the flow throws, six bundled asset images are emitted
 * instead.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper

class GetInfoImagesUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val salonsApi: SalonsApi,
) : FlowUseCase<DataState<List<Bitmap>>, String>() {

    override fun run(params: String): Flow<DataState<List<Bitmap>>> {
        return flow {

            emit(DataState.Loading)
            val salon = SalonDetailsResponseMapper.mapToTarget(salonsApi.getSalonById(params)).salonImages

            // mapNotNull drops any address whose request yields no drawable, so three addresses
            // with one failure give a list of two bitmaps.
            val images = salon.mapNotNull {
                val loader = ImageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(it)
                    .build()

                loader.execute(request).drawable?.toBitmap()
            }

            // An empty list, from no addresses or from every load failing, is treated like an
            // error and replaced by the fallback set.
            if (images.isEmpty()) {
                emit(DataState.Data(fallBackImages(context)))
                return@flow
            }

            emit(DataState.Data(images))
        }.catch {
            // Exceptions from the API call, mapping or image loading become fallback Data rather
            // than an error state.
            emit(DataState.Data(fallBackImages(context)))
        }
    }

    private fun fallBackImages(
        context: Context
    ): List<Bitmap> = buildList(10) {
        // i runs 0 to 5, so the names are 1-based: jld_1_1.jpg to jld_1_6.jpg; the !! throws if an
        // asset does not decode.
        repeat(6) { i: Int ->
            context.assets.open("images/jld_1_${i + 1}.jpg").let {
                add(Drawable.createFromStream(it, null)!!.toBitmap())
            }
        }
    }
}
