package app.compose.lambda

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

object TitleBar {

    @JvmStatic
    fun TitleBar(title: String, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1270871267)
        // title's flag takes 4 or 2, in bits 1–2. onClose's flag takes 32 or 16, in bits 4–5.
        val dirty = changed or (if (restartComposer.changed(title)) 4 else 2) or (if (restartComposer.changedInstance(onClose)) 32 else 16)
        // The mask 0x13 keeps bits 0, 1 and 4. It equals 18 (16 + 2) only when both arguments
        // carry their low flag and bit 0 is clear. That case goes to y.
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = (androidx.compose.ui.Modifier.padding(4.dp).padding(start = 20.dp)).fillMaxWidth(1.0f)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, restartComposer, 48)
            val compositeKeyHash = restartComposer.compoundKeyHash.hashCode()
            val localMap = restartComposer.currentCompositionLocalMap
            val materialized = restartComposer.materialize(modifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
                x.d_2.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The weight is the constant 1.0, so this check never fires.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val titleModifier = LayoutWeightElement(1.0f, true).padding(end = 12.dp)
            val style = (restartComposer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).titleLarge
            // (dirty and 0xe) forwards title's flag bits to the text call.
            androidx.compose.material3.Text(title, titleModifier, 0L, 0L, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, (dirty and 0xe) or 0x180000, 0,
                    131004)
            // Shifting right by 3 moves onClose's flag into the 0xe slot. For example, 32 becomes
            // 4 and 16 becomes 2.
            androidx.compose.material3.IconButton(onClose, null, false, null, null, CloseIconHolder.closeIcon, restartComposer, ((dirty shr 3) and 0xe) or 0x180000, 62)
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        // recomposes with the same arguments
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Captures the caller's changed, not dirty, so a restart recomputes both argument
            // flags.
            scope.updateScope(TitleBarRestartLambda(changed, title, onClose))
        }
    }
}
