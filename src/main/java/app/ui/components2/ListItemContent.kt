package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

class ListItemContent(
    val items: List<*>,
    val onItemClick: Function1<Any?, Unit>,
    val entries: List<*>,
    val footer: Function2<Composer, Int, Unit>?,
    val itemContent: androidx.compose.runtime.internal.ComposableLambda,
) : kotlin.jvm.functions.Function4 {

    override fun j(
        receiver: Any?,
        index: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
        val i1 = (index as Number).toInt()
        val c2 = composer as Composer
        val i3 = (flags as Number).toInt()
        var i2: Int
        // Bits 6 belong to scope and 0x30 to index. 4 or 32 marks a change, and 2 or 16 marks no
        // change.
        if (i3 and 6 == 0) {
            i2 = (if (c2.changed(scope)) 4 else 2) or i3
        } else {
            i2 = i3
        }
        if ((i3 and 0x30) == 0) {
            i2 = i2 or (if (c2.changed(i1)) 32 else 16)
        }
        // 147 and 146 follow the same rule: the body is skipped only when both groups are
        // unchanged and the low bit is clear.
        if (c2.shouldExecute((i2 and 147) != 146, i2 and 1)) {
            // index must be within items. It is read without a bounds check.
            val item = items[i1]
            c2.startReplaceGroup(1626323096)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, c2, 0)
            val compositeKeyHash = c2.compoundKeyHash.hashCode()
            val localMap = c2.currentCompositionLocalMap
            val companion = Modifier.Companion
            val modifier = c2.materialize(companion)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (c2.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            c2.startReusableNode()
            if (c2.inserting) {
                c2.createNode(constructor)
            } else {
                c2.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (c2.inserting || c2.rememberedValue() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, c2, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(modifier, setModifier)

            val rowModifier = companion.padding(8.dp).fillMaxWidth(1.0f)
            val onItemClick = onItemClick
            // The click action is rebuilt when either the handler or the item changes, so a reused
            // slot never fires for a previous item.
            val clickChanged = c2.changed(onItemClick) or c2.changedInstance(item)
            var clickAction = c2.rememberedValue()
            if (clickChanged || clickAction == Composer.Empty) {
                clickAction = ItemClickAction(onItemClick, item)
                c2.updateRememberedValue(clickAction)
            }
            val clickableModifier = rowModifier.clickable(onClick = clickAction as Function0<Unit>)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)

            val compositeKeyHash2 = c2.compoundKeyHash.hashCode()
            val localMap2 = c2.currentCompositionLocalMap
            val modifier2 = c2.materialize(clickableModifier)

            if (c2.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            c2.startReusableNode()
            if (c2.inserting) {
                c2.createNode(constructor)
            } else {
                c2.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(boxPolicy, setMeasurePolicy)

            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(localMap2, setLocalMap)

            if (c2.inserting || c2.rememberedValue() != compositeKeyHash2) {
                x.q0_2.a(compositeKeyHash2, c2, compositeKeyHash2, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c2).set(modifier2, setModifier)

            // itemContent receives only the item, with flags 0.
            itemContent.invoke(item, c2, 0)

            c2.endNode()

            // Divider after every item except the last when there is no footer
            val hasDivider = i1 < entries.size - if (footer == null) 1 else 0
            if (hasDivider) {
                c2.startReplaceGroup(1033795514)
                androidx.compose.material3.HorizontalDivider(
                    companion.padding(horizontal = 20.dp),
                    0.0f,
                    0L,
                    c2,
                    0x6,
                    0x6,
                )
            } else {
                c2.startReplaceGroup(1026374300)
            }

            c2.endReplaceGroup()
            c2.endNode()
            c2.endReplaceGroup()
        } else {
            c2.skipToGroupEnd()
        }
        return Unit
    }
}
