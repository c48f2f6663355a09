/*
 * A Function3 that composes okButtonContent inside a button's RowScope. It unboxes the composer
 * and the change flags from the untyped arguments. Either it runs the content or it skips to the
 * end of its group.
 */
package app.account.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content that shows the OK label (okButtonContent).
 */
public final class OkButtonContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the flag test lets the composer skip, skipToGroupEnd keeps the earlier output
        // instead of composing again.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Only the bits masked by 14 are passed on as the content's change flags.
            OkButtonContentKt.okButtonContent((RowScope) scope, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
