/*
 * Starts a bring-into-view request for one requester. The first coroutine suspends only when the
 * requester's rect is non-null and coordinator.h2 returns false. While suspended, a request
 * holding the rect supplier and the continuation waits in the queue E, ordered by containment.
 * Queued rects that the new rect does not fit inside are cancelled. A second coroutine calls e3.a,
 * and its Job is returned.
 */
package m0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.o_2

import app.scrolling.e0_2
import app.scrolling.k0_2

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class f_2(
        private val a: CoroutineScope,
        private val b: BringIntoViewResponderNode,
        private val c: o_2,
        private val d: e3.b_2,
        private val e: e_2,
) {
    fun bringIntoView(): Job {
        a.launch {
            // This is a lambda, so the rect is recomputed on every call: here, again inside the
            // suspension, and by later requests while they order the queue.
            val requesterRect = { BringIntoViewResponderNode.f2(b, c, d) }
            val coordinator = b.A
            val rect = requesterRect()

            if (rect != null && !coordinator.h2(rect, coordinator.I)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = k0_2.a_2(requesterRect, continuation)
                    val queue = coordinator.E
                    val requests = queue.a
                    val currentRect: Rect? = requesterRect()
                    // The rect can turn null between the two reads; the coroutine then resumes at
                    // once and nothing is queued.
                    if (currentRect == null) {
                        continuation.resume(Unit)
                    } else {
                        continuation.invokeOnCancellation(e0_2(queue, request))
                        // Insert the request after the last queued rect that fully contains it, else at the front.
                        run enqueue@{
                            // Example: with queue [A=(0,0,100,100)] and new rect (10,10,20,20),
                            // the intersection equals the new rect, so it goes at index 1. With
                            // new rect (200,200,300,300), the intersection with A is not A, so A
                            // and every later entry are cancelled, and the new request lands at
                            // index 0.
                            for (i in requests.c - 1 downTo 0) {
                                val otherRect = (requests.a[i] as k0_2.a_2).a.invoke()
                                if (otherRect != null) {
                                    val intersection = currentRect.intersect(otherRect)
                                    if (intersection == currentRect) {
                                        requests.a(i + 1, request)
                                        return@enqueue
                                    }
                                    if (intersection != otherRect) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        for (j in requests.c - 1 downTo i) {
                                            (requests.a[j] as k0_2.a_2).b.cancel(cause)
                                        }
                                    }
                                }
                            }
                            requests.a(0, request)
                        }

                        if (!coordinator.J) {
                            coordinator.i2()
                        }
                    }
                }
            }
        }

        // This runs beside the first coroutine without waiting for it, so cancelling the returned
        // Job leaves the first coroutine running.
        return a.launch {
            e3.a(b, e)
        }
    }
}
