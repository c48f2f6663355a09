/*
 * A two-argument composable lambda that renders one of two bodies, chosen by kind. Kind 0 draws
 * error content for an ErrorInfo subject with a one-argument callback, and any other kind maps a
 * TextMenuState subject with a TextMenuConfig.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import composition.ChangedFlagsUpdater;
import app.core.errors.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textaction.MapperHelper;
import textmenu.TextMenuConfig;
import textmenu.TextMenuState;

public final class DualLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object callback;

    public DualLambda(Object subject, int flags, int kind, Object callback) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // Only the composer from the first argument is used. The changed value in the
                // second argument is replaced by flags derived from 1, and subject and callback
                // must have the types this branch casts them to.
                SignOutWorker.errorContent((ErrorInfo) this.subject, (Function1) this.callback, (Composer) obj, ChangedFlagsUpdater.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                MapperHelper.mapWith((TextMenuState) this.subject, (TextMenuConfig) this.callback, (Composer) obj, ChangedFlagsUpdater.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
