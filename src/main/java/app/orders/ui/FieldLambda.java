/*
 * Keeps the arguments of ServiceUserContent so that content can be redrawn by invoking this object
 * with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ServiceUserContent with the captured view state, reviews and onAction. The
 * constructor's flags argument is not stored.
 */
public final class FieldLambda implements Function2 {
    public final OrderViewState viewState;
    public final LazyPagingItems reviews;
    public final Function1 onAction;

    public FieldLambda(OrderViewState viewState, LazyPagingItems reviews, Function1 onAction, int flags) {
        this.viewState = viewState;
        this.reviews = reviews;
        this.onAction = onAction;
    }

    /**
     * Only the type of the changed argument is checked; a null makes getClass throw
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The constant 65, which is 64 plus the low bit 1, is passed whatever the caller gave as
        // flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        ServiceUserScreenKt.ServiceUserContent(this.viewState, this.reviews, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
