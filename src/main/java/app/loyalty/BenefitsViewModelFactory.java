/*
 * Creates BenefitsViewModel instances through one static method that forwards twelve dependencies:
 * the loyalty repository, the voucher, item and loyalty use cases, the account, settings and
 * stores interactors, the error manager and the navigation manager. The class holds no fields, so
 * separate calls share nothing but the objects passed in.
 */
package app.loyalty;

import account.core.AccountInteractor;
import app.core.errors.ErrorManager2;
import app.settings2.SettingsInteractor;
import app.stores.impl.StoresInteractor;
import compose.navigation.NavigationManager;
import dagger.Lazy;
import loyalty.domain.ItemsBoughtUseCase;
import loyalty.domain.LoyaltyIdUseCase;
import loyalty.domain.RefreshItemsBoughtUseCase;
import loyalty.domain.UpdateLoyaltyCardQuantityUseCase;
import loyalty.domain.UserVouchersGetUseCase;
import loyalty.domain.VouchersSellableGetUseCase;

public final class BenefitsViewModelFactory {
    /**
     * Builds a new BenefitsViewModel on every call, passing the arguments in constructor order.
     * The two buy use cases stay lazy until the view model first uses them.
     */
    public static BenefitsViewModel newInstance(LoyaltyRepository loyaltyRepository, VouchersSellableGetUseCase vouchersSellableGetUseCase, RefreshItemsBoughtUseCase itemsSellableGetUseCase, ItemsBoughtUseCase itemsBoughtUseCase, Lazy<UpdateLoyaltyCardQuantityUseCase> itemSellableBuyUseCase, Lazy<LoyaltyIdUseCase> voucherSellableBuyUseCase, UserVouchersGetUseCase userVouchersGetUseCase, AccountInteractor accountInteractor, SettingsInteractor settingsInteractor, StoresInteractor storesInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Arguments are passed by position, and the Lazy wrappers are handed on unresolved. A
        // parameter's type, not its name, tells what it holds: itemSellableBuyUseCase, for
        // example, carries the card-quantity update use case.
        return new BenefitsViewModel(loyaltyRepository, vouchersSellableGetUseCase, itemsSellableGetUseCase, itemsBoughtUseCase, itemSellableBuyUseCase, voucherSellableBuyUseCase, userVouchersGetUseCase, accountInteractor, settingsInteractor, storesInteractor, errorManager, navigationManager);
    }
}
