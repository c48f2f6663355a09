/*
 * While the stored cache-reset flag is true, this interceptor adds a cacheReset query parameter
 * with a fresh random value to each request; otherwise it forwards the request unchanged.
 */
package app.cache2

import app.data.CacheResetPreference
import app.network2.RequestInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class CacheResetInterceptor(private val localDataSource: CacheResetPreference) : RequestInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheReset = localDataSource.getCacheReset()
        if (cacheReset) {
            // A random query parameter keeps caches from answering with a stored response
            val requestId = UUID.randomUUID().toString().replace("-", "")
            val newUrl = request.url.newBuilder().addQueryParameter("cacheReset", requestId).build()
            val newRequest = request.newBuilder().url(newUrl).build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(request)
    }
}
