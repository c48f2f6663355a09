/*
 * Wraps a delegate d_2 so that every outcome is handed to callback.a as a NetworkResponse wrapped
 * by f0_2.a: HTTP success, HTTP error or a thrown failure. cancel, f and m forward straight to the
 * delegate, and clone rebuilds the wrapper around delegate.clone(). In r, a successful HTTP reply
 * is classified first by status code and then by body type. A 204 becomes empty, and the three
 * Maps response types go through their mappers and are judged by status; anything else is an
 * unknown error. Non-successful replies decode their error body with errorConverter, and delegate
 * failures are split into network errors and unknown errors.
 */
package response

import app.geocode.ApiStatus
import app.geocode.GeocodeErrorMapper
import places.PlaceDetailsErrorMapper
import places.PlaceDetailsResponse
import places.PlacesAutocompleteErrorMapper
import places.PlacesAutocompleteResponse
import network.result.NetworkErrorBuilder
import network.result.NetworkResponse
import network.result.NetworkResponseBuilder
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.ResponseBody
import ro.ixnenia.core.network.google.maps.data.GoogleMapsApiError
import app.network3.d_2
import app.network3.f0_2
import app.network3.f_2
import app.network3.h_2

internal class GoogleMapsNetworkResponseCall<R, E>(
    private val delegate: d_2<R>,
    private val errorConverter: h_2<ResponseBody, E>,
    private val networkResponseBuilder: NetworkResponseBuilder,
    private val networkErrorBuilder: NetworkErrorBuilder,
    private val geocodingErrorMapper: GeocodeErrorMapper,
    private val placesAutocompleteErrorMapper: PlacesAutocompleteErrorMapper,
    private val placeDetailsErrorMapper: PlaceDetailsErrorMapper
) :
    d_2<NetworkResponse<R, E>> {

    override fun cancel() {
        delegate.cancel()
    }

    override fun f(): Boolean {
        return delegate.f()
    }

    override fun m(): Request {
        return delegate.m()
    }

    override fun r(callback: f_2<NetworkResponse<R, E>>) {
        return delegate.r(object : f_2<R> {
            override fun a(call: d_2<R>, response: f0_2<R>) {
                val rawResponse = response.a
                val networkResponse = when (rawResponse.isSuccessful) {
                    true -> {
                        val body = response.b
                        when {
                            // This check runs before any body-type test, so a 204 reply always
                            // becomes empty whatever the body holds.
                            rawResponse.code == 204 -> {
                                networkResponseBuilder.empty<R, E>()
                            }
                            body is ApiStatus -> {
                                // runBlocking runs toError to completion on the current thread, so
                                // this callback blocks until the mapper returns.
                                val error = runBlocking {
                                    geocodingErrorMapper.toError(body)
                                }
                                toNetworkResponse(error, body)
                            }
                            body is PlacesAutocompleteResponse -> {
                                val error = runBlocking {
                                    placesAutocompleteErrorMapper.toError(body)
                                }
                                toNetworkResponse(error, body)
                            }
                            body is PlaceDetailsResponse -> {
                                val error = runBlocking {
                                    placeDetailsErrorMapper.toError(body)
                                }
                                toNetworkResponse(error, body)
                            }
                            else -> {
                                // A successful body that is none of the three Maps types,
                                // including a null body on a non-204 code, becomes an unknown
                                // error with no cause.
                                val unknownError = networkErrorBuilder.unknownError(null)
                                networkResponseBuilder.failure(unknownError)
                            }
                        }
                    }
                    false -> {
                        var errorResponse: E? = null
                        var error: Exception? = null
                        val errorBody = response.c
                        // A missing body or one with length 0 skips conversion and leads to
                        // unknownError(null). A length of -1 means unknown, so conversion is still
                        // attempted.
                        if (errorBody != null && errorBody.contentLength() != 0L) {
                            try {
                                errorResponse = errorConverter.a(errorBody)
                            } catch (e: Exception) {
                                // A conversion failure is not rethrown. It is kept as the cause
                                // passed to unknownError below.
                                error = e
                            }
                        }
                        // For example, a 404 with a decodable body gives httpError(404, decoded),
                        // while a 500 with an empty body gives unknownError(null).
                        if (errorResponse != null) {
                            val httpError =
                                networkErrorBuilder.httpError(
                                    rawResponse.code,
                                    errorResponse
                                )
                            networkResponseBuilder.failure(httpError)
                        } else {
                            val irrecoverableError = networkErrorBuilder.unknownError(error)
                            networkResponseBuilder.failure(irrecoverableError)
                        }
                    }
                }
                // The callback receives this wrapper rather than the delegate as the call, which
                // matches the object r was invoked on.
                callback.a(
                    this@GoogleMapsNetworkResponseCall,
                    f0_2.a(
                        networkResponse
                    )
                )
            }

            override fun b(call: d_2<R>, t: Throwable) {
                // An IOException becomes a network error carrying it. Any other throwable becomes
                // an unknown error with that throwable as its cause.
                val networkResponse = if (t is IOException) {
                    val networkError = networkErrorBuilder.networkError(t)
                    networkResponseBuilder.failure(networkError)
                } else {
                    val error = networkErrorBuilder.unknownError(t)
                    networkResponseBuilder.failure(error)
                }
                callback.a(this@GoogleMapsNetworkResponseCall, f0_2.a(networkResponse))
            }
        })
    }

    override fun clone(): d_2<NetworkResponse<R, E>> {
        // Only the delegate is cloned; the converter, builders and mappers are passed through as
        // the same instances.
        return GoogleMapsNetworkResponseCall(
            delegate.clone(),
            errorConverter,
            networkResponseBuilder,
            networkErrorBuilder,
            geocodingErrorMapper,
            placesAutocompleteErrorMapper,
            placeDetailsErrorMapper
        )
    }

    // Maps API errors arrive in successful HTTP responses; any status other than "OK" is a failure.
    private fun toNetworkResponse(error: GoogleMapsApiError, body: R): NetworkResponse<R, E> {
        // The code is fixed at 200 because the HTTP exchange itself succeeded, and the mapper's
        // GoogleMapsApiError is passed in the position that normally holds a decoded error body.
        return if (error.status == "OK") {
            networkResponseBuilder.success(body)
        } else {
            val apiError = networkErrorBuilder.httpError(200, error)
            networkResponseBuilder.failure(apiError)
        }
    }
}
