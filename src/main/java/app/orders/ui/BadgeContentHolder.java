/*
 * Holds one static composable wrapper around a CloseIconContent, built once when the class
 * initializes, with the tracked flag set to false.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
public final class BadgeContentHolder {
    @NotNull
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1874409812, false, new CloseIconContent());
}
