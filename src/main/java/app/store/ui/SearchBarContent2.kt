package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

class SearchBarContent2 : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Uses mask 3 against 2 and returns early when the check fails, skipping the whole search
        // row.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        val companion = Modifier.Companion
        val modifier = companion.fillMaxWidth(1.0f).height(40.dp)
        // The same value serves as the row padding and the text's leading offset, so the two
        // insets stay equal.
        val horizontalPadding = 12f
        val paddedModifier = modifier.padding(horizontal = horizontalPadding.dp)
        val measurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(paddedModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // A null from composer.applier runs androidx.compose.runtime.invalidApplier() and then throws NullPointerException; nothing
        // below runs.
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }

        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash

        // The hash is rewritten only when composer.inserting is true or the stored value differs from
        // hashCode.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            x.q0_2.a(
                hashCode,
                composer,
                hashCode,
                setCompositeKeyHash
            )
        }

        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(
            materializedModifier,
            androidx.compose.ui.node.ComposeUiNode.SetModifier
        )

        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(R.drawable.common_ic_baseline_search_24, 0, composer),
            null,
            null,
            (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground,
            composer,
            48,
            4
        )

        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(R.string.common_search_anything, composer),
            companion.padding(start = horizontalPadding.dp),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 48, 0, 262140
        )
        // No return lies between composer.startReusableNode() and here, so every path that passes t() also reaches
        // this call.
        composer.endNode()
    }
}
