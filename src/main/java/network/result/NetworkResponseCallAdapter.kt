/*
 * Lets Retrofit service methods return Call<NetworkResponse<S, E>>. The Factory inspects each
 * method's return type, tells Retrofit to convert the success body as S, and looks up a converter
 * for the error type E. The adapter then wraps each raw Call in a NetworkResponseCall that shares
 * those converters and builders.
 */
package network.result

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
internal class NetworkResponseCallAdapter<R : Any, E : Any>(
    private val responseType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val networkResponseBuilder: NetworkResponseBuilder,
    private val networkErrorBuilder: NetworkErrorBuilder
) : CallAdapter<R, Call<NetworkResponse<R, E>>> {

    override fun adapt(call: Call<R>): Call<NetworkResponse<R, E>> {
        return NetworkResponseCall<R, E>(
            delegate = call,
            errorConverter = errorBodyConverter,
            networkResponseBuilder = networkResponseBuilder,
            networkErrorBuilder = networkErrorBuilder
        )
    }

    override fun responseType(): Type = responseType

    internal class Factory(
        private val networkResponseBuilder: NetworkResponseBuilder,
        private val networkErrorBuilder: NetworkErrorBuilder
    ) : CallAdapter.Factory() {

        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            val rawType: Class<*> = getRawType(returnType)

            // Returning null lets Retrofit ask the next registered factory; this happens for any
            // return type that is not a Call, or for a Call of something other than
            // NetworkResponse.
            if (Call::class.java != rawType) {
                return null
            }

            // A raw Call with no type arguments throws IllegalStateException instead of falling
            // back to another factory.
            check(returnType is ParameterizedType) {
                "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
            }

            val responseType: Type = getParameterUpperBound(0, returnType)

            if (NetworkResponse::class.java != getRawType(responseType)) {
                return null
            }

            check(responseType is ParameterizedType) {
                "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
            }

            // getParameterUpperBound resolves wildcards, so NetworkResponse<out Foo, Bar> gives
            // Foo as the success type and Bar as the error type. The error converter is chosen
            // using the method's annotations.
            val successBodyType = getParameterUpperBound(0, responseType)
            val errorBodyType = getParameterUpperBound(1, responseType)
            val errorBodyConverter = retrofit.responseBodyConverter<Any>(errorBodyType, annotations)

            return NetworkResponseCallAdapter<Any, Any>(
                responseType = successBodyType,
                errorBodyConverter = errorBodyConverter as Converter<ResponseBody, Any>,
                networkResponseBuilder = networkResponseBuilder,
                networkErrorBuilder = networkErrorBuilder,
            )
        }
    }
}
