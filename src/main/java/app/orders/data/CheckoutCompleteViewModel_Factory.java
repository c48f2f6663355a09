/*
 * A static factory that builds a CheckoutCompleteViewModel by passing the saved state, error
 * manager and navigation manager straight to its constructor.
 */
package app.orders.data;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class CheckoutCompleteViewModel_Factory {

  public static CheckoutCompleteViewModel newInstance( androidx.lifecycle.SavedStateHandle savedState, ErrorManager2 errorManager,
          NavigationManager navigationManager ) {
    return new CheckoutCompleteViewModel( savedState, errorManager, navigationManager );
  }
}
