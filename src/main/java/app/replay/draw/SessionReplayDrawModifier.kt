package app.replay.draw

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNodeDrawScopeKt
import app.reflect.getField
import app.replay.frames.SessionReplayFrames.ViewFrame.Tree.ViewNode
import d2.k_2
import java.lang.reflect.Method
import z2.c0_2

/**
 * This Modifier is intentionally designed to be used with the ReplayCanvas which it communicates with using the
 * Reflection API and private fields under the hood.
 */
internal data class SessionReplayDrawModifier(
    /**
     * The identifier given to the recorded element; `_null` is used when it is absent.
     */
    private val id: String?,
    /**
     * A flag for indicating that the view represented by this modifier is sensitive. When null, the value is taken
     * from the latest pending modifier that sets it.
     */
    private val isSensitive: Boolean?
) : k_2 {
    override fun c0_2.m() {
        // Any missing field in this chain gives a null canvas, so the node is not recorded.
        val canvas = try {
            this.getField("canvasDrawScope")
                ?.getField("drawParams")
                ?.getField("canvas")
                ?.getField("internalCanvas") as Canvas?
        } catch (e: NoSuchFieldException) {
            null
        }
        // Only a ReplayCanvas records anything. Any other canvas just gets P1() and returns.
        val composeReflect = canvas as? ReplayCanvas
        if (composeReflect == null) {
            P1()
            return
        }

        // Each field path is tried in turn only when the previous one is missing
        val view: View? = try {
            // Only NoSuchFieldException moves on to the next path. A null at any step, including a
            // null nextDrawNodeMethod, ends with a null view.
            this.getField("drawNode")?.let { drawNode ->
                (nextDrawNodeMethod?.invoke(null, drawNode)
                    ?.getField("onDraw")
                    ?.getField("this$0") as ViewGroup?)?.getChildAt(0)
            }
        } catch (e: NoSuchFieldException) {
            try {
                this.getField("drawNode")?.let { drawNode ->
                    (nextDrawNodeMethod?.invoke(null, drawNode)
                        ?.getField("element")
                        ?.getField("onDraw")
                        ?.getField("this$0") as ViewGroup?)?.getChildAt(0)
                }
            } catch (e: NoSuchFieldException) {
                try {
                    (this.getField("drawEntity")
                        ?.getField("next")
                        ?.getField("modifier")
                        ?.getField("onDraw")
                        ?.getField("this$0") as ViewGroup?)?.getChildAt(0)
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
        }

        if (view != null) {
            if (composeReflect.hasPending) {
                composeReflect.flush()
            }
            composeReflect.views.add(ReplayCanvas.Item.ViewEntry(view, modifier = this@SessionReplayDrawModifier))
        } else {
            // The layout node's identity hash becomes the element's key.
            val layoutNode: Int? = try {
                this.getField("drawNode")
                    ?.getField("coordinator")
                    ?.getField("layoutNode")
                    ?.let { System.identityHashCode(it) }
            } catch (e: NoSuchFieldException) {
                try {
                    System.identityHashCode(
                        this.getField("drawEntity")
                            ?.getField("layoutNodeWrapper")
                            ?.getField("layoutNode")
                    )
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            val pending = composeReflect.pending
            val last = pending.lastOrNull()
            if (last != null && last.modifier == null) {
                // A trailing pending entry without a modifier is flushed before a new one is added.
                composeReflect.flush()
            }
            // Zero when no layout node was found. The second path already gives 0 for a null node,
            // since identityHashCode(null) is 0.
            val myLayoutNode = layoutNode ?: 0
            // An explicit value wins. Otherwise the last pending entry with a non-null flag
            // decides. Pending flags [true, null] give true.
            val sensitive = isSensitive
                ?: pending.asReversed().firstNotNullOfOrNull { it.modifier?.isSensitive }
                ?: false
            val element = ViewNode.Element(
                id ?: "_null",
                "JetpackComposeElement",
                Rect(),
                null,
                "JetpackComposeElement",
                false,
                null,
                1.0f,
                ArrayList(),
                null,
                ArrayList(),
                myLayoutNode.toString(),
                true,
                sensitive,
                null
            )

            pending.add(
                ReplayCanvas.ModifierEntry(
                    modifier = this@SessionReplayDrawModifier,
                    composeProperties = element
                )
            )
            // The entry stays pending while P1() runs and is flushed straight after.
            composeReflect.hasPending = true
            P1()
            composeReflect.flush()
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        private val nextDrawNodeMethod: Method? = (
            try {
                LayoutNodeDrawScopeKt::class.java.getDeclaredMethod(
                    "nextDrawNode",
                    DelegatableNode::class.java
                )
            } catch (e: ReflectiveOperationException) {
                null
            })?.also {
            // Set so invoke works even if the method is not public. invoke(null, ...) treats it as
            // static.
            it.isAccessible = true
        }
    }
}
