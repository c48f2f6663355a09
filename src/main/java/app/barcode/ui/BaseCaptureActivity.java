/*
 * Base for the barcode capture screen that wires Hilt into the activity lifecycle. The constructor
 * registers an ActivityInjectionListener, which injects through generatedComponent(); that call
 * goes through a component manager that is created lazily and then shared. onCreate takes the
 * SavedStateHandleHolder from the same manager, giving it view-model creation extras when it is
 * invalid, and onDestroy clears it. The default view-model factory is wrapped with Hilt's activity
 * factory.
 */
package app.barcode.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseCaptureActivity extends BarcodeCaptureActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder holder;
    /**
     * Volatile so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ActivityInjectionListener to stop a second injection.
     */
    public boolean injected = false;

    public BaseCaptureActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips synchronization once the manager exists. The second check
        // inside the lock stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the superclass factory, which it receives as its
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder extrasHolder = getComponentManager().getSavedStateHandleHolder();
        // Stored so onDestroy clears the same holder that onCreate obtained.
        this.holder = extrasHolder;
        if (extrasHolder.isInvalid()) {
            MutableCreationExtras extras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            // setExtras refuses unless the holder came from a ComponentActivity. Note that the cast
            // above has already run by this point.
            extrasHolder.setExtras(extras);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers destruction without the assignment in onCreate having run.
        if (this.holder != null) {
            this.holder.clear();
        }
    }
}
