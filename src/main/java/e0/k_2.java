package e0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface k_2 extends i_2 {
    /**
     * Here a may suspend, while c returns at once and reports whether the item was taken.
     */
    Object a(@NotNull h_2 item, @NotNull Continuation<? super Unit> continuation);

    boolean c(@NotNull h_2 item);
}
