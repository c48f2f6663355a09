/*
 * Lets one object act as its own LifecycleOwner and ViewModelStoreOwner. It holds a
 * LifecycleRegistry, a ViewModelStore and an empty Bundle, and returns two further fields through
 * the d() and s() overrides.
 */
package app.support

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import c.o0_2
import c.s0_2
import o7.c_2
import o7.d_2
import o7.e_2
import o7.f_2
import q7.b_2

internal class ComponentOwner : LifecycleOwner, ViewModelStoreOwner, f_2, s0_2 {
    val lifecycleRegistry = LifecycleRegistry(this)
    val onBackPressedDispatcher = o0_2(BackPressFallback())
    val savedState = Bundle()
    /**
     * Properties initialize in declaration order, so lifecycleRegistry already exists when this is
     * handed over here.
     */
    val savedStateController = e_2(b_2(this, d_2(this)))
    override val viewModelStore = ViewModelStore()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun d(): o0_2 = onBackPressedDispatcher

    /**
     * Returns the controller's b field, not the controller itself.
     */
    override fun s(): c_2 = savedStateController.b
}
