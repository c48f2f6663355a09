/*
 * Draws an optional title followed by optional content, in that order, when invoked with a
 * composer. The title appears only when showTitle is true and title is non-null and non-empty, so
 * showTitle true with an empty title draws no text. Content is drawn only when it is non-null,
 * after a Spacer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.layout.SpacerKt;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // When this check fails only y runs, and neither title nor content is drawn.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            String title;
            if (this.showTitle && (title = this.title) != null && title.length() != 0) {
                composer.N(615847051);
                Text.render(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
            } else {
                composer.N(1859960399);
            }
            composer.F();
            Function2 function2 = this.content;
            if (function2 == null) {
                composer.N(1911464418);
            } else {
                composer.N(1911464419);
                // The content is invoked with changed value 0 after the Spacer whose modifier is
                // built from the value 4.
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.g_2.g(Modifier.a_2.b, 4));
                function2.invoke(composer, 0);
            }
            composer.F();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
