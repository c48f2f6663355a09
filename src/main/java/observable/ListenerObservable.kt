/*
 * Delegated property that, after every assignment, even one repeating the old value, calls each
 * listener in the owner's listener set with the new value.
 */
package observable

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ListenerObservable(initial: Any?, val owner: ObservableValue<*>) : ObservableProperty<Any?>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        @Suppress("UNCHECKED_CAST")
        (owner.listeners as CopyOnWriteArraySet<(Any?) -> Unit>).forEach { listener -> listener(newValue) }
    }
}
