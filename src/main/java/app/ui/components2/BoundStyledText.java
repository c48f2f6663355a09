/*
 * Captures one StyledTextKt.StyledText call so it can be drawn later through Function2. invoke
 * ignores its second argument and returns Unit.
 */
package app.ui.components2;

import androidx.compose.ui.e_2;

import text.layout.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;
import o3.FontWeightHolder;

public final class BoundStyledText implements Function2 {
    public final e_2 modifier;
    public final String text;
    public final long color;
    public final FontWeightHolder textStyle;
    public final long lineHeight;
    public final TextStyle fontWeight;
    public final long background;
    public final long textColor;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final int flags;

    /**
     * The three longs j, j2 and j3 become lineHeight, background and textColor. Of the four
     * trailing ints, the first becomes maxLines and is passed as an ordinary argument. The other
     * three, stored as minLines, overflow and flags, are used only as flag words in invoke.
     */
    public BoundStyledText(
            e_2 modifier, String text, long color, FontWeightHolder textStyle,
            long j, TextStyle fontWeight, long j2, long j3,
            int i2, int i3, int i4, int i5
    ) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.lineHeight = j;
        this.fontWeight = fontWeight;
        this.background = j2;
        this.textColor = j3;
        this.maxLines = i2;
        this.minLines = i3;
        this.overflow = i4;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // minLines is OR'd with 1 and passed through ChangedFlagsUpdater.update, overflow goes
        // through update unchanged, and flags is passed raw as the last argument. For example,
        // minLines = 0 gives update(1).
        StyledTextKt.StyledText(this.modifier, this.text, this.color, this.textStyle, this.lineHeight, this.fontWeight, this.background, this.textColor, this.maxLines, (androidx.compose.runtime.a_2) composer, ChangedFlagsUpdater.update(this.minLines | 1), ChangedFlagsUpdater.update(this.overflow), this.flags);
        return Unit.INSTANCE;
    }
}
