package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

/**
 * Built once at class load and shared by every caller.
 */
public final class PlaceholderContentHolder {
    @NotNull
    public static final ComposableLambda placeholderContent = new ComposableLambda(-84534865, false, new ProductRouteContent());
}
