/*
 * Composable block that shows the captured exception's message through ErrorText when
 * composer.E(...) returns true, and otherwise calls composer.y(). Every other ErrorText parameter
 * is 0, null or false, and the trailing flags are fixed.
 */
package app.swipeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda implements Function2 {
    public final ComposableScreens exception;

    public ErrorMessageLambda(ComposableScreens exception) {
        this.exception = exception;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) arg1;
        int intValue = ((Number) arg2).intValue();
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            // Only the message is taken from the exception. A null message is passed on unchanged.
            ErrorTextKt.ErrorText(this.exception.getMessage(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        composer.y();
        return Unit.INSTANCE;
    }
}
