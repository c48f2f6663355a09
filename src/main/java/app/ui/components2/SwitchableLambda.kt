/*
 * Packs two unrelated actions into one function object; flag chooses which one runs on the two
 * untyped captured values.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SwitchableLambda(private val flag: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // Flag 0 bumps a MutableState<Int> counter in a new coroutine of first while it reads
        // below 3 at call time; any other flag adds key and value elements from the serializers in
        // first and second to the builder passed in, and a value of the wrong type makes an as
        // cast throw ClassCastException.
        if (flag == 0) {
            val scope = first as CoroutineScope
            val retryCount = second as MutableState<Int>
            if (retryCount.value < 3) {
                scope.launch { retryCount.value++ }
            }
        } else {
            val builder = t as ClassSerialDescriptorBuilder
            builder.element("key", (first as KSerializer<*>).descriptor)
            builder.element("value", (second as KSerializer<*>).descriptor)
        }
    }
}
