/*
 * Arranges the add-card prompt: the prompt text sits above a row of action buttons placed at the
 * end of the full width.
 */
package app.loyalty.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent
import app.ui.support.Text
import ro.ixnenia.bringo.ma.R

/**
 * Asks the user whether to add a loyalty card
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VendorAddCardContent(onAction: (UiEvent) -> Unit, store: String, myAlpha: MutableState<Color>) {
  Column(
    modifier = Modifier.padding(24.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(text = stringResource(R.string.loyalty_vendor_add_card_text))
    // Full width plus CenterEnd pushes the buttons to the end edge; if they do not fit on one
    // line, FlowRow wraps the rest onto another line.
    Box(
      modifier = Modifier.fillMaxWidth(fraction = 1.0f),
      contentAlignment = Alignment.CenterEnd
    ) {
      // FlowRow provides the FlowRowScope that VendorActionButtons needs as its receiver.
      FlowRow {
        VendorActionButtons(onAction, store, myAlpha)
      }
    }
  }
}
