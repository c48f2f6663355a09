/*
 * Puts three unrelated actions behind one function type, picked by mode. The receiver and argument
 * are cast to the types each mode expects, so a mismatched pair throws.
 */
package app.orders.data

import app.filters.FiltersViewModel
import app.ui.lazylist.UiEvent
import app.ui.support.SizeState

class MultiActionFunction1(
    private val receiver: Any,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
        when (mode) {
            0 -> {
                val repository = receiver as CartRepository
                val it = p as Map<*, *>
                // Returns 0 when there are no local carts, 1200 when the carts need a sync or a
                // sync is running, and 100 otherwise.
                when {
                    repository.localCarts.value.isEmpty() -> 0L
                    CartRepository.needsSync(repository.localCarts.value) || repository.isSyncing -> 1200L
                    else -> 100L
                }
            }

            1 -> {
                val sizeState = receiver as SizeState
                val size = p as w3.n_2
                val packedValue = size.a
                // Width is packed in the high 32 bits, height in the low 32 bits
                val width = (packedValue shr 32).toInt().toFloat()
                sizeState.widthState.setValue(width)
                val height = (packedValue and 0xffffffffL).toInt().toFloat()
                sizeState.heightState.setValue(height)
                Unit
            }

            else -> {
                val vm = receiver as FiltersViewModel
                val action = p as UiEvent
                vm.submitAction(action)
                Unit
            }
        }
}
