package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import kotlin.jvm.internal.Lambda

object ComposeHelpers {
    val EMPTY_MARKER = Any()

    fun shiftLeftScaled(value: Int, slot: Int): Int {
        // Shift is (slot % 10) * 3 + 1, so slot 12 shifts by 7 and turns value 1 into 128.
        return value shl (slot % 10 * 3 + 1)
    }

    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Lambda<*>
    ): ComposableLambdaImpl {
        // Rotating left by one moves the top bit to bit 0, so key 5 becomes 10.
        composer.startMovableGroup(Integer.rotateLeft(key, 1), EMPTY_MARKER)
        val existing = composer.rememberedValue()
        val r: ComposableLambdaImpl
        // The first call stores a new instance and later calls reuse it with the newest block, so
        // the same object comes back on every recomposition.
        if (existing === Composer.Empty) {
            val created = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(created)
            r = created
        } else {
            r = existing as ComposableLambdaImpl
            r.update(block)
        }
        composer.endMovableGroup()
        return r
    }

    fun getComposableLambdaInstance(
        key: Int,
        block: Function<*>,
        composer: Composer
    ): ComposableLambdaImpl {
        var item = composer.rememberedValue()
        // Unlike rememberComposableLambda, update also runs on a freshly created instance.
        if (item === Composer.Empty) {
            val created = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(created)
            item = created
        }
        val result = item as ComposableLambdaImpl
        result.update(block)
        return result
    }

    /**
     * A null or invalid first scope always matches. Otherwise two impl scopes match by identity or
     * by anchor, and any other scope type never matches.
     */
    fun isEquivalentScope(a: RecomposeScope?, b: RecomposeScope): Boolean {
        if (a == null) return true
        if (a is RecomposeScopeImpl && b is RecomposeScopeImpl) {
            if (!a.valid) {
                return true
            }
            return a == b || a.anchor == b.anchor
        }
        return false
    }
}
