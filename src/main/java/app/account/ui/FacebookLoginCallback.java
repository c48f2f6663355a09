/*
 * Implements a GraphRequest callback type and holds a success callback, a request context and an
 * error callback in final fields.
 */
package app.account.ui;

import com.facebook.GraphRequest;

import kotlin.jvm.functions.Function1;

import graph.GraphRequestContext;

public final class FacebookLoginCallback implements GraphRequest.d_2 {
    public final GraphRequestContext $callbackManager;
    public final Function1 $onError;
    public final Function1 $onSuccess;

    /**
     * Values are stored unchecked in parameter order: success, context, then error.
     */
    public FacebookLoginCallback(Function1 function1, GraphRequestContext graphRequestContext, Function1 function12) {
        this.$onSuccess = function1;
        this.$callbackManager = graphRequestContext;
        this.$onError = function12;
    }
}
