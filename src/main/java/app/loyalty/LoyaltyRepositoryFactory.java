/*
 * Builds an InvitesListViewModel from a repository, an error manager and a navigation manager,
 * passing each one straight through. Every call returns a new instance.
 */
package app.loyalty;

import app.core.errors.ErrorManager2;

import compose.navigation.NavigationManager;

public final class LoyaltyRepositoryFactory {
    public static InvitesListViewModel create(LoyaltyRepository loyaltyRepository, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new InvitesListViewModel(loyaltyRepository, errorManager, navigationManager);
    }
}
