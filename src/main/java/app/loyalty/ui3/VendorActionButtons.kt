/*
 * Lays out the three answers of the add-card prompt as buttons in the caller's flow row, each with
 * a click handler built from the same onAction, store and myAlpha.
 */
package app.loyalty.ui3

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.ui.lazylist.UiEvent
import app.ui.support.ActionButton
import app.ui.support.NotNowClick

/**
 * Not now, add and never actions of the add card prompt
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.VendorActionButtons(
  onAction: (UiEvent) -> Unit,
  store: String,
  myAlpha: MutableState<Color>
) {
  // Each handler is remembered on all three inputs, so it is rebuilt only when one of them
  // changes, not on every recomposition.
  ActionButton(
    onClick = remember(onAction, store, myAlpha) { NotNowClick(onAction, store, myAlpha, 1) },
    content={AddCardNotNowButton()}
  )

  ActionButton(
    onClick = remember(onAction, store, myAlpha) { AddCardClick(store, onAction, myAlpha) },
    content = {AddCardAddButton() }
  )

  ActionButton(
    onClick = remember(onAction, store, myAlpha) { NeverClick(store, onAction, myAlpha) },
    content = {AddCardNeverButton() }
  )
}
