package observable

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the listeners that an observable value notifies on every assignment.
 */
abstract class ObservableSource<T> {
    val listeners = CopyOnWriteArraySet<(T) -> Unit>()
}
