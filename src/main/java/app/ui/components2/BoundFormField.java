/*
 * Freezes the twenty-four arguments of one TextFieldKt.TextField call, plus four int flag words,
 * so the field can be drawn later by calling invoke with a composer. The constructor only copies
 * its parameters into fields. invoke passes the fields back in the order they were received, then
 * the cast composer and the four flag words. The second invoke argument is ignored and Unit is
 * returned.
 */
package app.ui.components2;

import androidx.compose.ui.e_2;

import g2.ShapeSpec;

import ju.ComposableLambda3;

import text.layout.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

import p0.SearchFieldDefaults;
import p0.TextStyleConfig;

import p3.FieldInteraction;

public final class BoundFormField implements Function2 {
    public final Function1 onValueChange;
    public final ComposableLambda3 leadingSlot;
    /**
     * keyboardOptions holds a VisibilityMode and visualTransform a TextDecorationMode; they go out
     * as the seventh and eighth TextField arguments.
     */
    public final VisibilityMode keyboardOptions;
    public final TextDecorationMode visualTransform;
    public final String supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean isError;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function2 content;
    public final ContrastLevel colors;
    public final TextStyleConfig textStyle;
    public final SearchFieldDefaults shape;
    public final FieldInteraction interaction;
    public final TextStyle fieldState;
    public final e_2 modifier;
    public final ShapeSpec density;
    public final String value;
    public final String label;
    public final String placeholder;
    /**
     * flagsA to flagsD are the four trailing int words; invoke transforms only the first three of
     * them.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    /**
     * Parameters map to fields by position, not by type: the two Strings after the modifier become
     * value and label, the Function2 becomes content, the TextStyle becomes fieldState and the
     * ShapeSpec becomes density. A caller that swaps same-typed arguments compiles but passes them
     * to the wrong TextField slots.
     */
    public BoundFormField(
            e_2 modifier, String str, String str2, Function1 onValueChange,
            String str3, ComposableLambda3 leadingSlot, VisibilityMode keyboardOptions, TextDecorationMode visualTransform,
            String supportingText, boolean singleLine, boolean z2, int i, int maxLines,
            boolean readOnly, boolean iserror, Function0 onFocus, Function0 onBlur,
            Function2 function1, ContrastLevel contrastlevel, TextStyleConfig textStyle, SearchFieldDefaults shape,
            FieldInteraction interaction, TextStyle textstyle, ShapeSpec shapeSpec, int i2,
            int i3, int i4, int i5
    ) {
        this.modifier = modifier;
        this.value = str;
        this.label = str2;
        this.onValueChange = onValueChange;
        this.placeholder = str3;
        this.leadingSlot = leadingSlot;
        this.keyboardOptions = keyboardOptions;
        this.visualTransform = visualTransform;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = z2;
        this.minLines = i;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.isError = iserror;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.content = function1;
        this.colors = contrastlevel;
        this.textStyle = textStyle;
        this.shape = shape;
        this.interaction = interaction;
        this.fieldState = textstyle;
        this.density = shapeSpec;
        this.flagsA = i2;
        this.flagsB = i3;
        this.flagsC = i4;
        this.flagsD = i5;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // flagsA is OR'd with 1 before ChangedFlagsUpdater.update. flagsB and flagsC go through
        // update unchanged, and flagsD is passed raw. For flagsA = 6 the first word is update(7).
        TextFieldKt.TextField(this.modifier, this.value, this.label, this.onValueChange, this.placeholder, this.leadingSlot, this.keyboardOptions, this.visualTransform, this.supportingText, this.singleLine, this.enabled, this.minLines, this.maxLines, this.readOnly, this.isError, this.onFocus, this.onBlur, this.content, this.colors, this.textStyle, this.shape, this.interaction, this.fieldState, this.density, (androidx.compose.runtime.a_2) composer, ChangedFlagsUpdater.update(this.flagsA | 1), ChangedFlagsUpdater.update(this.flagsB), ChangedFlagsUpdater.update(this.flagsC), this.flagsD);
        return Unit.INSTANCE;
    }
}
