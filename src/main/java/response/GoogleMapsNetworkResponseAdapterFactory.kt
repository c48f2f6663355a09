/*
 * Wraps calls whose declared type is d_2<NetworkResponse<S, F>> so that they yield NetworkResponse
 * values. The nested Factory checks a requested return type layer by layer and returns null for
 * shapes it does not handle. For a match, it gets an error-body converter for F from retrofit and
 * builds the outer class with S as its response type. That outer class reports S from a(), and b()
 * wraps each incoming call in a GoogleMapsNetworkResponseCall that shares the converter, builders
 * and mappers.
 */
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
import app.network3.d_2
import app.network3.e_2
import app.network3.g0_2
import app.network3.h_2
import app.network3.k0_2
import app.network3.w_2

class GoogleMapsNetworkResponseAdapterFactory<R, E>(
    private val responseType: Type,
    private val errorBodyConverter: h_2<ResponseBody, E>,
    private val networkResponseBuilder: NetworkResponseBuilder,
    private val networkErrorBuilder: NetworkErrorBuilder,
    private val geocodingErrorMapper: GeocodeErrorMapper,
    private val placesAutocompleteErrorMapper: PlacesAutocompleteErrorMapper,
    private val placeDetailsErrorMapper: PlaceDetailsErrorMapper
) : e_2<R, d_2<NetworkResponse<R, E>>> {

    /**
     * Returns only the success type S that Factory pulled out of NetworkResponse<S, F>, not the
     * full declared return type.
     */
    override fun a(): Type {
        return responseType
    }

    /**
     * A new wrapper is built for every call, but all wrappers share this adapter's converter,
     * builders and mappers.
     */
    override fun b(call: w_2<R>): d_2<NetworkResponse<R, E>> {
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
    ) : e_2.a_2() {

        override fun a(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: g0_2
        ): e_2<*, *>? {
            // Declines with null when the k0_2.f result for the return type is not d_2, so other
            // return types are never touched.
            if (d_2::class.java != k0_2.f(returnType)) {
                return null
            }
            // A d_2 with no type argument cannot show what it wraps, so it throws instead of
            // quietly declining.
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("return type must be parameterized" +
                    " as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
                )
            }

            val responseType = k0_2.e(0, returnType)

            // A d_2 whose argument is not NetworkResponse is declined with null rather than
            // rejected.
            if (NetworkResponse::class.java != k0_2.f(responseType)) {
                return null
            }

            val type = responseType
            if (type !is ParameterizedType) {
                throw IllegalStateException(
                    "Response must be parameterized" +
                        " as NetworkResponse<Foo> or NetworkResponse<out Foo>"
                )
            }


            // For d_2<NetworkResponse<Place, ApiErr>>, success is Place and failure is ApiErr. The
            // converter is requested for ApiErr with this method's annotations, so error bodies
            // decode into E.
            val success = k0_2.e(0, type)
            val failure = k0_2.e(1, type)
            val errorBodyConverter = retrofit.c<Any?>(failure, annotations)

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
