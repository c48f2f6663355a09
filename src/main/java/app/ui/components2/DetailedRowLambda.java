/*
 * Every field is final, so each invoke forwards the same captured objects. A caller that needs
 * different text, hint or modes must build a new instance.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays TextFieldKt.TextFieldDecoration with the captured texts, error content, modes and length.
 */
public final class DetailedRowLambda implements Function2 {
    public final String text;
    public final String errorText;
    /**
     * A three-argument function forwarded as the error content; it is never invoked here, only
     * passed on.
     */
    public final Function3 errorContent;
    public final VisibilityMode errorVisibility;
    /**
     * Either TextDecorationMode.DefaultMode or TextDecorationMode.UnderMode from this package,
     * though any other implementation of the interface is forwarded the same way.
     */
    public final TextDecorationMode errorMode;
    public final String hintText;
    /**
     * Forwarded as an int without checks, so zero or negative values reach TextFieldDecoration as
     * given.
     */
    public final int maxLength;
    public final int changedFlags;

    public DetailedRowLambda(String text, String errorText, Function3 errorContent, VisibilityMode errorVisibility, TextDecorationMode errorMode, String hintText, int maxLength, int changedFlags) {
        this.text = text;
        this.errorText = errorText;
        this.errorContent = errorContent;
        this.errorVisibility = errorVisibility;
        this.errorMode = errorMode;
        this.hintText = hintText;
        this.maxLength = maxLength;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Here changedFlags, with bit 0 set, becomes the changed mask. maxLength is passed as a
        // plain argument before the composer.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextFieldKtKt.TextFieldDecoration(this.text, this.errorText, this.errorContent, this.errorVisibility, this.errorMode, this.hintText, this.maxLength, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
