package app.loyalty.ui

import android.content.Context
import app.loyalty.viewmodel.AddEditLoyaltyCardViewModel
import app.ui.components.AppTextFieldKt
import app.ui.components.TextFieldVariant
import ro.ixnenia.bringo.ma.R

/**
 * Barcode input field bound to the number, name and scan states. Its value-change handler is
 * cached across recompositions.
 */
class CardNumberFieldContent(val context: Context,
                             val viewModel: AddEditLoyaltyCardViewModel,
                             val numberState: n1.u1_2<String>,
                             val nameState: n1.u1_2<String>,
                             val scanState: n1.u1_2<String>) : ju.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(action: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scanAction = action as Function0<*>
        val composer = composerArg as androidx.compose.runtime.a_2
        var changed = changedArg as Int
        // When the caller did not supply bits for scanAction (mask 6 is zero), they are derived
        // here: 4 if composer.m reports it differs, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.m(scanAction)) 4 else 2)
        }
        if (composer.E(changed and 1, (changed and 0x13) != 18)) {
            val modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b,
                1.0f), 20f, 0.0f, 2)
            val number = numberState.value
            val name = nameState.value
            val variant = TextFieldVariant.Primary
            val label = f3.e_2.c(R.string.loyalty_card_barcode, composer)
            val shape = o0.h_2.a(16f)
            // The handler is rebuilt only when one of the three states, the view model or the
            // context differs. Otherwise the remembered instance is passed again, so the field
            // keeps the same lambda.
            val inputsChanged = composer.M(numberState) or composer.M(nameState) or composer.M(scanState) or
                composer.m(viewModel) or composer.m(context)
            var onValueChange = composer.h()
            if (inputsChanged || onValueChange == androidx.compose.runtime.a_2.a_3.a) {
                val handler = BarcodeInputHandler(context, viewModel, scanState, numberState, nameState)
                composer.G(handler)
                onValueChange = handler
            }
            AppTextFieldKt.AppTextField(modifier, label, number, onValueChange as Function1<String, Unit>, name, null, null, null, null, true, false, 1, 0, false, false,
                null, null, v1.j_2.c(871935860, ScanTrailingIcon(scanAction), composer), variant, null, null, null, null, shape, composer, 6, 390,
                6, 63957968)
        } else {
            composer.y()
        }
        return Unit
    }
}
