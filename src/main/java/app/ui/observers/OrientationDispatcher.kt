/*
 * Runnable that emits an OrientationEvent for the owner's current orientation. It skips null or
 * already-dispatched values, then records the value as dispatched so repeats are suppressed.
 */
package app.ui.observers

import app.ui.observers.ObserverManager.EventHandler
import events.ScreenEvent.OrientationEvent

class OrientationDispatcher(val owner: OrientationTracker, val listener: EventHandler) : Runnable {

  override fun run() {
    val orientation = owner.currentOrientation ?: return
    if (orientation == owner.dispatchedOrientation) return

    owner.dispatchedOrientation = orientation
    listener.onEvent(OrientationEvent(id = IdGenerator.next(), location = orientation, timestamp = System.currentTimeMillis()), null)
  }
}
