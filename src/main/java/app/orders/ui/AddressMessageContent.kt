/*
 * Renders one of two layouts chosen by kind. For 0 it shows a bold headline with optional details
 * below it. For any other value it hands secondary to a composable lambda passed in primary.
 * Because primary and secondary are untyped, each branch casts them, so the caller must pass types
 * that match kind.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import ro.ixnenia.bringo.ma.R

class AddressMessageContent(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // If primary is not a String, including null, this cast throws. secondary may be
                // null, and only then are the details left out.
                val message = primary as String
                val details = secondary as String?
                Column(modifier = Modifier.fillMaxWidth().padding(ContentPadding)) {
                    // An empty message falls back to the resource prompt: "" shows the default
                    // text, while "Pick one" is shown as given.
                    val texts =
                        message.takeUnless { it.isEmpty() } ?: stringResource(
                            R.string.orders_select_shipping_address_message
                        )
                    Text(
                        text = texts,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    if (null != details) {
                        // The spacer sits inside the null check, so a missing details value leaves
                        // no empty gap under the headline.
                        Spacer(modifier = Modifier.height(ContentPadding))
                        Text(
                            text = details,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            else -> {
                // Renders the wrapped content for the given item
                @Suppress("UNCHECKED_CAST")
                val content = primary as @Composable (Any?) -> Unit
                // In this branch primary must be a composable taking one argument, or the
                // unchecked cast fails at this call.
                content(secondary)
            }
        }
    }
}
