/*
 * Static factory whose create returns a new LoyaltyViewModel, passing the repository, the two
 * loyalty card use cases, the error manager and the navigation manager straight through in order.
 */
package app.loyalty;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import loyalty.domain.GetLoyaltyCardsUseCase;
import loyalty.domain.RemoveLoyaltyCardUseCase;

public final class ItemSellableFactory {
    public static LoyaltyViewModel create(LoyaltyRepository loyaltyRepository, GetLoyaltyCardsUseCase getLoyaltyCardsUseCase, RemoveLoyaltyCardUseCase removeLoyaltyCardUseCase, ErrorManager2 errorManager2, NavigationManager navigationManager) {
        return new LoyaltyViewModel(loyaltyRepository, getLoyaltyCardsUseCase, removeLoyaltyCardUseCase, errorManager2, navigationManager);
    }
}
