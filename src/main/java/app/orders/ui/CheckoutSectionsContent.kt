/*
 * Lays out a review form inside a FlowRow: a profile header built from the delivery info, a 20 dp
 * spacer, then a column at most 340 dp wide that holds a tinted rating panel and a comment field.
 * Both inputs write straight into state objects the caller owns, so the caller reads the rating
 * from selectedState and the text from commentState. This function keeps no state of its own.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.orders.mapping.DeliveryInfo
import app.orders.ui2.ProfileHeader
import app.ui.components.AppTextField
import ro.ixnenia.bringo.ma.R

@Composable
fun FlowRowScope.CheckoutSectionsContent(
    shippingInfo: DeliveryInfo?,
    selectedState: MutableFloatState,
    commentState: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null shippingInfo still renders the header, with a null image URL and an empty name.
        ProfileHeader(
            shippingInfo?.image?.buildUrl(""),
            shippingInfo?.name ?: ""
        )
    }

    Spacer(modifier = Modifier.width(20.dp))

    // The 340 dp cap keeps the form narrow on wide screens; where the line is too short, the
    // FlowRow can wrap this column below the header.
    Column(
        modifier = Modifier.widthIn(max = 340.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fill is onBackground at 5% alpha, a faint tint that follows the theme's current
        // colour scheme.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
        ) {
            RatingSection(ratingState = selectedState)
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Each keystroke replaces commentState.value, and the field reads that same value back, so
        // the text lives only in the caller's state.
        AppTextField(
            value = commentState.value,
            onValueChange = {
                commentState.value = it
            },
            label = stringResource(R.string.orders_label_review_comment),
            maxLines = 3,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            shape = RoundedCornerShape(16.dp),
        )
    }
}
