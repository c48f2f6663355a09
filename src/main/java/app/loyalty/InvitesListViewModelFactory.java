package app.loyalty;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class InvitesListViewModelFactory {
    /** Passes every dependency straight to the InvitesListViewModel constructor, in the same order. */
    public static InvitesListViewModel newInstance(LoyaltyRepository loyaltyRepository, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new InvitesListViewModel(loyaltyRepository, errorManager, navigationManager);
    }
}
