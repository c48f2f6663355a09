package app.fragment

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import app.savedstate.StateOwnerCallback
import app.savedstate.StateRegistry
import app.savedstate.StateRegistryController
import app.savedstate.StateRegistryOwner
import app.stateimpl.StateRegistryImpl

class FragmentLifecycleOwner(
    val fragment: Fragment,
    private val store: ViewModelStore,
    val initializer: ActivityComponentBase
) : HasDefaultViewModelProviderFactory,
    StateRegistryOwner,
    ViewModelStoreOwner {
    var defaultFactory: ViewModelProvider.Factory? = null
    var lifecycleRegistry: LifecycleRegistry? = null
    var savedStateRegistryController: StateRegistryController? = null

    /**
     * Initializes lazily, so the !! below cannot fail.
     */
    override val lifecycle: Lifecycle get() {
        ensureInitialized()
        val lifecycleRegistry = lifecycleRegistry!!
        return lifecycleRegistry
    }

    /**
     * Does not initialize: ensureInitialized must already have run, or the !! throws.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        val lifecycleRegistry = lifecycleRegistry!!
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * Runs once, guarded by lifecycleRegistry. It is assigned before initializer.run(), so a
     * nested call from the initializer does not initialize twice.
     */
    fun ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
            val savedStateRegistryOwner = StateOwnerCallback(this)
            val controller = StateRegistryImpl(this, savedStateRegistryOwner)
            savedStateRegistryController = StateRegistryController(controller)
            controller.attach()
            initializer.run()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = fragment.defaultViewModelProviderFactory
        // A factory other than fragment.mDefaultFactory is used and cached as is. Otherwise one SavedStateViewModelFactory is built
        // on the first call and reused.
        if (factory != fragment.mDefaultFactory) {
            defaultFactory = factory
            return factory
        } else {
            if (defaultFactory == null) {
                // Unwrap the context until the Application is found, if any
                var applicationContext: Context? = fragment.requireContext().applicationContext
                var app: Application? = null
                // Stops at the first Application or the first context that is not a
                // ContextWrapper. If none is found, app stays null.
                while (applicationContext is ContextWrapper) {
                    if (applicationContext is Application) {
                        app = applicationContext
                        break
                    }
                    applicationContext = applicationContext.baseContext
                }
                defaultFactory = SavedStateViewModelFactory(app, fragment, fragment.mArguments)
            }
            return defaultFactory!!
        }
    }

    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras get() {
        var applicationContext: Context? = fragment.requireContext().applicationContext
        var app: Application?
        while (true) {
            if (applicationContext is ContextWrapper) {
                if (applicationContext is Application) {
                    app = applicationContext
                    break
                }

                applicationContext = applicationContext.baseContext
                continue
            }

            app = null
            break
        }

        // Built fresh on each call. The application and arguments entries are added only when
        // present.
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras()
        if (app != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app)
        }

        extras.set(SAVED_STATE_REGISTRY_OWNER_KEY, fragment)
        extras.set(VIEW_MODEL_STORE_OWNER_KEY, this)
        val arguments: Bundle? = fragment.mArguments
        if (arguments != null) {
            extras.set(DEFAULT_ARGS_KEY, arguments)
        }

        return extras
    }

    /**
     * Initializes first, so the store is never returned before the lifecycle exists.
     */
    override val viewModelStore: ViewModelStore get() {
        ensureInitialized()
        return store
    }

    override fun getStateRegistry(): StateRegistry {
        ensureInitialized()
        val controller = savedStateRegistryController!!
        return controller.registry
    }
}
