/*
 * Routes one Kotlin Function2 call to either an AccountNavigation.ContactUsDestination or a
 * PaymentsNavigationSubgraphImpl.OnlinePaymentNodeImpl, with kind choosing. Both branches cast
 * delegate, unbox and ignore the Integer argument, pass the captured navigation values with the
 * Composer and flags to content, and return Unit.
 */
package app.navigation.routes;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import compose.navigation.NavNode;
import androidx.navigation.NavGraphBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.account.navigation.AccountNavigation;
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraphImpl;

public final class AccountOrPaymentsRouteLambda implements Function2 {
    // 0 selects the account destination, any other value the payments one
    public final int kind;
    /**
     * Declared as NavNode.NavigatorDestination so either type fits; the branch picked by kind
     * casts it and throws ClassCastException if the two disagree.
     */
    public final NavNode.NavigatorDestination delegate;
    public final NavGraphBuilder params;
    public final androidx.navigation.NavController navController;
    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    /**
     * Stays fixed; each call derives updateChangedFlags(changedFlags | 1), so a base of 0 is
     * passed in as 1.
     */
    public final int changedFlags;

    public AccountOrPaymentsRouteLambda(NavNode.NavigatorDestination delegate,
                                        NavGraphBuilder p, androidx.navigation.NavController nc, Map args, androidx.navigation.NavBackStackEntry bes, int cf, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.params = p;
        this.navController = nc;
        this.arguments = args;
        this.backStackEntry = bes;
        this.changedFlags = cf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                AccountNavigation.ContactUsDestination d =
                        (AccountNavigation.ContactUsDestination) delegate;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                d.content(params, navController, arguments, backStackEntry, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for every non-zero kind, such as 1 or -4.
            default: {
                PaymentsNavigationSubgraphImpl.OnlinePaymentNodeImpl d =
                        (PaymentsNavigationSubgraphImpl.OnlinePaymentNodeImpl) delegate;
                // Only the Composer goes on to content; the unboxed Integer is thrown away, so a
                // null one throws here.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                d.content(params, navController, arguments, backStackEntry, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
