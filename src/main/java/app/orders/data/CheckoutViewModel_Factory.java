/*
 * A static factory for CheckoutViewModel. newInstance takes all 28 dependencies the view model's
 * constructor needs: saved state, the cart repository, interactors, mappers, checkout use cases,
 * analytics, Context, dispatchers and navigation. It passes each one unchanged to that
 * constructor. Nothing is checked and no defaults are filled in, so a null argument reaches the
 * view model as null.
 */
package app.orders.data;

import android.content.Context;

import app.addresses.AddressesInteractor;
import app.analytics.Analytics;
import app.cart.mapping.AddressBoMapper;
import app.cart.mapping.CartAddressMapper;
import dagger.Lazy;
import app.core.errors.ErrorManager2;
import app.languages.LanguagesInteractor;
import app.orders.usecase.AllowCallUseCase;
import app.orders.usecase.CartClearUseCase;
import app.orders.usecase.CartCodesUseCase;
import app.orders.usecase.CheckoutUseCase;
import app.orders.usecase.CompanyBillingSetUseCase;
import app.orders.usecase.MealCardAuthorizeUseCase;
import app.orders.usecase.CartDeliverabilityUseCase;
import app.orders.usecase.OrderListUseCase;
import app.orders.usecase.PointsAsPaymentUseCase;
import app.orders.usecase.ShippingMethodSetUseCase;
import app.orders.usecase.VoucherApplyUseCase;
import app.orders.usecase.VoucherRemoveUseCase;
import app.resource.AppDispatchers;
import app.settings2.SettingsInteractor;
import account.core.AccountInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;
import loyalty.interactor.LoyaltyInteractor;
import app.policies.PoliciesInteractor;

public final class CheckoutViewModel_Factory {

  /**
   * cartDeliverabilityUseCase arrives wrapped in Dagger's Lazy, so that use case is not built
   * until the view model first calls get() on it. addressDtoMapper is a CartAddressMapper and
   * addressBoMapper is an AddressBoMapper, so the two mappers are not interchangeable.
   */
  public static CheckoutViewModel newInstance( androidx.lifecycle.SavedStateHandle savedState, CartRepository cartRepository,
          SettingsInteractor settingsInteractor, LoyaltyInteractor loyaltyInteractor, AddressesInteractor addressesInteractor,
          AccountInteractor accountInteractor, AddressBoMapper addressBoMapper, CartAddressMapper addressDtoMapper,
          ShippingMethodSetUseCase shippingMethodSetUseCase, CartCodesUseCase cartCodesUseCase,
          VoucherApplyUseCase voucherApplyUseCase, VoucherRemoveUseCase voucherRemoveUseCase, AllowCallUseCase allowCallUseCase,
          PointsAsPaymentUseCase pointsAsPaymentUseCase, CompanyBillingSetUseCase companyBillingSetUseCase,
          CartClearUseCase cartClearUseCase, PoliciesInteractor policiesInteractor, CheckoutUseCase checkoutUseCase,
          MealCardAuthorizeUseCase mealCardAuthorizeUseCase, LanguagesInteractor languagesInteractor,
          NavigationGraph navigationGraph, Analytics analytics, Context context, OrderListUseCase orderListUseCase,
          AppDispatchers appDispatchers, Lazy<CartDeliverabilityUseCase> cartDeliverabilityUseCase,
          ErrorManager2 errorManager, NavigationManager navigationManager ) {
    // Arguments go through in the same order as the parameters. Any change to the constructor's
    // parameter list has to be mirrored in this call and in the signature above.
    return new CheckoutViewModel( savedState, cartRepository, settingsInteractor, loyaltyInteractor, addressesInteractor,
            accountInteractor, addressBoMapper, addressDtoMapper, shippingMethodSetUseCase, cartCodesUseCase,
            voucherApplyUseCase, voucherRemoveUseCase, allowCallUseCase, pointsAsPaymentUseCase, companyBillingSetUseCase,
            cartClearUseCase, policiesInteractor, checkoutUseCase, mealCardAuthorizeUseCase, languagesInteractor,
            navigationGraph, analytics, context, orderListUseCase, appDispatchers, cartDeliverabilityUseCase,
            errorManager, navigationManager );
  }
}
