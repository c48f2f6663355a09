/*
 * Hilt base for the main activity, with the same lifecycle as the deep-link base. Its constructor
 * registers a listener that injects the activity once when its context is ready. The component
 * manager is created lazily with double-checked locking. View models come through Hilt's factory.
 * The saved-state holder is taken in onCreate and cleared in onDestroy.
 */
package app.di2;

import android.os.Bundle;


public abstract class MainActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread which sees a non-null value also sees the finished manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set in onCreate; onDestroy tolerates it still being null.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * Flipped by MainActivityInjectionListener before injecting, so injection happens at most
     * once.
     */
    public boolean injected = false;

    public MainActivityBase() {
        // Registers the listener that injects this activity.
        addOnContextAvailableListener(new MainActivityInjectionListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getGeneratedComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked a second time under the lock, so at most one manager is ever stored.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and hands every other view model to the
        // framework factory it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager = getGeneratedComponentManager().getSavedStateHandleHolder();

        // Extras are attached only when the holder reports itself invalid; the cast requires the
        // extras to be MutableCreationExtras.
        if (componentManager.isInvalid()) {
            androidx.lifecycle.viewmodel.MutableCreationExtras extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            componentManager.setExtras(extras);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            // Releases the holder's state; skipped when onCreate never ran.
            componentManager.clear();
        }
    }
}
