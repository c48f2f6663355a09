/*
 * Fills activity fields from the app-wide singleton component and supplies the inputs for the
 * view-model factory. injectMainActivity and injectDeepLinkActivity copy values from AppComponent
 * providers into public fields of the activity. getHiltInternalFactoryFactory combines the
 * class-keyed map from getViewModelKeys with a new ScopeHolder. The two parent components are
 * final, set once in the constructor, so every ScopeHolder made here wraps the same singleton and
 * retained pair.
 */
package app.di2;

import app.analytics.Analytics;

import ro.ixnenia.bringo.DeepLinkActivity;
import ro.ixnenia.bringo.MainActivity;
import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_HiltModules;
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import ro.ixnenia.bringo.loading.data.LoadingViewModel_HiltModules;
import ro.ixnenia.bringo.loading.data.LoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

public final class ActivityComponentImpl extends BaseComponent {
    /**
     * Source of every value the inject methods assign, and the first argument of each ScopeHolder
     * built here.
     */
    public final AppComponent singletonComponent;
    /**
     * Passed as the second argument of each ScopeHolder; getViewModelKeys also reads its
     * savedStateModule field.
     */
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Both parents are stored exactly as given, and no method here replaces them later.
     */
    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set is rebuilt by getViewModelKeys() on every call. It is paired with a new ScopeHolder over
        // the same two parent components.
        java.util.Map<Class<?>, Boolean> keys = getViewModelKeys();
        ScopeHolder scopeHolder = new ScopeHolder(singletonComponent, activityRetainedComponent);
        // Nothing is cached, so each call returns a new factory-factory built from a fresh key map
        // and a fresh scope holder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, scopeHolder);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        // Every field below comes from this one singleton; no value is taken from the retained
        // component.
        AppComponent appComponent = singletonComponent;
        // Each pairing of an activity field with an AppComponent member is fixed by this code, one
        // to one, so map them by the assignments and not by the names.
        activity.navigationGraphProvider = appComponent.connectivityObserver.get();
        activity.analyticsManager = appComponent.networkMonitor.get();
        activity.imageLoader = appComponent.locationProvider.get();
        activity.composableInstancesProvider = appComponent.dispatcherScope.get();
        activity.languagesInteractor = appComponent.analyticsLogger.get();
        activity.accountInteractor = appComponent.geoLocator.get();
        activity.addressesInteractor = appComponent.cartStore.get();
        activity.settingsInteractor = appComponent.cartRepository2.get();
        activity.devToolsInteractor = appComponent.timerProvider.get();
        activity.sharedPrefsManager = appComponent.networkConfigProvider.get();
        activity.dispatchers = appComponent.dispatchersProvider.get();
        activity.analytics = appComponent.notificationChannel.get();
        activity.logger = appComponent.appLogger.get();
        // localeProvider and pushTokenProvider receive the provider objects themselves, not get()
        // results, so the activity resolves them later, when it needs a value.
        activity.localeProvider = appComponent.chatServiceProvider;
        activity.pushTokenProvider = appComponent.crashlyticsProvider;
        activity.connectivityMonitor = appComponent.locationServiceProvider.get();
        // errorDispatcher comes from a method call on AppComponent rather than from a provider
        // field.
        activity.errorDispatcher = appComponent.errorManager();
        activity.navigationManager = appComponent.navigationManagerProvider.get();
    }

    @Override
    public final void inject(CustomCaptureActivity activity) {
        Analytics analytics = singletonComponent.notificationChannel.get();
    }

    @Override
    public final void injectDeepLinkActivity(DeepLinkActivity activity) {
        AppComponent appComponent = singletonComponent;
        // DeepLinkActivity gets only three fields, from the same providers that fill the
        // MainActivity fields of the same names.
        activity.navigationGraphProvider = appComponent.connectivityObserver.get();
        activity.composableInstancesProvider = appComponent.dispatcherScope.get();
        activity.devToolsInteractor = appComponent.timerProvider.get();
    }

    @Override
    public final ScopeHolder getViewModelComponentBuilder() {
        // Returns a new holder on every call, over the same two parents that
        // getHiltInternalFactoryFactory uses.
        return new ScopeHolder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // 65 is exactly the number of put(...) calls below: 22, then 2, then 10, then 1, then 30.
        // Keep this number in step when keys are added or removed.
        com.google.common.collect.ImmutableMap.Builder<String, Boolean> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(65);
        // Most entries map to Boolean.TRUE; the two lazy-key entries take their values from
        // KeyModule.provide() instead.
        Boolean bool = Boolean.TRUE;
        // Keys are class-name strings, so a lookup by a Class only matches when its name equals
        // the string exactly.
        builder.put("account2.AccountViewModel", bool);
        builder.put("addresses.AddAddressViewModel", bool);
        builder.put("app.loyalty.AddEditLoyaltyCardViewModel", bool);
        builder.put("analytics.data.AnalyticsViewModel", bool);
        builder.put("di.factory.ComponentViewModel", bool);
        builder.put("account.auth2.AuthViewModel", bool);
        builder.put("app.loyalty.BenefitsViewModel", bool);
        builder.put("campaigns.data.CampaignsViewModel", bool);
        builder.put("app.orders.data.CartViewModel", bool);
        builder.put("app.orders.data.CartsViewModel", bool);
        builder.put("app.categories2.CategoriesViewModel", bool);
        builder.put("app.categories2.CategoryHomeScreenViewModel", bool);
        builder.put("changepassword.ChangePasswordViewModel", bool);
        builder.put("app.chat.ChatViewModel", bool);
        builder.put("app.orders.data.CheckoutCompleteViewModel", bool);
        builder.put("app.orders.data.CheckoutViewModel", bool);
        builder.put("app.companies.CompanyPickerViewModel", bool);
        builder.put("app.companies.CompanyFormViewModel", bool);
        builder.put("app.account.help.ContactUsViewModel", bool);
        builder.put("app.countries.picker.CountryPickerViewModel", bool);
        builder.put("addresses.CurrentAddressViewModel", bool);
        builder.put("app.customerservice.CustomerServiceSimpleViewModel", bool);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedState = activityRetainedComponent.savedStateModule;
        builder.put("ro.ixnenia.bringo.loading.data.DeepLinkViewModel", bool);
        // The key here is the lazyClassKeyName constant and the value is whatever provide()
        // returns. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate
        // key, so this constant must differ from every literal key, including the
        // DeepLinkViewModel string just above.
        builder.put(DeepLinkViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeepLinkViewModelImpl_HiltModules.KeyModule.provide());
        builder.put("deleteaccount.DeleteAccountViewModel", bool);
        builder.put("app.data.DevToolsViewModel", bool);
        builder.put("action.ActionViewModel", bool);
        builder.put("products.FavouriteProductsViewModel", bool);
        builder.put("app.filters.FiltersViewModel", bool);
        builder.put("app.account.help.ContactUsViewModelPreview", bool);
        builder.put("progress.ProgressViewModel", bool);
        builder.put("app.loyalty.InvitesListViewModel", bool);
        builder.put("app.loyalty.InvitesViewModel", bool);
        builder.put("app.languages2.LanguagesViewModel", bool);
        // Same pattern as the DeepLinkViewModelImpl entry. A duplicate of any other key here would
        // also make build() throw.
        builder.put(LoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoadingViewModel_HiltModules.KeyModule.provide());
        builder.put("app.loyalty.LoyaltyHomeViewModel", bool);
        builder.put("app.loyalty.LoyaltyViewModel", bool);
        builder.put("app.maintenance.MaintenanceViewModel", bool);
        builder.put("marketing.message.MarketingMessageViewModel", bool);
        builder.put("marketing.MarketingPreferenceViewModel", bool);
        builder.put("belsalia.BelsaLiaViewModel", bool);
        builder.put("onboarding.data.OnboardingAuthViewModel", bool);
        builder.put("onboarding.data.OnboardingViewModel", bool);
        builder.put("payments.viewmodel.OnlinePaymentViewModel", bool);
        builder.put("app.orders.data.OrderViewModel", bool);
        builder.put("app.orders.data.OrderViewModel2", bool);
        builder.put("app.passwordrecovery.PasswordRecoveryViewModel", bool);
        builder.put("account.phoneverify.PhoneNumberVerifyViewModel", bool);
        builder.put("app.loyalty.LoyaltyViewModel2", bool);
        builder.put("app.policies.state.PolicyViewModel", bool);
        builder.put("app.appupdate.AppUpdateViewModel", bool);
        builder.put("products.ProductDetailViewModel", bool);
        builder.put("products.ProductsListViewModel", bool);
        builder.put("products.ProductsMultistoreViewModel", bool);
        builder.put("products.BannerViewModel", bool);
        builder.put("products.ProductListViewModel", bool);
        builder.put("account.profileupdate.ProfileUpdateViewModel", bool);
        builder.put("app.search2.SearchByBarcodeViewModel", bool);
        builder.put("app.search2.SearchViewModel", bool);
        builder.put("app.repository.SettingsViewModel", bool);
        builder.put("app.orders.data.EvreVelInviteViewModel", bool);
        builder.put("app.stores.data.StoreHomeViewModel", bool);
        builder.put("app.stores.data.StoreHomeViewModelPreview", bool);
        builder.put("app.stores.data.StoresViewModel", bool);
        builder.put("app.loyalty.VouchersAddViewModel", bool);
        builder.put("app.loyalty.LoyaltySettingsViewModel", bool);
        // The built map is wrapped as is. Because getViewModelKeys() rebuilds it on every call, no caller shares
        // a map with another.
        com.google.common.collect.ImmutableMap<String, Boolean> keyMap = builder.build();
        // LazyClassKeyMap.of exposes the string-keyed map as the Map<Class<?>, Boolean> this
        // method returns, so a lookup by a class is matched against these name strings.
        return dagger.internal.LazyClassKeyMap.of(keyMap);
    }
}
