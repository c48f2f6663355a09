package app.viewmodel3

/** Mutable [CreationExtras] implementation */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

	init {
		// Copies the entries now; later changes to initialExtras are not seen.
		this.extras.putAll(initialExtras.extras)
	}

	/** Type-safe accessor for the extras. */
	operator fun <T> get(key: CreationExtras.Key<T>): T? {
		// The cast is unchecked, so a value of the wrong type fails where the caller uses it; a
		// missing key gives null.
		@Suppress("UNCHECKED_CAST")
		return extras[key] as T?
	}

	/** Type-safe access for the extras. */
	operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
		extras[key] = t
	}
}
