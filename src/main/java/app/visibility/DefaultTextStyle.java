/*
 * Exposes the shared CENTER vertical alignment constant as a single static default.
 */
package app.visibility;

import org.jetbrains.annotations.NotNull;

import session.AlignmentHolder;
import session.AlignmentKey;

public final class DefaultTextStyle {
    @NotNull
    public static final AlignmentKey.VerticalAlignment defaultTextStyle = AlignmentHolder.AlignmentConstants.CENTER;
}
