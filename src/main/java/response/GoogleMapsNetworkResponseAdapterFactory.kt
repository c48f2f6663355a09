package response

import app.geocode.GeocodeErrorMapper
import places.PlaceDetailsErrorMapper
import places.PlacesAutocompleteErrorMapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import network.result.NetworkErrorBuilder
import network.result.NetworkResponse
import network.result.NetworkResponseBuilder
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.Converter

/**
 * Holds the success body type reported by responseType() and the converter that turns error bodies into E.
 */
class GoogleMapsNetworkResponseAdapterFactory<R, E>(
    private val responseType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val networkResponseBuilder: NetworkResponseBuilder,
    private val networkErrorBuilder: NetworkErrorBuilder,
    private val geocodingErrorMapper: GeocodeErrorMapper,
    private val placesAutocompleteErrorMapper: PlacesAutocompleteErrorMapper,
    private val placeDetailsErrorMapper: PlaceDetailsErrorMapper
) : CallAdapter<R, Call<NetworkResponse<R, E>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): Call<NetworkResponse<R, E>> {
        return GoogleMapsNetworkResponseCall(
            call,
            errorBodyConverter,
            networkResponseBuilder,
            networkErrorBuilder,
            geocodingErrorMapper,
            placesAutocompleteErrorMapper,
            placeDetailsErrorMapper
        )
    }

    class Factory(
        private val networkResponseBuilder: NetworkResponseBuilder,
        private val networkErrorBuilder: NetworkErrorBuilder,
        private val geocodingErrorMapper: GeocodeErrorMapper,
        private val placesAutocompleteErrorMapper: PlacesAutocompleteErrorMapper,
        private val placeDetailsErrorMapper: PlaceDetailsErrorMapper
    ) : CallAdapter.Factory() {

        /**
         * Returning null means this factory declines the return type. A matching raw type with
         * missing type arguments throws instead.
         */
        override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Only return types whose raw class is Call are handled.
            if (Call::class.java != getRawType(returnType)) {
                return null
            }
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("return type must be parameterized" +
                    " as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
                )
            }

            val responseType = getParameterUpperBound(0, returnType)

            // The first type argument must have the raw class NetworkResponse, or the type is
            // declined.
            if (NetworkResponse::class.java != getRawType(responseType)) {
                return null
            }

            val type = responseType
            if (type !is ParameterizedType) {
                throw IllegalStateException(
                    "Response must be parameterized" +
                        " as NetworkResponse<Foo> or NetworkResponse<out Foo>"
                )
            }


            // For NetworkResponse<Foo, Bar>, the body type is Foo and the error converter targets
            // Bar, looked up with the method's annotations.
            val success = getParameterUpperBound(0, type)
            val failure = getParameterUpperBound(1, type)
            val errorBodyConverter = retrofit.responseBodyConverter<Any?>(failure, annotations)

            // The type arguments are known only at runtime, so the adapter is built with Any? and
            // cast by the caller's declared type.
            return GoogleMapsNetworkResponseAdapterFactory<Any?, Any?>(
                responseType = success,
                errorBodyConverter = errorBodyConverter,
                networkResponseBuilder = this.networkResponseBuilder,
                networkErrorBuilder = this.networkErrorBuilder,
                geocodingErrorMapper = this.geocodingErrorMapper,
                placesAutocompleteErrorMapper = this.placesAutocompleteErrorMapper,
                placeDetailsErrorMapper = this.placeDetailsErrorMapper
            )
        }
    }
}
