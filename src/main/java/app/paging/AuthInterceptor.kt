package app.paging

import okhttp3.Interceptor

/**
 * The interceptor that signs requests with the access token.
 */
interface AuthInterceptor : Interceptor
