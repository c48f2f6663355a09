/*
 * Builds a new LoadingViewModel for the Dagger graph from fifteen stored providers. On each get
 * call, the factory resolves the dependencies the constructor needs right away and wraps five of
 * them in new DoubleCheck.lazy holders. It then hands the CleverTap provider through without
 * calling it, constructs the object through newInstance, and finally sets logger and
 * connectivityMonitor as fields. The fields are typed as dagger.internal.Provider, while
 * newInstance's cleverTap parameter is javax.inject.Provider, and the stored field is passed to it
 * directly.
 */
package ro.ixnenia.bringo.loading.data;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.campaigns.CampaignsInteractor;

import app.cart.OrdersInteractor;

import com.clevertap.android.sdk.CleverTapAPI;

import app.core.errors.ErrorEscalator;

import dagger.Lazy;

import javax.inject.Provider;


import dagger.internal.DoubleCheck;

import app.logging2.Logger2;

import util2.ConnectivityMonitor;

import app.settings2.SettingsInteractor;

import app.stores.impl.StoresInteractor;

import compose.navigation.NavigationGraph;

import compose.navigation.NavigationManager;

import loyalty.interactor.LoyaltyInteractor;

import notification.FcmInteractor;

import onboarding.OnboardingProvider;

public final class LoadingViewModel_Factory implements dagger.internal.Provider {
    /**
     * Providers are stored unresolved, and each get call uses them again, so the factory caches
     * nothing between view models.
     */
    private final dagger.internal.Provider<Context> contextProvider;

    private final dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider;

    private final dagger.internal.Provider<FcmInteractor> fcmInteractorProvider;

    private final dagger.internal.Provider<SettingsInteractor> settingsInteractorProvider;

    private final dagger.internal.Provider<OnboardingProvider> onboardingInteractorProvider;

    private final dagger.internal.Provider<OrdersInteractor> ordersInteractorProvider;

    private final dagger.internal.Provider<LoyaltyInteractor> loyaltyInteractorProvider;

    private final dagger.internal.Provider<StoresInteractor> storesInteractorProvider;

    private final dagger.internal.Provider<CampaignsInteractor> campaignsInteractorProvider;

    private final dagger.internal.Provider<CleverTapAPI> cleverTapProvider;

    private final dagger.internal.Provider<NavigationGraph> navigationGraphProvider;

    private final dagger.internal.Provider<ErrorEscalator> errorManagerProvider;

    private final dagger.internal.Provider<NavigationManager> navigationManagerProvider;

    private final dagger.internal.Provider<Logger2> loggerProvider;

    private final dagger.internal.Provider<ConnectivityMonitor> connectivityMonitorProvider;

    /**
     * The constructor is private, so instances come only from create, which stores all fifteen
     * providers unchanged.
     */
    private LoadingViewModel_Factory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider, dagger.internal.Provider<FcmInteractor> fcmInteractorProvider, dagger.internal.Provider<SettingsInteractor> settingsInteractorProvider, dagger.internal.Provider<OnboardingProvider> onboardingInteractorProvider, dagger.internal.Provider<OrdersInteractor> ordersInteractorProvider, dagger.internal.Provider<LoyaltyInteractor> loyaltyInteractorProvider, dagger.internal.Provider<StoresInteractor> storesInteractorProvider, dagger.internal.Provider<CampaignsInteractor> campaignsInteractorProvider, dagger.internal.Provider<CleverTapAPI> cleverTapProvider, dagger.internal.Provider<NavigationGraph> navigationGraphProvider, dagger.internal.Provider<ErrorEscalator> errorManagerProvider, dagger.internal.Provider<NavigationManager> navigationManagerProvider, dagger.internal.Provider<Logger2> loggerProvider, dagger.internal.Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.fcmInteractorProvider = fcmInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.onboardingInteractorProvider = onboardingInteractorProvider;
        this.ordersInteractorProvider = ordersInteractorProvider;
        this.loyaltyInteractorProvider = loyaltyInteractorProvider;
        this.storesInteractorProvider = storesInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.cleverTapProvider = cleverTapProvider;
        this.navigationGraphProvider = navigationGraphProvider;
        this.errorManagerProvider = errorManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    /**
     * This is the static entry point for wiring the factory. It does not reject a null provider,
     * so the problem only shows up later, when that provider is used.
     */
    public static LoadingViewModel_Factory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider, dagger.internal.Provider<FcmInteractor> fcmInteractorProvider, dagger.internal.Provider<SettingsInteractor> settingsInteractorProvider, dagger.internal.Provider<OnboardingProvider> onboardingInteractorProvider, dagger.internal.Provider<OrdersInteractor> ordersInteractorProvider, dagger.internal.Provider<LoyaltyInteractor> loyaltyInteractorProvider, dagger.internal.Provider<StoresInteractor> storesInteractorProvider, dagger.internal.Provider<CampaignsInteractor> campaignsInteractorProvider, dagger.internal.Provider<CleverTapAPI> cleverTapProvider, dagger.internal.Provider<NavigationGraph> navigationGraphProvider, dagger.internal.Provider<ErrorEscalator> errorManagerProvider, dagger.internal.Provider<NavigationManager> navigationManagerProvider, dagger.internal.Provider<Logger2> loggerProvider, dagger.internal.Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new LoadingViewModel_Factory(contextProvider, savedStateHandleProvider, fcmInteractorProvider, settingsInteractorProvider, onboardingInteractorProvider, ordersInteractorProvider, loyaltyInteractorProvider, storesInteractorProvider, campaignsInteractorProvider, cleverTapProvider, navigationGraphProvider, errorManagerProvider, navigationManagerProvider, loggerProvider, connectivityMonitorProvider);
    }

    /**
     * Five dependencies arrive as Lazy and CleverTapAPI arrives as Provider, so the view model
     * resolves these on demand instead of at construction. Logger and connectivityMonitor are
     * absent because they are set as fields afterwards.
     */
    public static LoadingViewModel newInstance(Context context, SavedStateHandle savedStateHandle, Lazy<FcmInteractor> fcmInteractor, SettingsInteractor settingsInteractor, OnboardingProvider onboardingInteractor, Lazy<OrdersInteractor> ordersInteractor, Lazy<LoyaltyInteractor> loyaltyInteractor, Lazy<StoresInteractor> storesInteractor, Lazy<CampaignsInteractor> campaignsInteractor, Provider<CleverTapAPI> cleverTap, NavigationGraph navigationGraph, ErrorEscalator errorManager, NavigationManager navigationManager) {
        return new LoadingViewModel(context, savedStateHandle, fcmInteractor, settingsInteractor, onboardingInteractor, ordersInteractor, loyaltyInteractor, storesInteractor, campaignsInteractor, cleverTap, navigationGraph, errorManager, navigationManager);
    }

    @Override
    public LoadingViewModel get() {
        // Java evaluates these arguments left to right. context, savedStateHandle,
        // settingsInteractor, onboardingInteractor, navigationGraph, errorManager and
        // navigationManager are resolved now, while DoubleCheck.lazy only wraps its provider. For
        // example, fcmInteractorProvider is not called until the view model first calls get on
        // that Lazy; later calls on the same Lazy return the cached value. Each get call here
        // creates new Lazy holders, so that caching lasts only for one view model.
        // cleverTapProvider is passed as is, so each get on it goes back to the graph.
        LoadingViewModel instance = newInstance(contextProvider.get(), savedStateHandleProvider.get(), DoubleCheck.lazy(fcmInteractorProvider), settingsInteractorProvider.get(), onboardingInteractorProvider.get(), DoubleCheck.lazy(ordersInteractorProvider), DoubleCheck.lazy(loyaltyInteractorProvider), DoubleCheck.lazy(storesInteractorProvider), DoubleCheck.lazy(campaignsInteractorProvider), cleverTapProvider, navigationGraphProvider.get(), errorManagerProvider.get(), navigationManagerProvider.get());
        // These fields are set only after the LoadingViewModel constructor returns, so the
        // constructor body runs before they are set. LoadingViewModel_MembersInjector makes the
        // same two assignments, and the two places must be kept in step.
        instance.logger = loggerProvider.get();
        instance.connectivityMonitor = connectivityMonitorProvider.get();
        return instance;
    }
}
