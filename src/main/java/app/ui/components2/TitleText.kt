package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

class TitleText(
    val text: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // As in InfoSectionRenderer, flags with low two bits equal to 2 take the else branch.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            // spacing is both the first padding value and the size of the gap between icon and
            // text, so the two stay equal.
            val spacing = 20f
            val companion = Modifier.Companion
            val baseModifier = companion.padding(spacing.dp, 12.dp)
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

            // The leading icon is the same for every instance; only text varies.
            androidx.compose.material3.Icon(e1.b_2.a(), null, null, 0L, composer, 48, 12)
            androidx.compose.foundation.layout.Spacer(companion.width(spacing.dp), composer, 0)

            val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            // Only text and style are supplied; every other slot holds zero or null, unlike the
            // coloured text in InfoSectionRenderer.
            androidx.compose.material3.Text(
                text,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                131070,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
