package app.orders.data;

import android.content.Context;

import app.addresses.AddressesInteractor;
import app.analytics.Analytics;
import app.cart.mapping.CartAddressMapper;
import app.cart.mapping.CartAddressMapper2;
import app.config.AppConfig;
import app.core.errors.ErrorManager2;
import app.languages.LanguagesInteractor;
import app.orders.usecase.AllowCallUseCase;
import app.orders.usecase.CartClearUseCase;
import app.orders.usecase.CartCodesUseCase;
import app.orders.usecase.CheckoutUseCase;
import app.orders.usecase.CompanyBillingSetUseCase;
import app.orders.usecase.MealCardAuthorizeUseCase;
import app.orders.usecase.OrderListUseCase2;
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
import text.StringTransform;

/**
 * Factory for CheckoutViewModel. Each call to newInstance builds a new view model from the 28
 * dependencies it is given.
 */
public final class CheckoutViewModel_Factory implements dagger.internal.Provider {

  public static CheckoutViewModel newInstance( androidx.lifecycle.SavedStateHandle savedState, CartRepository cartRepository,
          AddressesInteractor addressesInteractor, Analytics analytics, LanguagesInteractor languagesInteractor,
          AppDispatchers appDispatchers, CartAddressMapper cartAddressMapper, CartAddressMapper2 cartAddressMapper2,
          AllowCallUseCase allowCallUseCase, CartClearUseCase cartClearUseCase, CartCodesUseCase cartCodesUseCase,
          CheckoutUseCase checkoutUseCase, CompanyBillingSetUseCase companyBillingSetUseCase,
          MealCardAuthorizeUseCase mealCardAuthorizeUseCase, OrderListUseCase2 orderListUseCase,
          PointsAsPaymentUseCase pointsAsPaymentUseCase, SettingsInteractor settingsInteractor,
          ShippingMethodSetUseCase shippingMethodSetUseCase, VoucherApplyUseCase voucherApplyUseCase,
          AccountInteractor accountInteractor, NavigationGraph navigationGraph, LoyaltyInteractor loyaltyInteractor,
          Context context, VoucherRemoveUseCase voucherRemoveUseCase, StringTransform stringTransform,
          AppConfig appConfig, ErrorManager2 errorManager, NavigationManager navigationManager ) {
    // Arguments are passed unchanged, in the same order as the constructor's parameters. Nothing
    // is checked for null here. The parameter types all differ, including the two address mappers,
    // so a misplaced argument fails to compile. Adding a constructor dependency means adding it to
    // newInstance in the same position.
    return new CheckoutViewModel( savedState, cartRepository, addressesInteractor, analytics, languagesInteractor,
            appDispatchers, cartAddressMapper, cartAddressMapper2, allowCallUseCase, cartClearUseCase,
            cartCodesUseCase, checkoutUseCase, companyBillingSetUseCase, mealCardAuthorizeUseCase, orderListUseCase,
            pointsAsPaymentUseCase, settingsInteractor, shippingMethodSetUseCase, voucherApplyUseCase,
            accountInteractor, navigationGraph, loyaltyInteractor, context, voucherRemoveUseCase, stringTransform,
            appConfig, errorManager, navigationManager );
  }
}
