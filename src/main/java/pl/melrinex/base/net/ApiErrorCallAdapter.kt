/*
 * Wraps Retrofit calls so that failures reach callbacks as mapped ApiError throwables. get accepts
 * only Call types with one type argument. It fetches the next adapter in the chain, and
 * ErrorsCallAdapter gives that adapter a CallWithErrorHandling in place of the raw call. The
 * wrapper overrides only enqueue and clone and delegates everything else.
 */
package pl.melrinex.base.net

import okhttp3.Request
import okio.Timeout
import pl.melrinex.base.error.SoftApiErrorLogger
import pl.melrinex.core.error.ApiError
import pl.melrinex.core.mapper.ModelMapper
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiErrorCallAdapter(
    private val mapper: ModelMapper<Throwable, out ApiError>,
    private val softApiErrorLogger: SoftApiErrorLogger
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*,*>? {
        return if (getRawType(returnType) == Call::class.java &&
            returnType is ParameterizedType &&
            returnType.actualTypeArguments.size == 1) {
            // nextCallAdapter skips this factory, so the result comes from a later factory and no
            // loop forms.
            val adapter = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<*>>
            ErrorsCallAdapter(adapter)
        } else {
            // Returning null lets Retrofit try the other factories for this type.
            null
        }
    }

    inner class ErrorsCallAdapter (
        private val delegateAdapter: CallAdapter<Any, Call<*>>
    ) : CallAdapter<Any, Call<*>> {

        override fun responseType(): Type = delegateAdapter.responseType()

        override fun adapt(call: Call<Any>): Call<*> = delegateAdapter.adapt(CallWithErrorHandling(call))
    }

    inner class CallWithErrorHandling(
        private val delegate: Call<Any>
    ) : Call<Any> by delegate {

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Only status codes in the 200 to 299 range pass straight through; a 404, for
                    // example, becomes an HttpException.
                    if (response.isSuccessful) {
                        callback.onResponse(call, response)
                    } else {
                        val  e = HttpException(response)
                        // The caller gets the mapped error through onFailure first, and the raw
                        // exception and response are logged after it.
                        callback.onFailure(call, mapper.mapToTarget(e) as Throwable)
                        softApiErrorLogger.log(e, response)
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onFailure(call, mapper.mapToTarget(t) as Throwable)
                }
            })
        }

        /**
         * Re-wrapping the clone keeps the error mapping, which the plain delegated clone would
         * drop.
         */
        override fun clone(): CallWithErrorHandling = CallWithErrorHandling(delegate.clone())
    }
}
