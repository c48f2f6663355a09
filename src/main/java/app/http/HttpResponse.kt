/*
 * Holds the status code, headers in list order and raw body bytes.
 */
package app.http

internal class HttpResponse constructor(val statusCode: Int, val headers: ArrayList<Header>, val body: ByteArray) {

}
