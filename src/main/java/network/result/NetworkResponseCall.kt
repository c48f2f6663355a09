/*
 * Adapts a Retrofit Call<R> so that callers receive a NetworkResponse instead of an exception or a
 * raw error response. enqueue registers its own callback on the delegate and sorts each outcome
 * into Success, Empty or Failure through the two builders. It then passes the result on as a
 * successful Response, so this class never invokes the caller's onFailure. Cancellation, the
 * request, the timeout and the execution state all come from the delegate, and execute is refused.
 */
package network.result

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
internal class NetworkResponseCall<R : Any, E : Any>(
    private val delegate: Call<R>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val networkResponseBuilder: NetworkResponseBuilder,
    private val networkErrorBuilder: NetworkErrorBuilder
) : Call<NetworkResponse<R, E>> {

    /**
     * Only the delegate is cloned, because a Retrofit call runs once; the copy shares the
     * converter and the builders.
     */
    override fun clone(): Call<NetworkResponse<R, E>> {
        return NetworkResponseCall(
            delegate = delegate.clone(),
            errorConverter = errorConverter,
            networkResponseBuilder = networkResponseBuilder,
            networkErrorBuilder = networkErrorBuilder
        )
    }

    override fun request(): Request = delegate.request()

    override fun enqueue(callback: Callback<NetworkResponse<R, E>>) = delegate.enqueue(
        object : Callback<R> {

            // Transport failures are sorted by type: any IOException becomes an IoError, and
            // anything else becomes an UnknownError that carries the throwable.
            override fun onFailure(call: Call<R>, t: Throwable) {
                val networkResponse: NetworkResponse<R, E> = when (t) {
                    is IOException -> {
                        networkResponseBuilder.error(
                            networkError = networkErrorBuilder.createIoError(
                                error = t
                            )
                        )
                    }

                    else -> {
                        networkResponseBuilder.error(
                            networkError = networkErrorBuilder.createUnknownError(
                                error = t
                            )
                        )
                    }
                }
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success<NetworkResponse<R, E>>(networkResponse)
                )
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val rawResponse = response.raw()
                // isSuccessful covers codes 200 to 299. A 204 gives Empty before the body is
                // looked at, while any other success with a null body becomes an UnknownError with
                // no cause.
                val networkResponse: NetworkResponse<R, E> = if (rawResponse.isSuccessful) {
                    val body: R? = response.body()
                    when {
                        rawResponse.code == 204 -> {
                            networkResponseBuilder.empty()
                        }

                        body == null -> {
                            networkResponseBuilder.error(
                                networkError = networkErrorBuilder.createUnknownError(
                                    error = null
                                )
                            )
                        }

                        else -> {
                            networkResponseBuilder.success(
                                body = body
                            )
                        }
                    }
                } else {
                    var errorBody: E?
                    val errorResponseBody = response.errorBody()
                    var ex: Throwable? = null

                    // A missing body, or one whose length is 0, skips conversion; a length of -1,
                    // meaning unknown, is still handed to the converter. A converter exception is
                    // kept in ex rather than thrown.
                    errorBody = if (errorResponseBody == null || errorResponseBody.contentLength() == 0L) {
                        null
                    } else {
                        try {
                            errorConverter.convert(errorResponseBody)
                        } catch (e: Exception) {
                            ex = e
                            null
                        }
                    }

                    // For example, a 404 whose body converts gives ApiError(404, body). A 500 with
                    // an empty body gives UnknownError(null), and a 400 whose conversion throws
                    // gives an UnknownError carrying that exception.
                    if (errorBody != null) {
                        networkResponseBuilder.error(
                            networkError = networkErrorBuilder.createApiError(
                                code = rawResponse.code,
                                body = errorBody,
                            )
                        )
                    } else {
                        networkResponseBuilder.error(
                            networkError = networkErrorBuilder.createUnknownError(
                                error = ex
                            )
                        )
                    }
                }

                // Every branch reports the wrapped result through onResponse, with this adapter as
                // the call rather than the delegate.
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success<NetworkResponse<R, E>>(networkResponse)
                )
            }
        }
    )

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    // Only asynchronous use through enqueue is supported.
    override fun execute(): Response<NetworkResponse<R, E>> =
        throw UnsupportedOperationException("execute is not supported")

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun timeout(): Timeout = delegate.timeout()
}
