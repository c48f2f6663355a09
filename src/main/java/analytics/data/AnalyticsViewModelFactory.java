/*
 * A static factory that builds an AnalyticsViewModel from the dependencies it is given. It holds
 * no state, caches nothing and only forwards the arguments to the view model's constructor. The
 * AppsFlyer and CleverTap dependencies come in as providers, next to plain instances for the rest.
 */
package analytics.data;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;

import javax.inject.Provider;

import account.core.AccountInteractor;
import app.addresses.AddressesInteractor;
import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import app.languages.LanguagesInteractor;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;
import loyalty.interactor.LoyaltyInteractor;
import notifications.RegisterFcmTokenUseCase;

/**
 * Has no fields and no instance members, so the class only works as a holder for the static
 * method.
 */
public final class AnalyticsViewModelFactory {
    /**
     * Builds a new AnalyticsViewModel on every call, passing the arguments in constructor order.
     * The AppsFlyer and CleverTap providers are handed over unresolved.
     */
    public static AnalyticsViewModel newInstance(Context context, SavedStateHandle savedStateHandle, Analytics analytics, Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<CleverTapAPI> cleverTapProvider, AddressesInteractor addressesInteractor, LoyaltyInteractor loyaltyInteractor, SettingsInteractor settingsInteractor, AccountInteractor accountInteractor, LanguagesInteractor languagesInteractor, RegisterFcmTokenUseCase registerFcmTokenUseCase, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Every argument has a distinct declared type, so arguments in the wrong order fail to
        // compile rather than landing in the wrong slot.
        return new AnalyticsViewModel(context, savedStateHandle, analytics, appsFlyerLibProvider, cleverTapProvider, addressesInteractor, loyaltyInteractor, settingsInteractor, accountInteractor, languagesInteractor, registerFcmTokenUseCase, errorManager, navigationManager);
    }
}
