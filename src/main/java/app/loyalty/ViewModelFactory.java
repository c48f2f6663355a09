/*
 * Static factory that builds a BenefitsViewModel from twelve collaborators: the loyalty
 * repository, four loyalty use cases, two dagger.Lazy providers, and the account, settings,
 * stores, error and navigation services. create only forwards its arguments to the constructor in
 * declaration order, so adding a constructor parameter means changing this signature too.
 */
package app.loyalty;

import account.core.AccountInteractor;
import app.core.errors.ErrorManager2;
import app.settings2.SettingsInteractor;
import app.stores.impl.StoresInteractor;
import compose.navigation.NavigationManager;
import loyalty.domain.ItemsBoughtUseCase;
import loyalty.domain.RefreshItemsBoughtUseCase;
import loyalty.domain.UserVouchersGetUseCase;
import loyalty.domain.VouchersSellableGetUseCase;

public final class ViewModelFactory {
    public static BenefitsViewModel create(LoyaltyRepository loyaltyRepository, VouchersSellableGetUseCase vouchersSellableGetUseCase, RefreshItemsBoughtUseCase refreshItemsBoughtUseCase, ItemsBoughtUseCase itemsBoughtUseCase, dagger.Lazy provider, dagger.Lazy provider2, UserVouchersGetUseCase userVouchersGetUseCase, AccountInteractor accountInteractor, SettingsInteractor settingsInteractor, StoresInteractor storesInteractor, ErrorManager2 errorManager2, NavigationManager navigationManager) {
        // Both dagger.Lazy providers share one type, so swapping them still compiles; their order must
        // match the constructor.
        return new BenefitsViewModel(loyaltyRepository, vouchersSellableGetUseCase, refreshItemsBoughtUseCase, itemsBoughtUseCase, provider, provider2, userVouchersGetUseCase, accountInteractor, settingsInteractor, storesInteractor, errorManager2, navigationManager);
    }
}
