/*
 * Finds startup components listed in a metadata bundle and creates each one once, after its
 * dependencies. discoverComponents collects the classes whose bundle value matches the startup
 * marker string and hands each one to initializeComponent. initializeComponent creates
 * dependencies first, depth-first, caches every result in initialized, and uses an in-progress set
 * shared across the walk to detect cycles. One instance is shared process-wide through getInstance
 * and holds both collections, so objects created by one call are reused by later calls.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ro.ixnenia.bringo.ma.R;

public final class AppInitializer {

    // The lock to prevent multithreading issues when initializing <code>AppInitializer</code>.
    public static final Object lock = new Object();
    // The instance of <code>AppInitializer</code>.
    public static volatile AppInitializer instance;
    // The application context.
    @NonNull
    public final Context context;

    /**
     * Classes found by discoverComponents; the set is kept across calls, so a later discovery
     * walks earlier entries again, but those return from the cache.
     */
    @NonNull
    public final HashSet<Class<? extends Object>> discovered;

    /**
     * Maps each component class to the object its create returned; a class present here is never
     * created again.
     */
    @NonNull
    public final HashMap initialized;

    public AppInitializer(@NonNull Context context) {
        // Only the application context is kept, so the shared instance holds no reference to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap();
    }

    /**
     * Retrieves an instance of <code>AppInitializer</code>.
     *
     * @param context The application context.
     * @return An instance of <code>AppInitializer</code>.
     */
    @NonNull
    public static AppInitializer getInstance(
            @NonNull Context context) {
        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check inside the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String startupValue = context.getString(R.string.androidx_startup);
        // A null bundle is ignored and nothing is discovered.
        if (bundle != null) {
            try {
                HashSet inProgress = new HashSet();
                for (String key : bundle.keySet()) {
                    // Only keys whose string value equals the startup marker count; the key itself
                    // is the class name to load.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        // A listed class that does not implement Initializer is skipped without an
                        // error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // Every discovered class shares one in-progress set, so a cycle through any of
                // them is caught.
                for (Class<? extends Object> component : discovered) {
                    initializeComponent(component, inProgress);
                }
            } catch (ClassNotFoundException e) {
                // A listed class that cannot be loaded ends discovery with a StartupException.
                throw new StartupException(e);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(
            @NonNull Class<? extends Object> component,
            @NonNull HashSet inProgress) {

        // When tracing is enabled, each component's simple name labels a trace section.
        final boolean trace = androidx.tracing.Trace.isEnabled();
        Object component2;
        try {
            if (trace) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }

            // Meeting a class still in progress means the walk came back to it; for example, if A
            // depends on B and B on A, A is seen again before it has finished.
            if (inProgress.contains(component)) {
                StringBuilder message = new StringBuilder()
                        .append("Cannot initialize ")
                        .append(component.getName())
                        .append(". Cycle detected.");
                String sb = message.toString();
                throw new IllegalStateException(sb);
            }

            if (!initialized.containsKey(component)) {
                // The class is marked before its dependencies are walked, so a cycle back to it is
                // caught by the check above.
                inProgress.add(component);
                try {
                    // This needs a no-argument constructor; a class that is not an Initializer
                    // fails at the cast below and ends up in the catch.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) instance;
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object dependency : dependencies) {
                            // Dependencies already cached are skipped; the others are created
                            // first, so create below finds them ready.
                            if (!initialized.containsKey(dependency)) {
                                Class<?> key = (Class<?>) dependency;
                                initializeComponent(key, inProgress);
                            }
                        }
                    }
                    Object it = initializer.create(context);
                    component2 = it;
                    // The class leaves the in-progress set only on success and is then cached, so
                    // later requests get the same object.
                    inProgress.remove(component);
                    initialized.put(component, component2);
                } catch (Throwable e) {
                    // Any failure is wrapped in StartupException, including a cycle error thrown
                    // from a nested call, which is wrapped once at each level it passes through.
                    throw new StartupException(e);
                }
            } else {
                // On the cached path the object stored at first creation is returned, and neither
                // its constructor nor create runs again.
                Object key = initialized.get(component);
                component2 = key;
            }
        } finally {
            Trace.endSection();
        }
        return component2;
    }
}
