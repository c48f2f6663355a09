/*
 * Adapts a two-argument error handler into a one-argument one by pairing each Throwable with the
 * Facebook provider.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import account2.SocialProvider;

public final class ErrorHandlerAction implements Function1 {
    public final Function2 $onError;

    public ErrorHandlerAction(Function2 function2) {
        this.$onError = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails the cast, so the handler is never reached.
        this.$onError.invoke(SocialProvider.Facebook.INSTANCE, (Throwable) obj);
        return Unit.INSTANCE;
    }
}
