/*
 * Static factory that builds a new CustomerServiceSimpleViewModel on each call, passing its five
 * dependencies to the constructor in the same order, with no checks or caching.
 */
package app.customerservice;

import account.core.AccountInteractor;
import androidx.lifecycle.SavedStateHandle;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class CustomerServiceViewModel_Factory {
    public static CustomerServiceSimpleViewModel newInstance(AccountInteractor accountInteractor, CustomerServiceRepository customerServiceRepository, SavedStateHandle savedStateHandle, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CustomerServiceSimpleViewModel(accountInteractor, customerServiceRepository, savedStateHandle, errorManager, navigationManager);
    }
}
