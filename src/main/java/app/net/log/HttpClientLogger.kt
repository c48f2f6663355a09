/*
 * Prints each HTTP client log message to standard output with a fixed prefix.
 */
package app.net.log

import io.ktor.client.plugins.logging.Logger

class HttpClientLogger(
    val logger: Logger.Companion
): Logger {

    override fun log(message: String) {
        println("HttpClient: $message")
    }

}
