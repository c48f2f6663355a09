/*
 * Keeps one static composable wrapper around a CloseIconContent4, made at class initialization
 * with the tracked flag false and shared by every caller.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
public final class CloseIconContentHolder {
    @NotNull
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-204311342, false, new CloseIconContent4());
}
