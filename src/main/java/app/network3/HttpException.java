/*
 * Unchecked exception carrying an HTTP status; a 404 response with message Not Found yields the
 * text "HTTP 404 Not Found".
 */
package app.network3;

import retrofit2.Response;

/** Exception built from an HTTP {@link Response}. */
public final class HttpException extends RuntimeException {
    public final int statusCode;
    public final transient Response<?> response;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.statusCode = response.code();
        this.response = response;
    }
}
