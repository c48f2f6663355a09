/*
 * Builds, once at class load, one shared ComposableLambda that wraps CachedContentLambda(1) with
 * the number 171463329 and false. Every caller gets this same instance.
 */
package app.orders.cart;

import app.runtime.ComposableLambda;

import uikit.CachedContentLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final ComposableLambda cachedContent;

    static {
        CachedContentLambda cachedContentLambda = new CachedContentLambda(1);
        cachedContent = new ComposableLambda(171463329, false, cachedContentLambda);
    }
}
