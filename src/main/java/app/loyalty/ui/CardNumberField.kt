package app.loyalty.ui

import android.content.Context
import app.loyalty.viewmodel.AddEditLoyaltyCardViewModel
import app.ui.components.AppTextFieldKt
import app.ui.components.TextFieldVariant
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Barcode input field bound to the number, name and scan states. Its value-change handler is
 * cached across recompositions.
 */
class CardNumberFieldContent(val context: Context,
                             val viewModel: AddEditLoyaltyCardViewModel,
                             val numberState: androidx.compose.runtime.MutableState<String>,
                             val nameState: androidx.compose.runtime.MutableState<String>,
                             val scanState: androidx.compose.runtime.MutableState<String>) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(action: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scanAction = action as Function0<*>
        val composer = composerArg as androidx.compose.runtime.Composer
        var changed = changedArg as Int
        // When the caller did not supply bits for scanAction (mask 6 is zero), they are derived
        // here: 4 if composer.m reports it differs, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changedInstance(scanAction)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 20.dp)
            val number = numberState.value
            val name = nameState.value
            val variant = TextFieldVariant.Primary
            val label = androidx.compose.ui.res.stringResource(R.string.loyalty_card_barcode, composer)
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
            // The handler is rebuilt only when one of the three states, the view model or the
            // context differs. Otherwise the remembered instance is passed again, so the field
            // keeps the same lambda.
            val inputsChanged = composer.changed(numberState) or composer.changed(nameState) or composer.changed(scanState) or
                composer.changedInstance(viewModel) or composer.changedInstance(context)
            var onValueChange = composer.rememberedValue()
            if (inputsChanged || onValueChange == androidx.compose.runtime.Composer.Empty) {
                val handler = BarcodeInputHandler(context, viewModel, scanState, numberState, nameState)
                composer.updateRememberedValue(handler)
                onValueChange = handler
            }
            AppTextFieldKt.AppTextField(modifier, label, number, onValueChange as Function1<String, Unit>, name, null, null, null, null, true, false, 1, 0, false, false,
                null, null, androidx.compose.runtime.internal.rememberComposableLambda(871935860, true, ScanTrailingIcon(scanAction), composer, 54), variant, null, null, null, null, shape, composer, 6, 390,
                6, 63957968)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
