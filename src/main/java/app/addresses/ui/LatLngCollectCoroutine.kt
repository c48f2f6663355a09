/*
 * Collects camera movement from a GoogleMap and reports the map's current target, unless a shared
 * skip flag asks to drop one update. LatLngCollectCoroutine builds the flow and suspends in
 * collect until the coroutine is cancelled or the flow ends, while LatLngCollector handles each
 * emission.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LatLngCollectCoroutine(
    private val skipFlag: MutableState<AtomicBoolean>,
    private val onTargetChanged: (LatLng) -> Unit,
    private val mapReady: MutableState<Boolean>,
) : suspend (CoroutineScope, GoogleMap) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, map: GoogleMap) {
        val cameraTargets = mx.j_2.l(mx.j_2.c(LatLngFlowHolder(map, null)))
        val latLngCollector = LatLngCollector(skipFlag, onTargetChanged, map, mapReady)
        cameraTargets.collect(latLngCollector)
    }
}

class LatLngCollector(
    private val skipFlag: MutableState<AtomicBoolean>,
    private val onTargetChanged: (LatLng) -> Unit,
    private val map: GoogleMap,
    private val mapReady: MutableState<Boolean>,
) : FlowCollector<LatLng> {

    override suspend fun emit(value: LatLng) {
        // A set flag skips one camera change and is then cleared.
        when (skipFlag.value.get()) {
            true -> skipFlag.value.set(false)
            false -> {
                // The reported target is read from map.cameraPosition, so the emitted value only
                // triggers the update.
                val target = map.cameraPosition.target
                onTargetChanged(target)
                // mapReady is set after every update that was not skipped.
                mapReady.value = true
            }
        }
    }
}
