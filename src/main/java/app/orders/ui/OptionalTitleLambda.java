package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws an optional title, then optional content below it separated by a 4 spacer. Either part may
 * be absent.
 */
public final class OptionalTitleLambda implements Function2 {
    public final boolean showTitle;
    public final String title;
    public final Function2 content;

    public OptionalTitleLambda(String title, Function2 content, boolean showTitle) {
        this.showTitle = showTitle;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title;
            // The title is drawn only when showTitle is true and the title is non-null and
            // non-empty.
            if (this.showTitle && (title = this.title) != null && title.length() != 0) {
                composer.startReplaceGroup(615847051);
                Text.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
            } else {
                composer.startReplaceGroup(1859960399);
            }
            // A single F closes whichever of the two N calls above ran, so both branches must open
            // exactly one.
            composer.endReplaceGroup();
            Function2 function2 = this.content;
            // With null content no spacer is added, so a title-only layout has no trailing gap.
            if (function2 == null) {
                composer.startReplaceGroup(1911464418);
            } else {
                composer.startReplaceGroup(1911464419);
                SpacerKt.Spacer(androidx.compose.foundation.layout.g_2.g(Modifier.Companion, 4), composer, 6);
                // The content is always called with changed 0.
                function2.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
