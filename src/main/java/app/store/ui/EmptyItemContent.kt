package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.SectionTitle
import kotlin.jvm.functions.Function3
import kotlin.Unit
import spacing.Spacers
import androidx.compose.ui.materialize

class EmptyItemContent : Function3 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int

        // Returns early on a failed changed-flags check, skipping the title and spacer.
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = Modifier.Companion
        val materializedModifier = composer.materialize(modifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // A null from composer.applier runs androidx.compose.runtime.invalidApplier() and then throws NullPointerException.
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
            x.q0_2.a(hashCode, composer, hashCode, setCompositeKeyHash)
        }

        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

        SectionTitle.render("", false, null, null, composer, 54, 12)

        // Adds 12 of vertical space after the title.
        Spacers.verticalSpace(modifier, 12f, composer)
        return Unit
    }
}
