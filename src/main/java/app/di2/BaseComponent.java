/*
 * Declares an abstract generated activity-level component that combines Hilt's activity entry
 * points with the injector contracts for the deep-link, main and capture activities.
 */
package app.di2;

import app.barcode.ui.CaptureActivityInjector;

public abstract class BaseComponent implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        DeepLinkInjector,
        MainActivityInjector,
        CaptureActivityInjector {
}
