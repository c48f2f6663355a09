package app.orders.ui

import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.account.ui.PasswordFieldsKt
import app.categories.home.EmptyStateProvider
import changepassword.ChangePasswordViewState
import app.changepassword.ui.ChangePasswordSingletons
import app.changepassword.ui.ConfirmPasswordErrorStateFactory
import app.changepassword.ui.CurrentPasswordChange
import app.changepassword.ui.CurrentPasswordStateFactory
import app.changepassword.ui.NewPasswordErrorStateFactory
import app.changepassword.ui.PasswordSuccessDialogKt
import app.changepassword.ui.SuccessDialogDismiss
import app.changepassword.ui.UpdatePasswordClick
import app.chat2.EmptyValueSupplier
import app.loyalty.ui.SavedStateFactory
import app.loyalty.ui.StatusStateFactory
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.ui.components2.PrimaryButton
import app.ui.components2.TextInputKt
import app.ui.support.AppTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.foundation.verticalScroll

/**
 * Composable body with two variants picked by kind. 0 draws the cart header row for an OrderBo.
 * Any other value draws the change-password form and its success dialog. payload, handler and
 * extra are cast differently in each variant.
 */
class ComposeContentLambda(
    val payload: Any?,
    val handler: Any?,
    val extra: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val companion = androidx.compose.ui.Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val orderBo = payload as OrderBo
                val cart = handler as CartViewState
                val cartTotalValue = extra as androidx.compose.runtime.MutableState<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bit 0 and the 0x11 mask of changed decide whether this body runs. When shouldExecute returns
                // false, skipToGroupEnd() skips it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fullWidth = companion.fillMaxWidth(1.0f)
                    val padding = OrdersScreenKt.contentPadding
                    val rowModifier = androidx.compose.foundation.layout.f_2.i(fullWidth, padding, padding, padding, 6)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, alignment, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // applier must be non-null before the row node is emitted, otherwise a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When inserting is true the node is created through factory. Otherwise useNode() reuses
                    // the existing node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The hash is written only on insertion or when the stored value differs from
                    // the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        x.q0_2.a(hashCode, composer, hashCode, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The item count is the only format argument. Three items pass arrayOf(3).
                    val itemsText = androidx.compose.ui.res.stringResource(
                        R.string.orders_cart_items_num,
                        arrayOf<Any?>(orderBo.items.size),
                        composer
                    )
                    val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge.copy(fontSize = 18.sp)
                    androidx.compose.material3.Text(
                        itemsText, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        1572864, 0, 131006
                    )
                    // The click lambda is cached and rebuilt only when cart differs or the slot is
                    // still empty. cartTotalValue is not compared.
                    val changedCart = composer.changedInstance(cart)
                    var onClick = composer.rememberedValue()
                    if (changedCart || onClick === empty) {
                        onClick = CartHeaderAction(cart, cartTotalValue)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    val defaultPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
                    val primary = (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground
                    val background = (composer.consume(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color)
                    val isDark = composer.consume(AppTheme.localDarkTheme) as Boolean
                    // The container alpha depends on how light the background is for the current theme.
                    val lightBackground = if (!isDark) background.luminance() > 0.5 else background.luminance() < 0.5
                    // Alpha is 0.74 when lightBackground holds and 0.6 otherwise, applied to
                    // primary. Light theme tests h(background) > 0.5, dark theme tests < 0.5.
                    androidx.compose.material3.Button(
                        onClickAction, null, false, null,
                        h1.w0_2.e(0L, primary.copy(alpha = if (lightBackground) 0.74f else 0.6f), composer, 13),
                        null, CartComposables.headerButtonContent, composer, 805306368, 494
                    )
                    // Closes the row opened by startReusableNode(). Every startReusableNode() in this body needs a matching endNode().
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In this variant handler and extra must both be Function1 callbacks. onDismiss is
                // handed to PasswordField, not to the dialog.
                val passwordState = payload as ChangePasswordViewState
                val onConfirm = handler as Function1<Any?, Any?>
                val onDismiss = extra as Function1<Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The form is drawn only while content is non-null. The separate group keys
                    // keep each branch's slots apart, and endReplaceGroup() below closes whichever group was
                    // opened.
                    if (passwordState.content != null) {
                        composer.startReplaceGroup(130999610)
                        val columnModifier = (androidx.compose.ui.Modifier.fillMaxSize().verticalScroll(androidx.compose.foundation.rememberScrollState())).padding(horizontal = 20.dp)
                        val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                        val hashCode = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(columnModifier)
                        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            androidx.compose.runtime.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            x.q0_2.a(hashCode, composer, hashCode, setHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                        val keyboard = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
                        // Each factory is created only when its slot is empty, so later
                        // compositions reuse the same instance and state.
                        var currentFactory = composer.rememberedValue()
                        if (currentFactory === empty) {
                            currentFactory = CurrentPasswordStateFactory()
                            composer.updateRememberedValue(currentFactory)
                        }
                        // These six remember calls take consecutive slots. Reordering, adding or
                        // removing one shifts every later slot.
                        val currentPassword =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), currentFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        var currentErrorFactory = composer.rememberedValue()
                        if (currentErrorFactory === empty) {
                            currentErrorFactory = EmptyValueSupplier(1)
                            composer.updateRememberedValue(currentErrorFactory)
                        }
                        val currentPasswordError =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), currentErrorFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        var newFactory = composer.rememberedValue()
                        if (newFactory === empty) {
                            newFactory = StatusStateFactory(1)
                            composer.updateRememberedValue(newFactory)
                        }
                        val newPassword =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), newFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        var confirmFactory = composer.rememberedValue()
                        if (confirmFactory === empty) {
                            confirmFactory = EmptyStateProvider(1)
                            composer.updateRememberedValue(confirmFactory)
                        }
                        val confirmPassword =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), confirmFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        var newErrorFactory = composer.rememberedValue()
                        if (newErrorFactory === empty) {
                            newErrorFactory = NewPasswordErrorStateFactory()
                            composer.updateRememberedValue(newErrorFactory)
                        }
                        val newPasswordError =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), newErrorFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        var confirmErrorFactory = composer.rememberedValue()
                        if (confirmErrorFactory === empty) {
                            confirmErrorFactory = ConfirmPasswordErrorStateFactory()
                            composer.updateRememberedValue(confirmErrorFactory)
                        }
                        val confirmPasswordError =
                            androidx.compose.runtime.saveable.rememberSaveable(arrayOf<Any?>(), confirmErrorFactory as Function0<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
                        val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                        val spacing = 16f
                        val currentLabel = a1.w_2.c(
                            companion, spacing, composer, R.string.account_label_current_password, composer
                        )
                        val currentValue = currentPassword.value as String?
                        val changedInputs =
                            composer.changed(currentPassword) or composer.changed(currentPasswordError) or composer.changedInstance(context)
                        var onCurrentChange = composer.rememberedValue()
                        if (changedInputs || onCurrentChange === empty) {
                            onCurrentChange = CurrentPasswordChange(context, currentPassword, currentPasswordError)
                            composer.updateRememberedValue(onCurrentChange)
                        }
                        TextInputKt.TextInput(
                            null, currentLabel, currentValue, onCurrentChange as Function1<Any?, Any?>,
                            currentPasswordError.value as String?, null, null, null, null, false, false, 0, null,
                            null, androidx.compose.foundation.shape.RoundedCornerShape(spacing.dp), composer, 0, 0, 65505
                        )
                        PasswordFieldsKt.PasswordField(
                            null, newPassword, confirmPassword, newPasswordError, confirmPasswordError,
                            a1.w_2.c(companion, 8f, composer, R.string.account_label_new_password, composer),
                            androidx.compose.ui.res.stringResource(R.string.account_label_confirm_new_password, composer),
                            onDismiss, ChangePasswordSingletons.fieldsFooter, composer, 100663296, 1
                        )
                        androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp), composer, 0)
                        // With a constant weight of 1.0f this check always passes. A zero or
                        // negative weight would reach the error call.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // Weight 1.0f with fill set to true takes the remaining space, placing the
                        // button after the flexible gap.
                        androidx.compose.foundation.layout.Spacer(LayoutWeightElement(1.0f, true), composer, 0)
                        val updateText = androidx.compose.ui.res.stringResource(R.string.account_action_update_password, composer)
                        // Submitting needs filled-in passwords and no pending field errors.
                        val canSubmit = !(currentPassword.value as CharSequence).isBlank() &&
                            (currentPasswordError.value as CharSequence).length == 0 &&
                            !(newPassword.value as CharSequence).isBlank() &&
                            !(confirmPassword.value as CharSequence).isBlank() &&
                            (newPasswordError.value as CharSequence).length == 0 &&
                            (confirmPasswordError.value as CharSequence).length == 0
                        // Keys cover exactly the five values UpdatePasswordClick captures. The
                        // error holders and confirmPassword are not keys.
                        val changedSubmit = composer.changed(keyboard) or composer.changed(onConfirm) or
                            composer.changedInstance(passwordState) or composer.changed(currentPassword) or composer.changed(newPassword)
                        var onSubmit = composer.rememberedValue()
                        if (changedSubmit || onSubmit === empty) {
                            val click = UpdatePasswordClick(keyboard, onConfirm, passwordState, currentPassword, newPassword)
                            composer.updateRememberedValue(click)
                            onSubmit = click
                        }
                        PrimaryButton(
                            null, canSubmit, updateText, null, null, false, false, onSubmit as Function0<Unit>,
                            composer, 0, 121
                        )
                        androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp), composer, 0)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(127646743)
                    }
                    // Ends the group opened by either startReplaceGroup() call in the branch above.
                    composer.endReplaceGroup()
                    // status is passed as the input array, so a changed status lets
                    // SavedStateFactory build the dialog state again.
                    val inputs = arrayOf<Any?>(passwordState.status)
                    val changedState = composer.changedInstance(passwordState)
                    var dialogFactory = composer.rememberedValue()
                    if (changedState || dialogFactory === empty) {
                        dialogFactory = SavedStateFactory(passwordState, 2)
                        composer.updateRememberedValue(dialogFactory)
                    }
                    val showDialog = androidx.compose.runtime.saveable.rememberSaveable(inputs, dialogFactory as Function0<*>, composer, 0) as androidx.compose.runtime.MutableState<Any?>
                    // The dialog is shown only while showDialog holds true. Its dismiss handler
                    // wraps onConfirm and is rebuilt when onConfirm changes.
                    if (showDialog.value as Boolean) {
                        composer.startReplaceGroup(134373712)
                        val changedConfirm = composer.changed(onConfirm)
                        var onDialogDismiss = composer.rememberedValue()
                        if (changedConfirm || onDialogDismiss === empty) {
                            onDialogDismiss = SuccessDialogDismiss(onConfirm)
                            composer.updateRememberedValue(onDialogDismiss)
                        }
                        PasswordSuccessDialogKt.SuccessDialog(showDialog, onDialogDismiss as Function0<Unit>, composer, 0)
                    } else {
                        composer.startReplaceGroup(127646743)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
