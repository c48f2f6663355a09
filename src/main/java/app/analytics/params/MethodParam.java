/*
 * Pairs method with the login method, which is read from the LoginRequest builder's params when
 * invoke runs, not when the object is built.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MethodParam implements Function0 {
    public final LoginRequest.LoginRequestBuilder builder;

    public MethodParam(LoginRequest.LoginRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return new Pair("method", builder.params.getMethod());
    }
}
