package app.net.log

import app.net.client.ClientLogger
import app.net.logging.LogSink

class HttpClientLogger(
    val logger: LogSink
): ClientLogger {

    override fun log(message: String) {
        // Every message is printed to standard output with an "HttpClient: " prefix.
        println("HttpClient: $message")
    }

}
