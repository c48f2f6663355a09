/*
 * Holds two composable bodies chosen by kind, each fed from three untyped constructor values. Kind
 * 0 casts them to an OrderBo, a CartViewState and a state holder and draws a cart header row with
 * the item count and a tinted button; any other kind casts them to a ChangePasswordViewState and
 * two callbacks and draws a change-password form followed by a success dialog. Both bodies cast p2
 * and p3 to the composer and change flags and never read p1. Handlers and state factories come
 * from composer.h() and are replaced and stored through composer.G only when that value is
 * Composer.Empty or a check on the inputs listed before them returns true.
 */
package app.orders.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
import app.functions.ComposableLambda3
import app.loyalty.ui.SavedStateFactory
import app.loyalty.ui.StatusStateFactory
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.ui.components2.Buttons
import app.ui.components2.TextInputKt
import app.ui.support.AppTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import ro.ixnenia.bringo.ma.R

class ComposeContentLambda(
    val payload: Any?,
    val handler: Any?,
    val extra: Any?,
    val kind: Int
) : ComposableLambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val companion = androidx.compose.ui.e_2.a_2.b
        val empty = Composer.Empty
        // Any kind other than 0 takes the password branch, so a kind paired with cart data fails
        // on the first cast there with ClassCastException.
        when (kind) {
            0 -> {
                val orderBo = payload as OrderBo
                val cart = handler as CartViewState
                val cartTotalValue = extra as n1.u1_2
                // cartTotalValue is not read in this body; it is only handed to CartHeaderAction.
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 0 and 4 of changed set the second flag: changed 16 gives false, while 17 or
                // 1 gives true.
                if (composer.E(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
                    val padding = OrdersScreenKt.contentPadding
                    val rowModifier = androidx.compose.foundation.layout.f_2.i(fullWidth, padding, padding, padding, 6)
                    val alignment = z1.c_2.a_2.k
                    val rowMeasurePolicy = g0.l2_2.a(g0.e_2.g, alignment, composer, 54)
                    val hashCode = composer.z().hashCode()
                    val localMap = composer.C()
                    val materialized = androidx.compose.ui.c_2.c(composer, rowModifier)
                    // The same factory is used for this row node as in the password column below,
                    // with the same setup order of t(), w or D, then policy, local map, hash and
                    // modifier.
                    val factory = z2.e_2.a_2.b_6
                    if (composer.v() == null) {
                        n1.h_2.c()
                        throw NullPointerException()
                    }
                    composer.t()
                    if (composer.o()) {
                        composer.w(factory)
                    } else {
                        composer.D()
                    }
                    n1.f4_2.a(composer, rowMeasurePolicy, z2.e_2.a_2.g_4)
                    n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
                    val setHash = z2.e_2.a_2.j
                    if (composer.o() || composer.h() != hashCode) {
                        x.q0_2.a(hashCode, composer, hashCode, setHash)
                    }
                    n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
                    // The only format argument is the number of entries in orderBo.items, so three
                    // items pass 3 into orders_cart_items_num.
                    val itemsText = f3.e_2.d(
                        R.string.orders_cart_items_num,
                        arrayOf<Any?>(orderBo.items.size),
                        composer
                    )
                    // The style starts from the theme text style read via composer.P(h1.dm_2.a)
                    // and sets only the value built from al.p1_2.d(18).
                    val style = k3.a2_2.a(
                        (composer.P(h1.dm_2.a) as h1.bm_2).j, 0L, al.p1_2.d(18), null, null, 0L, null, 0, 0L,
                        null, null, 16777213
                    )
                    h1.yk_2.b(
                        itemsText, null, 0L, 0L, o3.e0_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        1572864, 0, 131006
                    )
                    // CartHeaderAction is built with both cart and cartTotalValue, and is rebuilt
                    // only when the check on cart is true or composer.h() returned Composer.Empty.
                    val changedCart = composer.m(cart)
                    var onClick = composer.h()
                    if (changedCart || onClick === empty) {
                        onClick = CartHeaderAction(cart, cartTotalValue)
                        composer.G(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    val defaultPadding: g0.d2_2 = h1.w0_2.a
                    val primary = (composer.P(h1.z1_2.a) as h1.w1_2).o
                    val background = (composer.P(h1.g2_2.a_6) as g2.e1_2).a
                    // isDark decides which side of 0.5 counts as light in the check below.
                    val isDark = composer.P(AppTheme.localDarkTheme) as Boolean
                    // The container alpha depends on how light the background is for the current theme.
                    val lightBackground = if (!isDark) g2.g1_2.h(background) > 0.5 else g2.g1_2.h(background) < 0.5
                    // Worked cases: light theme with 0.8 from g2.g1_2.h gives alpha 0.74, light
                    // theme with 0.3 gives 0.6, dark theme with 0.3 gives 0.74; that alpha is
                    // applied to primary and the content is the shared
                    // CartComposables.headerButtonContent.
                    h1.f1_2.b(
                        onClickAction, null, false, null,
                        h1.w0_2.e(0L, g2.e1_2.b(if (lightBackground) 0.74f else 0.6f, primary), composer, 13),
                        null, CartComposables.headerButtonContent, composer, 805306368, 494
                    )
                    // This L pairs with the row's t() above and runs only when the body ran.
                    composer.L()
                } else {
                    composer.y()
                }
                return Unit
            }
            else -> {
                // Here payload, handler and extra must be a ChangePasswordViewState and two
                // one-argument functions, or the casts throw.
                val passwordState = payload as ChangePasswordViewState
                val onConfirm = handler as Function1<Any?, Any?>
                val onDismiss = extra as Function1<Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same mask rule as the cart branch: changed 16 gives false and 17 gives true.
                if (composer.E(changed and 1, (changed and 0x11) != 16)) {
                    // When content is null the form is skipped entirely, but the success dialog
                    // logic after the if still runs.
                    if (passwordState.content != null) {
                        composer.N(130999610)
                        val columnModifier = androidx.compose.foundation.layout.f_2.h(
                            a0.s2_2.c(androidx.compose.foundation.layout.g_2.c, a0.s2_2.a(composer), false, 14),
                            20f, 0.0f, 2
                        )
                        val columnMeasurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
                        val hashCode = composer.z().hashCode()
                        val localMap = composer.C()
                        val materialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                        val factory = z2.e_2.a_2.b_6
                        if (composer.v() == null) {
                            n1.h_2.c()
                            throw NullPointerException()
                        }
                        composer.t()
                        if (composer.o()) {
                            composer.w(factory)
                        } else {
                            composer.D()
                        }
                        n1.f4_2.a(composer, columnMeasurePolicy, z2.e_2.a_2.g_4)
                        n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
                        val setHash = z2.e_2.a_2.j
                        if (composer.o() || composer.h() != hashCode) {
                            x.q0_2.a(hashCode, composer, hashCode, setHash)
                        }
                        n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
                        // This value is captured by UpdatePasswordClick and is one of the inputs
                        // that forces it to be rebuilt.
                        val keyboard = composer.P(a3.h2_2.p_3) as a3.f4_2
                        // Each of the six field states comes from a factory stored once, since
                        // only the Composer.Empty check guards it and no inputs are compared.
                        var currentFactory = composer.h()
                        if (currentFactory === empty) {
                            currentFactory = CurrentPasswordStateFactory()
                            composer.G(currentFactory)
                        }
                        // Every field state is requested with an empty input array, unlike the
                        // dialog state further down, which passes passwordState.status.
                        val currentPassword =
                            w1.g_2.b(arrayOf<Any?>(), currentFactory as Function0<*>, composer, 48) as n1.u1_2
                        var currentErrorFactory = composer.h()
                        if (currentErrorFactory === empty) {
                            currentErrorFactory = EmptyValueSupplier(1)
                            composer.G(currentErrorFactory)
                        }
                        val currentPasswordError =
                            w1.g_2.b(arrayOf<Any?>(), currentErrorFactory as Function0<*>, composer, 48) as n1.u1_2
                        var newFactory = composer.h()
                        if (newFactory === empty) {
                            newFactory = StatusStateFactory(1)
                            composer.G(newFactory)
                        }
                        val newPassword =
                            w1.g_2.b(arrayOf<Any?>(), newFactory as Function0<*>, composer, 48) as n1.u1_2
                        var confirmFactory = composer.h()
                        if (confirmFactory === empty) {
                            confirmFactory = EmptyStateProvider(1)
                            composer.G(confirmFactory)
                        }
                        val confirmPassword =
                            w1.g_2.b(arrayOf<Any?>(), confirmFactory as Function0<*>, composer, 48) as n1.u1_2
                        var newErrorFactory = composer.h()
                        if (newErrorFactory === empty) {
                            newErrorFactory = NewPasswordErrorStateFactory()
                            composer.G(newErrorFactory)
                        }
                        val newPasswordError =
                            w1.g_2.b(arrayOf<Any?>(), newErrorFactory as Function0<*>, composer, 48) as n1.u1_2
                        var confirmErrorFactory = composer.h()
                        if (confirmErrorFactory === empty) {
                            confirmErrorFactory = ConfirmPasswordErrorStateFactory()
                            composer.G(confirmErrorFactory)
                        }
                        val confirmPasswordError =
                            w1.g_2.b(arrayOf<Any?>(), confirmErrorFactory as Function0<*>, composer, 48) as n1.u1_2
                        // The Context is captured by CurrentPasswordChange and is one of the three
                        // checks that rebuild it.
                        val context = composer.P(AndroidCompositionLocals_androidKt.b_6) as Context
                        val spacing = 16f
                        // spacing 16f is used for this label, for the TextInput argument
                        // o0.h_2.a(spacing) and for the two fixed items around the update button.
                        val currentLabel = a1.w_2.c(
                            companion, spacing, composer, R.string.account_label_current_password, composer
                        )
                        val currentValue = currentPassword.value as String?
                        val changedInputs =
                            composer.M(currentPassword) or composer.M(currentPasswordError) or composer.m(context)
                        // The change handler closes over the current-password and error holders,
                        // so a true check on either holder or on the context replaces it.
                        var onCurrentChange = composer.h()
                        if (changedInputs || onCurrentChange === empty) {
                            onCurrentChange = CurrentPasswordChange(context, currentPassword, currentPasswordError)
                            composer.G(onCurrentChange)
                        }
                        // The field shows currentPassword.value and currentPasswordError.value as
                        // they are; the error is cast to a nullable String, so null passes
                        // through.
                        TextInputKt.TextInput(
                            null, currentLabel, currentValue, onCurrentChange as Function1<Any?, Any?>,
                            currentPasswordError.value as String?, null, null, null, null, false, false, 0, null,
                            null, o0.h_2.a(spacing), composer, 0, 0, 65505
                        )
                        // PasswordField gets the new, confirm and their two error holders, the
                        // third constructor value as its callback, and a new-password label built
                        // with an 8f value.
                        PasswordFieldsKt.PasswordField(
                            null, newPassword, confirmPassword, newPasswordError, confirmPasswordError,
                            a1.w_2.c(companion, 8f, composer, R.string.account_label_new_password, composer),
                            f3.e_2.c(R.string.account_label_confirm_new_password, composer),
                            onDismiss, ChangePasswordSingletons.fieldsFooter, composer, 100663296, 1
                        )
                        // Order below: a fixed item sized by spacing, a filler carrying a 1.0f
                        // weight with fill true, the update button, then another fixed item.
                        g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(companion, spacing))
                        if (!(1.0f > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero")
                        }
                        g0.s2_2.a(composer, LayoutWeightElement(1.0f, true))
                        val updateText = f3.e_2.c(R.string.account_action_update_password, composer)
                        // Submitting needs filled-in passwords and no pending field errors.
                        val canSubmit = !(currentPassword.value as CharSequence).isBlank() &&
                            (currentPasswordError.value as CharSequence).length == 0 &&
                            !(newPassword.value as CharSequence).isBlank() &&
                            !(confirmPassword.value as CharSequence).isBlank() &&
                            (newPasswordError.value as CharSequence).length == 0 &&
                            (confirmPasswordError.value as CharSequence).length == 0
                        // UpdatePasswordClick captures keyboard, onConfirm, passwordState,
                        // currentPassword and newPassword; a true check on any of them replaces
                        // the stored click handler.
                        val changedSubmit = composer.M(keyboard) or composer.M(onConfirm) or
                            composer.m(passwordState) or composer.M(currentPassword) or composer.M(newPassword)
                        var onSubmit = composer.h()
                        if (changedSubmit || onSubmit === empty) {
                            val click = UpdatePasswordClick(keyboard, onConfirm, passwordState, currentPassword, newPassword)
                            composer.G(click)
                            onSubmit = click
                        }
                        // canSubmit is the button's second argument; current "abc", new "x",
                        // confirm "" and no errors gives false because confirm is blank, and a
                        // whitespace-only current password also gives false.
                        Buttons.PrimaryButton(
                            null, canSubmit, updateText, null, null, false, false, onSubmit as Function0<Unit>,
                            composer, 0, 121
                        )
                        g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(companion, spacing))
                        // This L is reached only in the content branch and pairs with that
                        // branch's t(); the composer.F() after the if runs for both branches.
                        composer.L()
                    } else {
                        composer.N(127646743)
                    }
                    composer.F()
                    // The dialog state takes passwordState.status as its only input, and
                    // SavedStateFactory(passwordState, 2) is replaced whenever the check on
                    // passwordState is true.
                    val inputs = arrayOf<Any?>(passwordState.status)
                    val changedState = composer.m(passwordState)
                    var dialogFactory = composer.h()
                    if (changedState || dialogFactory === empty) {
                        dialogFactory = SavedStateFactory(passwordState, 2)
                        composer.G(dialogFactory)
                    }
                    val showDialog = w1.g_2.b(inputs, dialogFactory as Function0<*>, composer, 0) as n1.u1_2
                    // The dialog is composed only while this state holds true, and it receives the
                    // state holder itself along with the dismiss handler.
                    if (showDialog.value as Boolean) {
                        composer.N(134373712)
                        val changedConfirm = composer.M(onConfirm)
                        var onDialogDismiss = composer.h()
                        if (changedConfirm || onDialogDismiss === empty) {
                            // SuccessDialogDismiss wraps onConfirm, the same callback
                            // UpdatePasswordClick received, and is replaced only when the check on
                            // onConfirm is true.
                            onDialogDismiss = SuccessDialogDismiss(onConfirm)
                            composer.G(onDialogDismiss)
                        }
                        PasswordSuccessDialogKt.SuccessDialog(showDialog, onDialogDismiss as Function0<Unit>, composer, 0)
                    } else {
                        // This branch and the missing-content branch above pass the same constant
                        // to composer.N.
                        composer.N(127646743)
                    }
                    composer.F()
                } else {
                    // If the mask check fails, neither the form nor the dialog is touched and only
                    // composer.y() runs.
                    composer.y()
                }
                return Unit
            }
        }
    }
}
