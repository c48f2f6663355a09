/*
 * Extends i_2 with two ways to send an Interaction: a suspends, while c does not suspend and
 * reports success as a boolean.
 */
package e0;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface k_2 extends i_2 {
    Object a(@NotNull Interaction item, @NotNull Continuation<? super Unit> continuation);

    boolean c(@NotNull Interaction item);
}
