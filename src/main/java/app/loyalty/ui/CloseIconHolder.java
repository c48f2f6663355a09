/*
 * Holds one ComposableLambda, keyed 1540818753 and created at class load, whose body is
 * CloseIconContent.
 */
package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class CloseIconHolder {
    @NotNull
    public static final ComposableLambda closeIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1540818753, false, new CloseIconContent());
}
