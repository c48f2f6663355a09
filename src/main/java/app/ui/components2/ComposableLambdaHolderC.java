/*
 * Holds one shared ComposableLambda, emptySlot, built once at class initialization around a
 * SlotLambda(1).
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

import ox.SlotLambda;

import app.runtime.ComposableLambda;

public final class ComposableLambdaHolderC {
    @NotNull
    public static final ComposableLambda emptySlot;

    static {
        SlotLambda content = new SlotLambda(1);
        emptySlot = new ComposableLambda(-382450661, false, content);
    }
}
