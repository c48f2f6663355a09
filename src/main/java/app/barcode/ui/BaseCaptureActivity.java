package app.barcode.ui;

import android.os.Bundle;

import androidx.lifecycle.h1_2;

import app.viewmodel3.MutableCreationExtras;

import components.ComponentHolder;

import factories.ViewModelFactories;

import managers.ActivityComponentManager;
import managers.ExtrasHolder;

public abstract class BaseCaptureActivity extends BarcodeCaptureActivity implements ComponentHolder {
    public ExtrasHolder holder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * This registers the listener that injects dependencies on the first change notification.
     */
    public BaseCaptureActivity() {
        addChangeListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field keeps the unlocked read from seeing a
        // half-built manager, and the lock ensures only one manager is created.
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
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final h1_2.c_2 defaultViewModelFactory() {
        return ViewModelFactories.activityFactory(this, super.defaultViewModelFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtrasHolder extrasHolder = getComponentManager().extrasHolder();
        this.holder = extrasHolder;
        // Extras are set only when they are absent, so an existing value is kept.
        if (extrasHolder.extras == null) {
            MutableCreationExtras extras = (MutableCreationExtras) defaultCreationExtras();
            // This refuses unless the holder came from a ComponentActivity. Note that the cast
            // above has already run by this point.
            if (!extrasHolder.fromComponentActivity) {
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            extrasHolder.extras = extras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached its assignment. Clearing the extras lets
        // the next onCreate set them again.
        if (this.holder != null) {
            this.holder.extras = null;
        }
    }
}
