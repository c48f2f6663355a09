/*
 * Replays HtmlViewerKt.HtmlViewer with the captured html string, three booleans and two Function1
 * callbacks, rebuilding the mask from the stored change bits every time invoke runs.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TextFieldLambda implements Function2 {
    public final String html;
    public final boolean enabled;
    /**
     * Only forwarded to HtmlViewer, like onTitleChange; nothing here invokes either callback.
     */
    public final Function1 onPageLoad;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onTitleChange;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String html, boolean enabled, Function1 onPageLoad, boolean readOnly, boolean singleLine, Function1 onTitleChange, int changedFlags, int defaultFlags) {
        this.html = html;
        this.enabled = enabled;
        this.onPageLoad = onPageLoad;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onTitleChange = onTitleChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // changedFlags 0x20 becomes 0x21 before the Compose runtime helper runs.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is the last argument and is passed without modification.
        HtmlViewerKt.HtmlViewer(this.html, this.enabled, this.onPageLoad, this.readOnly, this.singleLine, this.onTitleChange, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
