package app.network2

import okhttp3.Interceptor

/**
 * An interceptor of the app's OkHttp client.
 */
interface UserAgentHeaderInterceptor : Interceptor
