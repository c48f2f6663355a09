package account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonComposables
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import ro.ixnenia.bringo.ma.R
import x.q0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Compose content lambda. The value of variant, fixed by the constructor, chooses which branch
 * invoke runs.
 */
class SignInPromptContent : Function2<Composer, Int, Unit> {
    // 0 draws the sign-in row, 1 restarts CommonComposables.Content
    @JvmField
    val variant: Int

    constructor() {
        variant = 0
    }

    /**
     * The marker value is ignored; any Int builds variant 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) {
        variant = 1
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // The body is emitted only when composer.E accepts the flags. Otherwise
                // composer.skipToGroupEnd() runs and nothing new is emitted.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val padding = 20f
                    val padded = fillWidth.padding(padding.dp, 16.dp)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // With no composer.applier the call throws NullPointerException before any node is
                    // opened, so t() is never left unbalanced.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value
                    // differs, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        q0_2.a(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

                    // user icon
                    val iconModifier = Modifier.width(24.dp)
                    androidx.compose.material3.Icon(
                        androidx.compose.ui.res.painterResource(R.drawable.account_ic_user_24, 0, composer),
                        null,
                        iconModifier,
                        0L,
                        composer,
                        432,
                        8
                    )

                    // A weight must be greater than zero. Setting 1.0f to zero or below reaches
                    // the error call.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The label takes the remaining width, which pushes the caret to the row end.
                    // Its horizontal padding reuses the row's 20f.
                    val weight = LayoutWeightElement(1.0f, true).padding(horizontal = padding.dp)
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(R.string.account_action_sign_in_or_sign_up, composer),
                        weight,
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
                        null,
                        composer,
                        0,
                        0,
                        262140
                    )

                    // caret icon
                    val caretModifier = Modifier.height(12.dp)
                    androidx.compose.material3.Icon(
                        androidx.compose.ui.res.painterResource(R.drawable.account_ic_caret_right_24, 0, composer),
                        null,
                        caretModifier,
                        (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onPrimary,
                        composer,
                        432,
                        0
                    )
                    // Closes the node opened by t(), so every path through the emitting branch
                    // must reach it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This variant ignores changedFlags and forwards updateChangedFlags(1) unchanged.
                CommonComposables.Content(updateChangedFlags(1), composer)
            }
        }
    }
}
