/*
 * Builds a LoyaltyHomeViewModel from the same five dependencies, in the same order, that
 * LoyaltyViewModelFactory takes. These are the loyalty repository, the get and remove card use
 * cases, the error manager and the navigation manager, and no state is kept between calls.
 */
package app.loyalty;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import loyalty.domain.GetLoyaltyCardsUseCase;
import loyalty.domain.RemoveLoyaltyCardUseCase;

public final class LoyaltyHomeViewModelFactory {
    /** Passes every dependency straight to the LoyaltyHomeViewModel constructor, in the same order. */
    public static LoyaltyHomeViewModel newInstance(LoyaltyRepository loyaltyRepository, GetLoyaltyCardsUseCase loyaltyUseCase, RemoveLoyaltyCardUseCase deleteLoyaltyCardUseCase, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new LoyaltyHomeViewModel(loyaltyRepository, loyaltyUseCase, deleteLoyaltyCardUseCase, errorManager, navigationManager);
    }
}
