/*
 * Defers a Content call for one of two destination kinds, chosen by an int fixed at construction.
 * The constructor stores the destination, route params, e_2 value, argument map, d_2 value and
 * flag word; invoke switches on the kind, casts the destination to the matching node type, and
 * makes the call with the Composer it receives. Both branches compute flags and pass arguments in
 * the same way.
 */
package app.loyalty.deeplink;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.navigation.d_2;
import androidx.navigation.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.navigation.NavNode;

import recompose.ChangedFlagsUpdater;

import navigation3.RouteParams;

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;

import ui.node.ContentNode;

public final class NavigationScreenComposable implements Function2 {
    public final int changedFlags;
    public final NavNode.NavigatorDestination destination;
    /**
     * 0: destination is a LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeF; otherwise a ContentNode
     */
    public final int kind;
    public final d_2 backStackEntry;
    public final Map arguments;
    public final e_2 navController;
    public final RouteParams state;

    /**
     * The first int is the flag word and the second the kind; swapping them changes which branch
     * runs.
     */
    public NavigationScreenComposable(final NavNode.NavigatorDestination destination, final RouteParams state, final e_2 navController, final Map arguments, final d_2 backStackEntry, final int i, final int j) {
        this.kind = j;
        this.destination = destination;
        this.state = state;
        this.navController = navController;
        this.arguments = arguments;
        this.backStackEntry = backStackEntry;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any kind other than 0, negative values included, takes the ContentNode branch; a
        // destination of another type makes the cast throw ClassCastException.
        switch (this.kind) {
            default: {
                final ContentNode node = (ContentNode)this.destination;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Bit 0 is set before the update, so a stored 2 goes in as 3.
                final int flags = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 0x1);
                node.Content(this.state, this.navController, this.arguments, this.backStackEntry, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0 casts to LoyaltyRouteNodeF, so the destination must be that type or the
                // cast throws.
                final LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeF node = (LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeF)this.destination;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int flags = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 0x1);
                node.Content(this.state, this.navController, this.arguments, this.backStackEntry, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
