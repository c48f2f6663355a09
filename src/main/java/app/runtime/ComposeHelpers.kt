/*
 * Helpers for Compose code: an identity marker, a slot-based bit shift, and wrappers that get a
 * remembered ComposableLambda from the composer for a key and block, with the tracked flag always
 * set to true.
 */
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

object ComposeHelpers {
    val EMPTY_MARKER = Any()

    fun shiftLeftScaled(value: Int, slot: Int): Int {
        // The shift is slot mod 10 times 3 plus 1, so slot 2 or 12 both give a shift of 7 and turn
        // value 1 into 128.
        return value shl (slot % 10 * 3 + 1)
    }

    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Lambda<*>
    ): ComposableLambda {
        return composableLambda(composer, key, true, block)
    }

    /** The lambda instance remembered at this point of the composition, updated to the newest block. */
    @JvmStatic
    fun composableLambdaInstance(
        key: Int,
        block: Function<*>,
        composer: Composer
    ): ComposableLambda = composableLambda(composer, key, true, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
        composableLambdaInstance(key, block, composer)
}
