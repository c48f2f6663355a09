/*
 * Composable lambda that draws ChatScreenKtKt.ChatContent with a captured ChatViewState and action
 * callback. The constructor's trailing int is not kept.
 */
package app.chat2;

import androidx.compose.runtime.Composer;

import app.chat.ChatViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWithCallback implements Function2 {
    public final ChatViewState state;
    public final Function1 callbacks;

    public ContentWithCallback(ChatViewState chatViewState, Function1 function1, int unused) {
        this.state = chatViewState;
        this.callbacks = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags passed on come from updateChangedFlags(1); the caller's int is only cast and
        // does not affect them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.ChatContent(this.state, this.callbacks, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
