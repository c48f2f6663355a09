/*
 * Builds a CartsViewModel by passing its eight collaborators straight to the constructor in the
 * same order, with nothing checked or cached.
 */
package app.orders.data;

import android.content.Context;

import app.orders.usecase.CartActionUseCase;
import app.settings2.SettingsInteractor;
import app.core.errors.ErrorManager2;
import account.core.AccountInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;

public final class CartViewModelFactory {
    /**
     * Each call returns a new instance, so a caller that needs one shared view model must keep the
     * returned reference itself.
     */
    public static CartsViewModel createCartViewModel(CartRepository cartRepository, SettingsInteractor settingsInteractor, AccountInteractor accountInteractor, CartActionUseCase cartActionUseCase, NavigationGraph navigationGraph, Context context, ErrorManager2 errorManager2, NavigationManager navigationManager) {
        return new CartsViewModel(cartRepository, settingsInteractor, accountInteractor, cartActionUseCase, navigationGraph, context, errorManager2, navigationManager);
    }
}
