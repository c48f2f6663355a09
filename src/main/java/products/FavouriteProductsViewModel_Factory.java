/*
 * Stateless factory that builds a FavouriteProductsViewModel by passing its six dependencies
 * straight to the constructor in the same order.
 */
package products;

import account.core.AccountInteractor;
import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import app.resource.AppDispatchers;

public final class FavouriteProductsViewModel_Factory {
  public static FavouriteProductsViewModel newInstance(ProductsRepository repository, Analytics analytics,
      AppDispatchers dispatchers, AccountInteractor accountInteractor, ErrorManager2 errorManager,
      NavigationManager navigationManager) {
    return new FavouriteProductsViewModel(repository, analytics, dispatchers, accountInteractor, errorManager,
        navigationManager);
  }
}
