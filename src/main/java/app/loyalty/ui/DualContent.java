/*
 * Restart callback for one of two screens, picked by selector. 0 redraws CardListContent from a
 * loyalty view state and a handler; any other value redraws RegisterScreen from a map and an auth
 * view model.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import account.auth.SignUpScreenKtKt;
import account.auth2.AuthViewModel;
import app.loyalty.LoyaltyViewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class DualContent implements Function2 {
    public final int selector;
    public final int changed;
    public final Object first;
    public final Object second;

    public DualContent(Object first, int changed, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                ((Number) obj2).intValue();
                // Both branches set bit 0 on the stored flags before updateChangedFlags, so
                // changed = 4 becomes 5.
                CardListContentKt.CardListContent((LoyaltyViewState) first, (Function1) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;

            default:
                // Here first must be a Map and second an AuthViewModel, or the casts throw
                // ClassCastException.
                SignUpScreenKtKt.RegisterScreen((Map) first, (AuthViewModel) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
