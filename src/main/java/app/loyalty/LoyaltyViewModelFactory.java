/*
 * Builds a LoyaltyViewModel from the same five dependencies, in the same order, that
 * LoyaltyHomeViewModelFactory takes. These are the loyalty repository, the get and remove card use
 * cases, the error manager and the navigation manager, and each call returns a new instance.
 */
package app.loyalty;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import loyalty.domain.GetLoyaltyCardsUseCase;
import loyalty.domain.RemoveLoyaltyCardUseCase;

public final class LoyaltyViewModelFactory {
    /** Passes every dependency straight to the LoyaltyViewModel constructor, in the same order. */
    public static LoyaltyViewModel newInstance(LoyaltyRepository loyaltyRepository, GetLoyaltyCardsUseCase loyaltyUseCase, RemoveLoyaltyCardUseCase deleteLoyaltyCardUseCase, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new LoyaltyViewModel(loyaltyRepository, loyaltyUseCase, deleteLoyaltyCardUseCase, errorManager, navigationManager);
    }
}
