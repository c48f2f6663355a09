package app.network3;

/** Exception built from an HTTP {@link RetrofitResponse}. */
public final class HttpException extends RuntimeException {
    public final int statusCode;
    /**
     * Being transient, response is lost on serialization. Only the message and statusCode remain.
     */
    public final transient RetrofitResponse<?> response;

    public HttpException(RetrofitResponse<?> response) {
        // The message reads, for example, "HTTP 404 Not Found".
        super("HTTP " + response.rawResponse.code() + " " + response.rawResponse.message());
        this.statusCode = response.rawResponse.code();
        this.response = response;
    }
}
