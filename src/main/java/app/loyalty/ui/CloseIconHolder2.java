/*
 * Builds one untracked composable lambda around a close-icon body while the class initializes and
 * keeps it as a single shared static instance.
 */
package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class CloseIconHolder2 {
    @NotNull
    public static final ComposableLambda closeIcon;

    static {
        final CloseIconContent2 content = new CloseIconContent2();
        closeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1681177134, false, content);
    }
}
