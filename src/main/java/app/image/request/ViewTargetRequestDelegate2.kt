/*
 * On attach it launches an ExecuteRequest for the delegate's request in the loader's scope and
 * tracks that job with the view's requestManager. On detach it calls m on that job and on the
 * delegate's job, and removes the delegate from its lifecycle. getOrCreateTarget reuses the stored
 * target only on the main thread right after an attach.
 */
package app.image.request

import android.os.Looper
import android.view.View
import app.image.engine.ExecuteRequest
import app.image.target.RequestDelegateFactory
import app.imageload.requestManager
import timeout.i_2
import timeout.u0_2
import timeout.z1_2

/** Keeps the current [RequestTarget] of a view and restarts its [ViewTargetRequestDelegate] when the view is attached again. */
internal class ViewTargetRequestDelegate2() :
    View.OnAttachStateChangeListener {
    private var job: z1_2? = null
    private var target: RequestTarget? = null
    /**
     * Set in onViewAttachedToWindow and cleared by the next getOrCreateTarget, so each attach
     * allows the stored target to be reused once.
     */
    private var isRestarted = false

    var delegate: ViewTargetRequestDelegate? = null

    /** Get [target] or create a new [RequestTarget]. */
    @Synchronized
    fun getOrCreateTarget(lifecycle: u0_2): RequestTarget {
        // A local copy lets the nullable var field be smart-cast.
        val target = target
        if (target != null &&
            Looper.myLooper() == Looper.getMainLooper() &&
            isRestarted
        ) {
            isRestarted = false
            return target
        }

        job?.m(null)
        job = null

        val newTarget = RequestTarget()
        this.target = newTarget
        return newTarget
    }

    override fun onViewAttachedToWindow(v: View) {
        // Without a delegate there is nothing to restart, and isRestarted stays unchanged.
        val d = delegate ?: return
        isRestarted = true

        val loader = d.loader
        val job = i_2.a(loader.scope, null, ExecuteRequest(loader, d.request, null), 3)
        this.job = job

        val target = d.request.target
        if (target is RequestDelegateFactory) {
            target.view().requestManager.track(job)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        job?.m(null)
        val delegate = delegate
        if (delegate != null) {
            delegate.job.m(null)
            delegate.lifecycle.removeObserver(delegate)
        }
    }
}
