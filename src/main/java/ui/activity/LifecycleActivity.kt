/*
 * Gives a plain Activity its own LifecycleRegistry as its Lifecycle and routes key events through
 * KeyEventDispatcher, so handlers registered before the view hierarchy see them first.
 */
package ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ReportFragment

open class LifecycleActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
    @JvmField
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor: View = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true
        }
        // When nothing consumed the event early, KeyEventDispatcher carries on dispatching,
        // falling back to superDispatchKeyEvent.
        return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor: View = window.decorView
        return if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            true
        } else super.dispatchKeyShortcutEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ReportFragment forwards this activity's lifecycle callbacks into lifecycleRegistry; the
        // class itself only moves the state in onSaveInstanceState.
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Drops to CREATED before state is saved, so observers treat the owner as stopped from
        // then on.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }

    /**
     * Hands KeyEventDispatcher the Activity's default dispatch, so falling back does not re-enter
     * the override above.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }
}
