package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

class InfoSectionRenderer(
    val padding: Float,
    val iconResId: Int?,
    val text: String,
    val textColor: Long,
    val iconTint: Long,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The body runs only when this check passes; flags whose low two bits equal 2 take the
        // else branch.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val companion = Modifier.Companion
            val baseModifier = companion.padding(horizontal = padding.dp)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(baseModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // A null resource id draws no icon. Each branch passes its own constant to N, and the
            // two differ by one, then calls F. This keeps both branches paired the same way.
            val icon = iconResId
            if (icon == null) {
                composer.startReplaceGroup(-1175138041)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1175138040)
                // Only the third padding value, 4, is non-zero, so the icon gets a gap on one side
                // only. Its size comes from iconTint.
                val iconModifier = companion.padding(end = 4.dp).size(w3.q_2.c(iconTint).dp)
                // textColor, not iconTint, is handed to the icon call.
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon, 0, composer), null, iconModifier, textColor, composer, 48, 0)
                composer.endReplaceGroup()
            }
            val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            // iconTint fills both the fourth and the ninth slots, beside textColor. The style read
            // just above supplies the rest.
            androidx.compose.material3.Text(
                text,
                null,
                textColor,
                iconTint,
                androidx.compose.ui.text.font.FontWeight.W600,
                0L,
                null,
                null,
                iconTint,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                1572864,
                0,
                128938,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
