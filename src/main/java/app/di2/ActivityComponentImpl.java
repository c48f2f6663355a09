package app.di2;

import app.analytics.Analytics;

import ro.ixnenia.bringo.DeepLinkActivity;
import ro.ixnenia.bringo.MainActivity;
import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_HiltModules;
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import ro.ixnenia.bringo.loading.data.LoadingViewModel_HiltModules;
import ro.ixnenia.bringo.loading.data.LoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Activity-level component. It fills fields on the activities it serves and builds the key set
 * used by a(). It holds the singleton and retained components that it reads from.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final AppComponent singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final qr.a_2.b_2 a() {
        // The key set is rebuilt by b() on every call. It is paired with a new ScopeHolder over
        // the same two parent components.
        vr.c_2 keys = b();
        ScopeHolder scopeHolder = new ScopeHolder(singletonComponent, activityRetainedComponent);
        return new qr.a_2.b_2(keys, scopeHolder);
    }

    @Override
    public final void c(MainActivity activity) {
        // Every field is read from the singleton component, and nothing activity-scoped is used.
        // Most fields get an instance through get(). localeProvider and pushTokenProvider receive
        // the provider object itself.
        AppComponent appComponent = singletonComponent;
        activity.notificationsManager = appComponent.connectivityObserver.get();
        activity.analyticsManager = appComponent.networkMonitor.get();
        activity.imageLoader = appComponent.locationProvider.get();
        activity.storeInteractor = appComponent.dispatcherScope.get();
        activity.languagesInteractor = appComponent.analyticsLogger.get();
        activity.accountInteractor = appComponent.geoLocator.get();
        activity.addressesInteractor = appComponent.cartStore.get();
        activity.settingsInteractor = appComponent.cartRepository2.get();
        activity.devToolsInteractor = appComponent.timerProvider.get();
        activity.sharedPrefsManager = appComponent.networkConfigProvider.get();
        activity.dispatchers = appComponent.dispatchersProvider.get();
        activity.navigationController = appComponent.notificationChannel.get();
        activity.crashReporter = appComponent.appLogger.get();
        activity.localeProvider = appComponent.chatServiceProvider;
        activity.pushTokenProvider = appComponent.crashlyticsProvider;
        activity.connectivityMonitor = appComponent.locationServiceProvider.get();
    }

    @Override
    public final void d(CustomCaptureActivity activity) {
        Analytics analytics = singletonComponent.notificationChannel.get();
    }

    @Override
    public final void e(DeepLinkActivity activity) {
        // DeepLinkActivity gets three fields, all read from the singleton component.
        AppComponent appComponent = singletonComponent;
        activity.performanceMonitor = appComponent.connectivityObserver.get();
        activity.navigator = appComponent.dispatcherScope.get();
        activity.linkResolver = appComponent.timerProvider.get();
    }

    @Override
    public final ScopeHolder f() {
        // A new holder is returned on every call, so callers must not rely on getting the same
        // instance twice.
        return new ScopeHolder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final vr.c_2 b() {
        // 65 is exactly the number of b(...) calls below: 22, then 2, then 10, then 1, then 30.
        // Keep this number in step when keys are added or removed.
        nm.f_2.a_2 builder = nm.f_2.a(65);
        // Every key maps to TRUE except the two lazy class-key entries, whose values come from
        // their KeyModule.provide() calls.
        Boolean bool = Boolean.TRUE;
        builder.b("yy.i1", bool);
        builder.b("d00.h", bool);
        builder.b("g40.h", bool);
        builder.b("l00.i", bool);
        builder.b("p40.c", bool);
        builder.b("zy.e", bool);
        builder.b("g40.k", bool);
        builder.b("u00.g", bool);
        builder.b("g50.x2", bool);
        builder.b("g50.q3", bool);
        builder.b("c10.g", bool);
        builder.b("c10.s", bool);
        builder.b("az.c", bool);
        builder.b("k10.y", bool);
        builder.b("g50.a4", bool);
        builder.b("g50.k4", bool);
        builder.b("y10.d", bool);
        builder.b("y10.b0", bool);
        builder.b("dz.f", bool);
        builder.b("e20.f", bool);
        builder.b("d00.r0", bool);
        builder.b("j20.g", bool);
        al.g1_2 savedState = activityRetainedComponent.savedStateModule;
        builder.b("ro.ixnenia.bringo.loading.data.DeepLinkViewModel", bool);
        // This key comes from the lazy class-key constant rather than a literal, so it changes
        // only if that constant changes.
        builder.b(DeepLinkViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeepLinkViewModelImpl_HiltModules.KeyModule.provide());
        builder.b("bz.c", bool);
        builder.b("n20.b", bool);
        builder.b("cz.c", bool);
        builder.b("f60.k", bool);
        builder.b("g30.s", bool);
        builder.b("dz.j", bool);
        builder.b("ez.a", bool);
        builder.b("g40.f0", bool);
        builder.b("g40.k0", bool);
        builder.b("u30.a0", bool);
        builder.b(LoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoadingViewModel_HiltModules.KeyModule.provide());
        builder.b("g40.t0", bool);
        builder.b("g40.q2", bool);
        builder.b("w40.g", bool);
        builder.b("e70.b", bool);
        builder.b("fz.c", bool);
        builder.b("gz.d", bool);
        builder.b("b50.a", bool);
        builder.b("b50.g", bool);
        builder.b("v50.c", bool);
        builder.b("g50.l5", bool);
        builder.b("g50.p6", bool);
        builder.b("hz.c", bool);
        builder.b("iz.b", bool);
        builder.b("g40.x2", bool);
        builder.b("b60.b", bool);
        builder.b("f60.s", bool);
        builder.b("f60.y", bool);
        builder.b("f60.i0", bool);
        builder.b("f60.s0", bool);
        builder.b("f60.q1", bool);
        builder.b("kz.d", bool);
        builder.b("p60.i", bool);
        builder.b("p60.g0", bool);
        builder.b("w60.j0", bool);
        builder.b("g50.r8", bool);
        builder.b("d70.f", bool);
        builder.b("d70.j", bool);
        builder.b("d70.b0", bool);
        builder.b("g40.h3", bool);
        builder.b("g40.q3", bool);
        // The built map is wrapped as is. Because b() rebuilds it on every call, no caller shares
        // a map with another.
        nm.j_2 keyMap = builder.a();
        return new vr.c_2<>(keyMap);
    }
}
