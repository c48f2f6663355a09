/*
 * Holds one shared ComposableLambda, built once at class initialization around a ContentLambda
 * made from 1 and a zero byte.
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

import ox.ContentLambda;

import app.runtime.ComposableLambda;

public final class ComposableLambdaHolderB {
    @NotNull
    public static final ComposableLambda defaultSlot;

    static {
        ContentLambda content = new ContentLambda(1, (byte) 0);
        defaultSlot = new ComposableLambda(-1832459002, false, content);
    }
}
