/*
 * Static factory that builds an InvitesViewModel from its four collaborators, passing them
 * straight to the constructor in the same order.
 */
package app.loyalty;

import account.core.AccountInteractor;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;

public final class InvitesViewModelFactory {
    public static InvitesViewModel create(NavigationGraph navigationGraph, AccountInteractor accountInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new InvitesViewModel(navigationGraph, accountInteractor, errorManager, navigationManager);
    }
}
