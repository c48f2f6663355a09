/*
 * Sets the Accept header to JSON on every request, replacing any Accept value the request already
 * carried.
 */
package app.network2

import okhttp3.Interceptor
import okhttp3.Response

class JsonAcceptInterceptor : Interceptor, AcceptInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(req)
    }
}
