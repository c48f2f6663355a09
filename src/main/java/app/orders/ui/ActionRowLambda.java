package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls storeHeader with the captured open state, title, subtitle and click callback. The
 * constructor's flags argument is not stored.
 */
public final class ActionRowLambda implements Function2 {
    public final boolean isOpen;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    public ActionRowLambda(boolean isOpen, String title, String subtitle, Function0 onClick, int flags) {
        this.isOpen = isOpen;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags are always 1, whatever the constructor or the second argument supplied.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.storeHeader(this.isOpen, this.title, this.subtitle, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
