/*
 * Builds two lambdas for pricing screens. One forwards the promotion and discount validity flags
 * to a listener. The other draws a user's initials centred in a 40 dp box.
 */
package app.pricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pricingstate.PricingState
import profile.UserName

/**
 * With a null listener the flags are ignored and PricingState.DEFAULT is returned instead, so a
 * caller always gets a value back.
 */
fun pricingValidityCallback(listener: PricingValidityListener?): (Boolean, Boolean) -> Any? =
    { promotionValid, discountValid ->
        if (listener != null) listener.onValidity(promotionValid, discountValid) else PricingState.DEFAULT
    }

fun userInitialsAvatar(user: UserName): @Composable () -> Unit = {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // Upper-cased first letters of the first and last name; blank names contribute nothing
        val firstInitial = user.firstName
            .takeUnless { it.isBlank() }
            ?.firstOrNull()
            ?.toString()
            ?.uppercase()
            ?: ""
        // The same rule as the first initial applies; for example, "ana" and a blank last name
        // give the text "A".
        val lastInitial = user.lastName
            .takeUnless { it.isBlank() }
            ?.firstOrNull()
            ?.toString()
            ?.uppercase()
            ?: ""
        // When both names are blank, the text is empty and the box shows nothing.
        Text(
            text = firstInitial + lastInitial,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
