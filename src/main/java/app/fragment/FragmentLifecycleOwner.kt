/*
 * Gives a fragment its own lifecycle, saved-state registry, view-model store and view-model
 * factory, and builds the lifecycle and saved-state parts lazily. The accessors a, r and
 * getStateRegistry call ensureInitialized first, which creates the lifecycle registry, wraps a
 * StateRegistryImpl in a controller, attaches it and then runs the initializer.
 * handleLifecycleEvent does not initialize, so it needs an earlier accessor call or it fails on
 * the !! check. The factory and creation extras are built from the fragment's context, its
 * arguments g and the Application found by unwrapping context wrappers.
 */
package app.fragment

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.a1_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.o_2
import androidx.lifecycle.q_2
import androidx.lifecycle.w0_2
import app.savedstate.StateOwnerCallback
import app.savedstate.StateRegistry
import app.savedstate.StateRegistryController
import app.savedstate.StateRegistryOwner
import app.stateimpl.StateRegistryImpl

class FragmentLifecycleOwner(
    val fragment: Fragment,
    val viewModelStore: i1_2,
    val initializer: ActivityComponentBase
) : o_2,
    StateRegistryOwner,
    j1_2 {
    var defaultViewModelProviderFactory: h1_2.c_2? = null
    var lifecycleRegistry: c0_2? = null
    var savedStateRegistryController: StateRegistryController? = null

    override fun a(): q_2 {
        ensureInitialized()
        val lifecycleRegistry = lifecycleRegistry!!
        return lifecycleRegistry
    }

    fun handleLifecycleEvent(event: q_2.a_2) {
        val lifecycleRegistry = lifecycleRegistry!!
        lifecycleRegistry.f(event)
    }

    /**
     * The null check makes this body run once. lifecycleRegistry is assigned before attach and the
     * initializer run, so a nested call from either returns at once instead of building a second
     * registry.
     */
    fun ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = c0_2(this)
            val savedStateRegistryOwner = StateOwnerCallback(this)
            val controller = StateRegistryImpl(this, savedStateRegistryOwner)
            savedStateRegistryController = StateRegistryController(controller)
            controller.attach()
            initializer.run()
        }
    }

    override fun m(): h1_2.c_2 {
        val factory = fragment.m()
        // A factory from the fragment that is not its g0 field is cached and returned. Otherwise a
        // fallback a1_2 is built once and reused on later calls.
        if (factory != fragment.g0) {
            defaultViewModelProviderFactory = factory
            return factory
        } else {
            if (defaultViewModelProviderFactory == null) {
                // Unwrap the context until the Application is found, if any
                var applicationContext: Context? = fragment.P().applicationContext
                var app: Application? = null
                while (applicationContext is ContextWrapper) {
                    if (applicationContext is Application) {
                        app = applicationContext
                        break
                    }
                    applicationContext = applicationContext.baseContext
                }
                defaultViewModelProviderFactory = a1_2(app, fragment, fragment.g)
            }
            return defaultViewModelProviderFactory!!
        }
    }

    override fun n(): r6.a_2 {
        var applicationContext: Context? = fragment.P().applicationContext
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

        // The Application entry is added only when the unwrap loop found one. The fragment and
        // this owner are always added, and the arguments only when non-null.
        val extras = r6.b_2(null)
        if (app != null) {
            extras.b(h1_2.a_2.d, app)
        }

        extras.b(w0_2.a, fragment)
        extras.b(w0_2.b, this)
        val arguments: Bundle? = fragment.g
        if (arguments != null) {
            extras.b(w0_2.c, arguments)
        }

        return extras
    }

    override fun r(): i1_2 {
        ensureInitialized()
        return viewModelStore
    }

    override fun getStateRegistry(): StateRegistry {
        ensureInitialized()
        val controller = savedStateRegistryController!!
        return controller.registry
    }
}
