package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

/**
 * Built once at class load and shared by every caller.
 */
public final class CloseIconHolder {
    @NotNull
    public static final ComposableLambda closeIconContent = new ComposableLambda(1540818753, false, new CloseIconContent());
}
