/*
 * Acts as either an activity-result callback or a map-view factory, chosen by constructor. Kind 0
 * runs onResultOk for result code -1 (Activity.RESULT_OK) and onResultCanceled for any other code,
 * returning Unit. Kind 1 treats its argument as a Context, builds a view from optionsFactory's
 * output, ties component callbacks and a lifecycle observer to it, and returns the view.
 */
package app.addresses.ui

import android.content.Context
import androidx.activity.result.ActivityResult

class ResultOrViewFactory : Function1<Any?, Any?> {
    private val kind: Int
    private val first: Function0<*>
    private val second: Function<*>

    constructor(onResultOk: Function0<*>, onResultCanceled: Function0<*>) {
        kind = 0
        first = onResultOk
        second = onResultCanceled
    }

    constructor(optionsFactory: Function0<*>, mapViewFactory: Function2<*, *, *>) {
        kind = 1
        second = mapViewFactory
        first = optionsFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onResultCanceled = second as Function0<*>
                val result = p1 as ActivityResult
                when (result.resultCode == -1) {
                    true -> first.invoke()
                    false -> onResultCanceled.invoke()
                }
                return Unit
            }

            else -> {
                val mapViewFactory = second as Function2<Context, Any?, Any?>
                val context = p1 as Context
                // optionsFactory runs once for each view created.
                val mapView = mapViewFactory.invoke(context, first.invoke()) as vk.e_2
                val componentCallbacks = tp.t_2(mapView)
                context.registerComponentCallbacks(componentCallbacks)
                val lifecycleObserver = tp.r0_2(mapView)
                // The registered callbacks and the observer are both kept on the view's tag.
                mapView.setTag(tp.y0_2(componentCallbacks, lifecycleObserver))
                mapView.addOnAttachStateChangeListener(tp.u_2(lifecycleObserver))
                return mapView
            }
        }
    }
}
