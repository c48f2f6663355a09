/*
 * Builds a new DeepLinkViewModelImpl for the Dagger graph from thirteen stored providers. create
 * stores them in a factory. Each get call asks every provider again, passes eleven resolved values
 * to newInstance, which runs the constructor, and then assigns the last two, logger and
 * connectivityMonitor, directly to fields of the new object. The factory keeps no state between
 * calls other than the providers, so every get returns a separate view model.
 */
package ro.ixnenia.bringo.loading.data;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.init.AppsFlyerInitializer;

import app.campaigns.CampaignsInteractor;

import app.cart.OrdersInteractor;

import app.categories.CategoryDeepLinkAnalyzer;

import app.core.errors.ErrorEscalator;

import app.deeplink.PaymentDeepLinkHandler;

import app.logging2.Logger2;

import util2.ConnectivityMonitor;

import dagger.internal.Provider;

import app.products.deeplink.DeepLinkAnalyzer;

import app.stores.impl.StoresInteractor;

import compose.navigation.NavigationManager;

import loyalty.interactor.LoyaltyInteractor;

public final class DeepLinkViewModelImpl_Factory implements Provider {
    /**
     * Each field holds the provider for one dependency. Names such as productsInteractorProvider
     * follow newInstance's parameter names, not the types the providers carry.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<StoresInteractor> storesInteractorProvider;

    private final Provider<DeepLinkAnalyzer> productsInteractorProvider;

    private final Provider<CategoryDeepLinkAnalyzer> categoriesInteractorProvider;

    private final Provider<CampaignsInteractor> campaignsInteractorProvider;

    private final Provider<OrdersInteractor> ordersInteractorProvider;

    private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

    private final Provider<PaymentDeepLinkHandler> paymentsInteractorProvider;

    private final Provider<AppsFlyerInitializer> appsFlyerInitializerProvider;

    private final Provider<ErrorEscalator> errorManagerProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<Logger2> loggerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    /**
     * The constructor is private, so instances come only from create. The providers are stored
     * unchanged and none of them is resolved until get runs.
     */
    private DeepLinkViewModelImpl_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StoresInteractor> storesInteractorProvider,
            Provider<DeepLinkAnalyzer> productsInteractorProvider,
            Provider<CategoryDeepLinkAnalyzer> categoriesInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<OrdersInteractor> ordersInteractorProvider,
            Provider<LoyaltyInteractor> loyaltyInteractorProvider,
            Provider<PaymentDeepLinkHandler> paymentsInteractorProvider,
            Provider<AppsFlyerInitializer> appsFlyerInitializerProvider,
            Provider<ErrorEscalator> errorManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<Logger2> loggerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.storesInteractorProvider = storesInteractorProvider;
        this.productsInteractorProvider = productsInteractorProvider;
        this.categoriesInteractorProvider = categoriesInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.ordersInteractorProvider = ordersInteractorProvider;
        this.loyaltyInteractorProvider = loyaltyInteractorProvider;
        this.paymentsInteractorProvider = paymentsInteractorProvider;
        this.appsFlyerInitializerProvider = appsFlyerInitializerProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    /**
     * This is the static entry point for wiring the factory. It does no null checks, so a null
     * provider only fails with a NullPointerException when get calls it.
     */
    public static DeepLinkViewModelImpl_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StoresInteractor> storesInteractorProvider,
            Provider<DeepLinkAnalyzer> productsInteractorProvider,
            Provider<CategoryDeepLinkAnalyzer> categoriesInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<OrdersInteractor> ordersInteractorProvider,
            Provider<LoyaltyInteractor> loyaltyInteractorProvider,
            Provider<PaymentDeepLinkHandler> paymentsInteractorProvider,
            Provider<AppsFlyerInitializer> appsFlyerInitializerProvider,
            Provider<ErrorEscalator> errorManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<Logger2> loggerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new DeepLinkViewModelImpl_Factory(savedStateHandleProvider, storesInteractorProvider, productsInteractorProvider, categoriesInteractorProvider, campaignsInteractorProvider, ordersInteractorProvider, loyaltyInteractorProvider, paymentsInteractorProvider, appsFlyerInitializerProvider, errorManagerProvider, navigationManagerProvider, loggerProvider, connectivityMonitorProvider);
    }

    /**
     * newInstance builds the view model from values that are already resolved, so it can be used
     * without a factory instance. logger and connectivityMonitor are not parameters, so a caller
     * that uses this method directly gets an object on which those two fields are not assigned
     * here; DeepLinkViewModelImpl_MembersInjector can set them afterwards.
     */
    public static DeepLinkViewModelImpl newInstance(SavedStateHandle savedStateHandle,
                                                    StoresInteractor storesInteractor, DeepLinkAnalyzer productsInteractor,
                                                    CategoryDeepLinkAnalyzer categoriesInteractor, CampaignsInteractor campaignsInteractor,
                                                    OrdersInteractor ordersInteractor, LoyaltyInteractor loyaltyInteractor,
                                                    PaymentDeepLinkHandler paymentsInteractor,
                                                    AppsFlyerInitializer appsFlyerInitializer, ErrorEscalator errorManager,
                                                    NavigationManager navigationManager) {
        return new DeepLinkViewModelImpl(savedStateHandle, storesInteractor, productsInteractor, categoriesInteractor, campaignsInteractor, ordersInteractor, loyaltyInteractor, paymentsInteractor, appsFlyerInitializer, errorManager, navigationManager);
    }

    @Override
    public DeepLinkViewModelImpl get() {
        // Java evaluates these arguments left to right, so the providers are asked in the order of
        // the constructor parameters. Any provider with side effects runs before the ones after
        // it.
        DeepLinkViewModelImpl instance = newInstance(savedStateHandleProvider.get(), storesInteractorProvider.get(), productsInteractorProvider.get(), categoriesInteractorProvider.get(), campaignsInteractorProvider.get(), ordersInteractorProvider.get(), loyaltyInteractorProvider.get(), paymentsInteractorProvider.get(), appsFlyerInitializerProvider.get(), errorManagerProvider.get(), navigationManagerProvider.get());
        // These assignments run only after the DeepLinkViewModelImpl constructor returns. Any use
        // of logger or connectivityMonitor inside that constructor would happen before these two
        // lines on this path.
        instance.logger = loggerProvider.get();
        instance.connectivityMonitor = connectivityMonitorProvider.get();
        return instance;
    }
}
