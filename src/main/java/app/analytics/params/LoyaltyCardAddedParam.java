/*
 * Runs one of three actions chosen by kind, casting the held object to match. Kind 0 returns the
 * LOYALTY_CARD_ADDED pair from the loyalty-card builder's params, kind 1 sends UiEvent.Back to a
 * Function1, and any other kind launches a ManagedActivityResultLauncher.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class LoyaltyCardAddedParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public LoyaltyCardAddedParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Pair("LOYALTY_CARD_ADDED",
                        ((LoyaltyCardRequest.LoyaltyCardRequestBuilder)$builder).params.getLoyaltyCardAdded());
            case 1: {
                ((Function1) $builder).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((ManagedActivityResultLauncher) $builder).launch(kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return Unit.INSTANCE;
            }
        }
    }
}
