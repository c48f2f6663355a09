package app.account.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Composable content for the resend code UI: mode 0 is the resend button,
 * any other mode is the row with the resend label and the countdown or progress indicator.
 */
class ResendCodeSection(mode: Int, target: Any?, loading: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int = mode

    @JvmField
    val loading: MutableState<Any?> = loading

    @JvmField
    val target: Any? = target

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The mode decides how target is read: mode 0 casts it to Function0 as the resend action,
        // and any other mode casts it to MutableState as the seconds state. A caller passing the wrong
        // kind for its mode gets a ClassCastException.
        when (mode) {
            0 -> {
                val onResend = target as Function0<*>
                val composer = o as Composer
                val intValue = o1 as Int
                // Only the low two bits of o1 matter here. The second argument is false only when
                // those bits equal 2, for example o1 = 2 or 6; o1 = 0, 1 or 3 gives true.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val loadingState = loading
                    val changed = composer.changed(loadingState) or composer.changed(onResend)
                    // Remembered click handler, recreated when its inputs change
                    var onClick = composer.rememberedValue()
                    // The handler is also rebuilt when the stored slot is Composer.Empty.
                    // Otherwise the stored instance is reused, so later changes to loading or
                    // onResend reach it only through the changed flags.
                    if (changed || onClick === Composer.Empty) {
                        onClick = ResendClickHandler(loadingState, onResend)
                        composer.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Button(
                        onClick as Function0<*>, null, false, null, null, null, ResendButtonLabel.content,
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In this mode target is the countdown state and must hold a Number. It is shown
                // truncated with toInt, so 9.7 renders as "9s".
                val seconds: State<Any?> = target as MutableState<Any?>
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    // The same 12 is used for both paddings of the row and for the width of the
                    // spacer between the label and the countdown.
                    val spacing = 12f
                    val padded = fillWidth.padding(spacing.dp, spacing.dp)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.End, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Row node
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The hash is written when inserting, or when the stored value no longer
                    // matches the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        x.q0_2.a(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
                    // The weight is the constant 1.0, so this check never fires. Keep it if the
                    // weight becomes variable.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(R.string.account_phone_number_verify_resend_code, composer),
                        element, (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium, composer, 0, 0, 131064
                    )
                    androidx.compose.foundation.layout.Spacer(modifier.width(spacing.dp), composer, 0)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifier)
                    // Box node holding the countdown or the progress indicator
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        x.q0_2.a(boxHash, composer, boxHash, setHash)
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // loading.value must be a non-null Boolean or this cast throws. While it is
                    // true the progress indicator replaces the seconds text.
                    val isLoading = loading.value as Boolean
                    if (isLoading) {
                        // Each branch opens its own integer key, so the loading content and the
                        // countdown content are kept apart.
                        composer.startReplaceGroup(2039273887)
                        androidx.compose.material3.Icon(d1.d_2.a(), null, null, 0L, composer, 48, 12)
                        composer.endReplaceGroup()
                    } else {
                        if (isLoading) {
                            composer.startReplaceGroup(2039272564)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(2039279490)
                        androidx.compose.material3.Text(
                            "${(seconds.value as Number).toInt()}s", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        composer.endReplaceGroup()
                    }
                    // There are two calls here, one for each node opened above: the Box first,
                    // then the Row.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
