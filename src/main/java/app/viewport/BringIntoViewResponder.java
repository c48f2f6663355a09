/*
 * Declares bringChildIntoView, which takes a local rect that has no @NotNull mark, together with a
 * continuation.
 */
package app.viewport;

import org.jetbrains.annotations.NotNull;

public interface BringIntoViewResponder {
    Object bringChildIntoView(androidx.compose.ui.geometry.Rect localRect, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
