/*
 * Composable lambda whose variant is fixed by the constructor used. The ProfileState constructor
 * sets variant 0, which renders AccountContent.content for the state and event callback with flags
 * from ChangedFlags.update(1) and ignores the second invoke argument. The SlotContent constructor
 * sets variant 1, which passes the incoming flags to composer.E. When that returns true it invokes
 * the slot content with the item scope and flags 0; otherwise it calls composer.y.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profile.ProfileState;

import runtime.ChangedFlags;

import scopes.ItemScope;

import slots.SlotContent;

public final class ComposeContentLambda
implements Function2 {
    public final int variant;
    /**
     * receiver and argument hold different types in each variant, and the casts in invoke rely on
     * variant matching the constructor used.
     */
    public final Object receiver;
    public final Object argument;

    public ComposeContentLambda(SlotContent content, ItemScope scope) {
        this.variant = 1;
        this.receiver = content;
        this.argument = scope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                ProfileState state = (ProfileState) this.receiver;
                Function1 onEvent = (Function1) this.argument;
                Composer composer = (Composer) object;
                AccountContent.content(state, onEvent, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                SlotContent content = (SlotContent) this.receiver;
                ItemScope scope = (ItemScope) this.argument;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.E(n & 1, (n & 3) != 2)) {
                    content.invoke(scope, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(ProfileState state, Function1 onEvent, int n) {
        this.variant = 0;
        this.receiver = state;
        this.argument = onEvent;
    }
}
