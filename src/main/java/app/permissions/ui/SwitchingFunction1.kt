package app.permissions.ui

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Kind 0 runs the captured callback for an activity result; any other kind adds an element for every
// serializer in the captured map to the descriptor being built.
internal class SwitchingFunction1(private val target: Any, private val kind: Int) : Function1<Any, Any> {
    /**
     * Casts follow kind alone, so a target of another type throws ClassCastException.
     */
    override fun invoke(p0: Any): Any = when (kind) {
        // Returns the callback's Unit.
        0 -> { (target as () -> Unit).invoke(); }
        else -> { val builder = p0 as ClassSerialDescriptorBuilder; for ((key, value) in (target as vx.h_2).e.entries) builder.element(key, value.descriptor); Unit }
    }
}
