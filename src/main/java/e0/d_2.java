/*
 * Collects the flow from source.b() and records each FocusInteraction.Focus in a list, dropping
 * the one an incoming c_2 names in its field a. After every item it sets state to whether any
 * focus is still held.
 */
package e0;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Effect started by e_2: collects the source and keeps state true while a FocusInteraction.Focus
 * has not yet been ended by its c_2.
 */
public final class d_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    @NotNull
    public final i_2 source;
    @NotNull
    public final MutableState state;

    public d_2(@NotNull i_2 source, @NotNull MutableState state, Continuation<? super d_2> completion) {
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The list is local to each invoke, so a restarted effect begins with nothing focused.
        ArrayList<FocusInteraction.Focus> focused = new ArrayList<>();
        return source.b().collect((item, cont) -> {
            if (item instanceof FocusInteraction.Focus) {
                focused.add((FocusInteraction.Focus) item);
            } else if (item instanceof c_2) {
                // Removes by equality; a c_2 whose focus is not in the list changes nothing.
                focused.remove(((c_2) item).a);
            }
            // This runs for every item, whatever its type. Example: Focus A, Focus B, then c_2 for
            // A leaves [B], so state is true; c_2 for B then sets it false.
            state.setValue(Boolean.valueOf(!focused.isEmpty()));
            return Unit.INSTANCE;
        }, continuation);
    }
}
