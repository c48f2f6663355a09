/*
 * Composable lambda that draws ChatScreenKtKt.ChatBubble with the stored isSent flag and content
 * lambda; the constructor's trailing int is not kept.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final boolean isSent;
    public final ComposableLambda content;

    public BooleanContent(boolean bl, ComposableLambda composableLambda, int unused) {
        this.isSent = bl;
        this.content = composableLambda;
    }

    /**
     * The incoming int is only cast. The flags passed on always come from the constant 48 | 1 = 49
     * through updateChangedFlags, not from the caller.
     */
    @Override
    public final Object invoke(Object composer2, Object n) {
        Composer composer = (Composer) composer2;
        ((Integer) n).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(48 | 1);
        ChatScreenKtKt.ChatBubble(this.isSent, (kotlin.jvm.functions.Function2) this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
