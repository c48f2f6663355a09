/*
 * Builds the add or edit loyalty card form inside a Box: a vendor list, a card number field behind
 * a camera permission request, and a save button pinned to the bottom. The form state lives in
 * MutableState objects owned by the caller (selectedCard, savedCard, cardNumber, cardCode). The
 * children read these states and the click handlers receive them, so a change made in one place
 * shows up everywhere on the next recomposition.
 */
package app.loyalty.ui

import android.Manifest
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.UpdateLoyaltyCardViewState
import app.loyalty.AddEditLoyaltyCardViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import app.permissions.ui.PermissionRequest
import app.ui.lazylist.UiEvent
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.ui.components2.Button
import ro.ixnenia.bringo.ma.R

@Composable
fun BoxScope.LoyaltyCardScreen(
  selectedCard: MutableState<LoyaltyCardBo?>,
  savedCard: MutableState<UserLoyaltyCardBo?>,
  cardSaver: androidx.compose.ui.platform.SoftwareKeyboardController?,
  cardNumber: MutableState<String>,
  onResult: (UiEvent) -> Unit,
  cardCode: MutableState<String>,
  viewModel: AddEditLoyaltyCardViewModel,
  context: Context,
  permissionHandler: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
  cardsState: androidx.compose.runtime.State<UpdateLoyaltyCardViewState>,
  permissionGranted: MutableState<ScanOptions>
) {
  Column {
    // Reading cardsState.value here subscribes this composable to changes in the state, so a new
    // card list triggers a recomposition.
    val cardsUiState = cardsState.value
    // The vendor list is only enabled while no saved card is present, so a stored card's vendor
    // cannot be switched from here.
    VendorList(
      cards = cardsUiState.loyaltyCards,
      card = selectedCard.value,
      enabled = savedCard.value == null,
      onItemClick = BarcodeInputHandler2(context, viewModel, selectedCard,
          cardNumber, cardCode)
    )
    Spacer(
      modifier = Modifier.height(4.dp)
    )
    // The number field is the content of the camera permission request. The result goes to
    // permissionHandler together with the scan options in permissionGranted.
    PermissionRequest(permission =
    Manifest.permission.CAMERA,
        onPermissionResult = { permissionHandler.launch(permissionGranted.value) },
        rationaleMessage = stringResource(
            R.string.loyalty_camera_permission_rationale),
        null)
    {
      // The scan action comes from the PermissionRequest content lambda, which ties scanning to
      // the camera permission flow.
      CardNumberField(
        cardNumber = cardNumber,
        cardCode = cardCode,
        selectedCard = selectedCard,
        viewModel = viewModel,
        context = context,
        scanAction = it
      )
    }
  }
  // Saving needs a vendor and a number; an already saved card only when its number changed or it has no id yet.
  val canSave = selectedCard.value != null && cardNumber.value.isNotEmpty() && cardCode.value.isEmpty() &&
      savedCard.value.let { saved ->
        saved == null || cardNumber.value != saved.barcode || saved.id == -1
      }
  // The button is drawn after the Column in the Box, so it sits over the bottom of the form.
  // Besides the checks in the comment above, canSave also requires cardCode to be empty. For
  // example, with a vendor selected and saved barcode "123" with id 5, the number "123" keeps the
  // button disabled, while "124" enables it.
  Button(
      modifier = Modifier
        .padding(20.dp)
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
      label = stringResource(
          R.string.loyalty_save_card),
      enabled = canSave,
      shape = RoundedCornerShape(16.dp),
      onClick = SurpriseActionDispatcher(selectedCard, cardSaver, savedCard,
          cardNumber, onResult)
  )
}
