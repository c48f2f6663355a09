/*
 * Lets PointsHistoryContent be run again through the Function2 interface by capturing the view
 * state and event callback it needs. Invoke only casts the composer and passes the captured pair
 * on.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.PointsHistoryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ConfigSectionLambda implements Function2 {
    /**
     * View state handed to PointsHistoryContent unchanged on each invoke.
     */
    public final PointsHistoryViewState content;
    /**
     * Passed to PointsHistoryContent as is; invoke itself does not call it.
     */
    public final Function1 onEvent;

    public ConfigSectionLambda(PointsHistoryViewState content, Function1 onEvent, int $constructor_marker) {
        this.content = content;
        this.onEvent = onEvent;
    }

    /**
     * Forwards content and onEvent to PointsHistoryContent with changed flags 1. The incoming
     * changed argument is never read.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PointsComposablesKt.PointsHistoryContent(this.content, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
