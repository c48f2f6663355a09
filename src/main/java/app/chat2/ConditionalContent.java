/*
 * Composable lambda that draws ChatScreenKtKt.ChatTopBar from a ChatViewState. The coordinator is
 * passed as the title, the call-support phone number as the subtitle, and the enabled flag as the
 * show flag, along with the stored click handler.
 */
package app.chat2;

import androidx.compose.runtime.Composer;

import app.chat.ChatViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final Function1 onClick;
    public final ChatViewState state;

    public ConditionalContent(ChatViewState state, Function1 function1) {
        this.onClick = function1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // shouldExecute gets false as its first argument only when bits 0–1 of the flags equal 2.
        // For example, flags 2 let the composer skip, while flags 0 or 1 force the draw. The state
        // is read only on the draw path.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            String coordinator = this.state.getCoordinator();
            boolean callSupportEnabled = this.state.getCallSupportEnabled();
            ChatScreenKtKt.ChatTopBar(this.onClick, coordinator, callSupportEnabled, this.state.getCallSupportPhoneNumber(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
