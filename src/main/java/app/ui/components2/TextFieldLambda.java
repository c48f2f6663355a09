package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays HtmlViewer.renderHtml with the captured arguments, in the same positional order as the
 * constructor.
 */
public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 trailingIcon;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String text, boolean enabled, Function1 onValueChange, boolean readOnly, boolean singleLine, Function1 trailingIcon, int changedFlags, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Bit 0 is set on changedFlags before they go through the updater. defaultFlags is passed
        // as is.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HtmlViewerKt.HtmlViewer(this.text, this.enabled, this.onValueChange, this.readOnly, this.singleLine, this.trailingIcon, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
