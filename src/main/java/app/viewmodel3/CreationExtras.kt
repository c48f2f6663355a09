/*
 * Holds an insertion-ordered map from typed keys to values. Equality, hash code and text form all
 * come from that map alone, so instances with equal entries compare equal even when their
 * subclasses differ.
 */
package app.viewmodel3

import java.util.LinkedHashMap

abstract class CreationExtras internal constructor() {

	interface Key<T>

	/** Empty [CreationExtras] that doesn't contain any extras */
	object Empty : CreationExtras()

	val extras = LinkedHashMap<Key<*>, Any?>()

	final override fun equals(other: Any?): Boolean {
		if (other is CreationExtras) {
			return extras == other.extras
		}
		return false
	}

	final override fun hashCode(): Int {
		return extras.hashCode()
	}

	final override fun toString(): String {
		return "CreationExtras(extras=$extras)"
	}
}
