/*
 * Keeps one static ComposableLambda, built once at class load from a fixed key, false, and a
 * CloseIconContent made with argument 0.
 */
package app.addresses.ui;

import app.runtime.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class ContentHolder {
    @NotNull
    public static final ComposableLambda previewContent;

    static {
        previewContent = new ComposableLambda(-1587641489, false, new CloseIconContent(0));
    }
}
