package app.support

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * One instance is the lifecycle owner, view-model store owner, saved-state registry owner and
 * back-press dispatcher owner at once, so all of
 * them share a single lifecycle.
 */
internal class ComponentOwner : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    val lifecycleRegistry = LifecycleRegistry(this)
    override val onBackPressedDispatcher = OnBackPressedDispatcher(BackPressFallback())
    val savedState = Bundle()
    /**
     * Passes itself to SavedStateRegistryController.create while still being constructed, so the fields declared above are
     * already set.
     */
    val savedStateController = SavedStateRegistryController.create(this)
    override val viewModelStore = ViewModelStore()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry
}
