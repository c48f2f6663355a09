/*
 * Builds two shared ComposableLambda instances at class load, one around ComposeIconContent and
 * one around ComposeIconContentB. Each has its own fixed key, and both have the flag false.
 * Callers read the static fields instead of creating wrappers.
 */
package app.products.card;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda ICON_CONTENT_B;
    @NotNull
    public static final ComposableLambda ICON_CONTENT;
    static {
        ComposeIconContent iconContent = new ComposeIconContent();
        ICON_CONTENT = new ComposableLambda(1745338118, false, iconContent);
        ComposeIconContentB iconContentB = new ComposeIconContentB();
        ICON_CONTENT_B = new ComposableLambda(-464945437, false, iconContentB);
    }
}
