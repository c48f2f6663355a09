/*
 * Builds the review dialog content: a header with a title and a close button, a divider, then a
 * scrollable body with the review inputs and either a loading spinner or a submit button. The
 * rating and comment live in the caller's textState and inputState. The inputs edit those same
 * objects and the submit button reads them. Every user action leaves through onSubmit.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.unit.dp

/**
 * actions may be null and is passed unchanged to CheckoutSectionsContent; textState carries the
 * rating and inputState the comment text.
 */
@Composable
fun OrderReviewContent(
    onSubmit: (UiEvent) -> Unit,
    orderState: OrderViewState,
    actions: DeliveryInfo?,
    textState: MutableFloatState,
    inputState: MutableState<String>,
) {
    val modifier = Modifier
    Column(modifier = modifier.padding(bottom = 16.dp)) {
        // Header row: title and icon button
        Row(
            modifier = modifier.padding(4.dp).fillMaxWidth(1.0f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20 value becomes the title's start padding in dp, and the title's weight of 1.0
            // pushes the close button to the row's end.
            val horizontalPadding = 20f
            Text(
                stringResource(R.string.orders_title_review),
                modifier.padding(start = horizontalPadding.dp).weight(1.0f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            // The header icon button closes the dialog through the same onSubmit callback.
            IconButton(onClick = { onSubmit(UiEvent.Back) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        HorizontalDivider()

        // Scrollable body with the review inputs
        Column(
            modifier = modifier.padding(top = 12.dp).fillMaxWidth(1.0f)
                .verticalScroll(rememberScrollState())
        ) {
            // This 20 sets both the spacer height under the inputs and the submit button's
            // horizontal padding.
            val horizontalPadding = 20f
            // The flow row content is the review actions, built from actions, textState and
            // inputState. The rating and comment it edits are the same state objects that
            // submitEnabled reads below.
            FlowRow(verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                CheckoutSectionsContent(actions, textState, inputState)
            }
            Spacer(modifier.height(horizontalPadding.dp))
            // While orderState is loading, the submit button is not shown at all; a 56 dp box
            // holding a centred spinner takes its place.
            if (orderState.loading) {
                Box(modifier = modifier.height(56.dp).fillMaxWidth(1.0f)) {
                    CircularProgressIndicator(modifier.align(Alignment.Center).zIndex(999.0f))
                }
            } else {
                // Submitting needs a rating and a non-blank comment
                val submitEnabled = textState.floatValue > 0.0f && inputState.value.trim().toString().length > 0
                // The click reads the state when it happens: the rating is truncated by toInt (3.9
                // becomes 3) and the comment is sent trimmed, matching the check that enabled the
                // button.
                PrimaryButton(
                    modifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp),
                    enabled = submitEnabled,
                    text = stringResource(R.string.orders_label_review_submit),
                    onClick = {
                        onSubmit(OrderScreenIntent.SendReview(textState.floatValue.toInt(), inputState.value.trim()))
                    }
                )
            }
        }
    }
}
