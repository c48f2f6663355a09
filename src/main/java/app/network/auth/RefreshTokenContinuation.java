/*
 * Continuation for BearerTokenAuthenticator.refreshTokenAndRetry: it stores the resume value and a
 * label, and resuming it calls that static method again with this object.
 */
package app.network.auth;

import au.d_2;
import au.f_2;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@f_2(c = "com.example.core.network.authenticators.BearerTokenAuthenticatorImpl", f = "BearerTokenAuthenticatorImpl.kt", l = {51,
        55, 76}, m = "refreshTokenAndRetry", v = 1)
public final class RefreshTokenContinuation extends d_2 {

    public Response response;

    public String token;

    public Object state;

    public int counter;

    public Object result;

    public int label;

    public final BearerTokenAuthenticator authenticator;

    public RefreshTokenContinuation(BearerTokenAuthenticator authenticator, d_2 continuation) {
        super(continuation);
        this.authenticator = authenticator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object input) {
        this.result = input;
        // Sets the top bit and keeps the others, so label 2 becomes 0x80000002; both middle
        // arguments are passed as null.
        int newLabel = this.label | Integer.MIN_VALUE;
        this.label = newLabel;
        return BearerTokenAuthenticator.refreshTokenAndRetry(this.authenticator, null, null, this);
    }
}
