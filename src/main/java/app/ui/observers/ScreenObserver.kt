/*
 * Base for screen observers: every lifecycle, input and frame hook is a no-op that subclasses
 * override as needed, and each event they produce goes to the listener given at construction.
 */
package app.ui.observers

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.ui.observers.ObserverManager.EventHandler
import wireframe.Wireframe.ViewFrame

abstract class ScreenObserver(@JvmField val listener: EventHandler) {

    open fun onActivityResumed(activity: Activity) {
    }

    open fun onViewAttached(rootView: View) {
    }

    open fun onKeyEvent(rootView: View, event: KeyEvent) {
    }

    open fun onTouchEvent(rootView: View, event: MotionEvent) {
    }

    open fun onTouchTarget(rootView: View, target: View?, event: MotionEvent) {
    }

    open fun onFrame(frame: ViewFrame) {
    }

    open fun onActivityPaused(activity: Activity) {
    }

    open fun onViewDetached(rootView: View) {
    }
}
