package products;

import account.core.AccountInteractor;
import app.analytics.Analytics;
import daggerinternal.Factory;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import app.resource.AppDispatchers;

public final class FavouriteProductsViewModel_Factory implements Factory {
  /**
   * Builds a new view model on every call, passing the six dependencies in constructor order.
   */
  public static FavouriteProductsViewModel newInstance(ProductsRepository repository, Analytics analytics,
      ErrorManager2 errorManager, AppDispatchers dispatchers, AccountInteractor accountInteractor,
      NavigationManager navigationManager) {
    return new FavouriteProductsViewModel(repository, analytics, errorManager, dispatchers, accountInteractor,
        navigationManager);
  }
}
