/*
 * Static factory that builds a CartViewModel from fifteen collaborators, passing each one straight
 * to the constructor in the same order. It keeps no state and checks nothing, so whatever is
 * passed in, null included, reaches the view model as is.
 */
package app.orders.data;

import android.content.Context;

import app.addresses.AddressesInteractor;
import app.analytics.Analytics;
import app.cart.mapping.CartAddressMapper;
import app.core.errors.ErrorManager2;
import app.orders.usecase.CartActionUseCase;
import app.orders.usecase.CartDeleteUseCase;
import app.orders.usecase.EvreVelCompleteUseCase;
import account.core.AccountInteractor;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;
import loyalty.interactor.LoyaltyInteractor;
import text.StringTransform;

public final class CartDataSourceFactory implements vr.e_2 {
    /**
     * Despite its name, the method returns a new CartViewModel on every call and takes a
     * CartRepository as its first argument. Nothing is cached, so a caller that needs one shared
     * instance has to keep it.
     */
    public static CartViewModel createCartRemoteDataSource(CartRepository cartRemoteDataSource, SettingsInteractor settingsInteractor, LoyaltyInteractor loyaltyInteractor, AddressesInteractor addressesInteractor, AccountInteractor accountInteractor, CartAddressMapper addressMapper, EvreVelCompleteUseCase evreVelCompleteUseCase, CartActionUseCase cartActionUseCase, StringTransform transform, CartDeleteUseCase cartDeleteUseCase, NavigationGraph navigationGraph, Analytics analytics, Context context, ErrorManager2 errorManager2, NavigationManager navigationManager) {
        return new CartViewModel(cartRemoteDataSource, settingsInteractor, loyaltyInteractor, addressesInteractor, accountInteractor, addressMapper, evreVelCompleteUseCase, cartActionUseCase, transform, cartDeleteUseCase, navigationGraph, analytics, context, errorManager2, navigationManager);
    }
}
