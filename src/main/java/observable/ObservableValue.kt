/*
 * Holds a value; each assignment, including through setValue, notifies this object's listeners.
 */
package observable

class ObservableValue<T>(initial: Boolean) : ObservableSource<T>() {

    private val observer = ListenerObservable(initial, this)
    var value: Any? by observer

    internal fun setValue(value: T) {
        this.value = value
    }
}
