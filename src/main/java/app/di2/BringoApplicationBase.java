package app.di2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import ro.ixnenia.bringo.BaseApplication;

/**
 * Base class for the application; injects it through the generated component on the first
 * {@link #onCreate()}.
 */
public abstract class BringoApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The singleton component is built once, on the first generatedComponent(), around this application.
            return new AppComponent(new ApplicationContextModule(BringoApplicationBase.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one time per instance, and it runs before super.onCreate.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentHolder.generatedComponent()).injectApplication((BaseApplication) this);
        }
        // Injected fields are already set when super.onCreate runs.
        super.onCreate();
    }
}
