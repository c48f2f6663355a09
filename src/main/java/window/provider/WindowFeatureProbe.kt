/*
 * Runs one of two unrelated actions chosen by kind, first casting target to the type that kind
 * expects, so a mismatched target throws ClassCastException.
 */
package window.provider

import androidx.compose.ui.layout.SubcomposeLayoutState
import java.lang.reflect.Modifier

/**
 * Kind 0 checks that `WindowExtensionsProvider.getWindowExtensions` is public and returns
 * `WindowExtensions`; any other kind forces the children of a [SubcomposeLayoutState] to recompose.
 */
public class WindowFeatureProbe(
    private val target: Any?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val holder = target as WindowLoaderHolder
                val providerClass = holder.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                // A missing class or method throws rather than returning false, so kind 0 gives a
                // Boolean only when both classes and the method exist.
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = holder.loader.loadClass("androidx.window.extensions.WindowExtensions")
                // Comparing Class objects requires the return type to come from this same loader.
                return getWindowExtensions.returnType == extensionsClass &&
                    Modifier.isPublic(getWindowExtensions.modifiers)
            }
            else -> {
                val state = (target as SubcomposeLayoutState).state
                val root = state.root
                val childCount = root.foldedChildren.size
                // Only invalidate when there are children that are not being reused.
                if (state.reusableCount != childCount) {
                    state.nodeToNodeState.forEachValue { nodeState ->
                        nodeState.forceRecompose = true
                    }
                    // With 2 reusable slots out of 5 children, every node is flagged. A lookahead
                    // remeasure is then requested if a lookahead root exists, otherwise a plain
                    // remeasure, and either is skipped when already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.lookaheadMeasurePending) {
                            root.requestLookaheadRemeasure()
                        }
                    } else if (!root.measurePending) {
                        root.requestRemeasure()
                    }
                }
                return Unit
            }
        }
    }
}
