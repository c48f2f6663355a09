package app.addresses.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.CoreComposables
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable

class PreviousAddressRow : Function2<Composer, Int, Unit> {
    private val kind: Int
    private val callback: Function<*>

    /**
     * flags is not stored. Kind 1 always delegates to CoreComposables.content.
     */
    constructor(flags: Int, onAddressSelected: Function1<*, *>) {
        kind = 1
        callback = onAddressSelected
    }

    constructor(onClick: Function0<*>) {
        kind = 0
        callback = onClick
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val onClick = callback as Function0<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // onClick is attached to the whole row modifier, so a tap anywhere on the row,
                    // text or icon, triggers it.
                    val rowModifier = ((Modifier.fillMaxWidth(1.0f).clickable(onClick = onClick)).height(56.dp)).padding(horizontal = 16.dp)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    // This row node is closed by the endNode after the icon. The text and icon are
                    // its only children.
                    composer.startReusableNode()
                    // A node is created only while inserting. Later compositions reuse it and
                    // update its properties.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it changed, avoiding a write
                    // on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the text take all width left after the icon,
                    // which keeps the icon at the row's end.
                    val element = LayoutWeightElement(1.0f, true)
                    val textStyle = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W600
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(R.string.addresses_pick_from_previously_used_addresses, composer),
                        element, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 1572864, 0, 131004,
                    )
                    val icon = androidx.compose.ui.res.painterResource(R.drawable.addresses_ic_baseline_navigate_next_24, 0, composer)
                    val iconColor = (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground
                    androidx.compose.foundation.Image(icon, null, null, null, null, 0.0f, androidx.compose.ui.graphics.BlendModeColorFilter(iconColor, androidx.compose.ui.graphics.BlendMode.SrcIn), composer, 48, 60)
                    composer.endNode()
                } else {
                    // Skipping keeps the previous row without re-reading resources or theme
                    // values.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val onAddressSelected = callback as Function1<*, *>
                // The incoming changed value is not forwarded. A fixed value is passed instead.
                CoreComposables.content(onAddressSelected, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
        }
    }
}
