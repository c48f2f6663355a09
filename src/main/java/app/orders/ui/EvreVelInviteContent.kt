/*
 * Draws the shared-cart invite sheet. It has a title row with a close button, then a scrolling
 * body holding a phone input, a contacts button behind a permission request, a status message and
 * a send button. Everything it shows comes from constructor values. onNavigate is the only way
 * out: close passes null and send passes cart. inputState carries the phone field's validation
 * error text, which ErrorCallback writes and the send button reads to decide whether it is
 * enabled.
 */
package app.orders.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composables.LocalComposableInstancesProvider
import app.countries.ui.PhoneInputProvider
import app.orders.data.EvreVelInviteViewState
import app.orders.mapping.OrderBo
import app.permissions.ui.PermissionRequest
import app.ui.components2.PrimaryButton
import components.InfoMessage
import ro.ixnenia.bringo.ma.R

class EvreVelInviteContent(
    private val onNavigate: (Any?) -> Unit,
    private val uiState: EvreVelInviteViewState,
    private val contactPicker: ActivityResultLauncher<Intent>,
    private val cart: OrderBo,
    private val inputState: MutableState<String?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            Row(
                modifier = Modifier.padding(4.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the title take all remaining width, which keeps the close icon
                // pinned at the row's end.
                Text(
                    text = stringResource(R.string.orders_shared_cart_invite_title),
                    modifier = Modifier.padding(start = 20.dp).weight(1f, fill = true),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The lambda is remembered with onNavigate as its key, so it is rebuilt only when
                // the callback itself changes.
                IconButton(onClick = remember(onNavigate) { { onNavigate(null) } }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            // The body scrolls, so the input, messages and button stay reachable when they are
            // taller than the space available.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.orders_shared_cart_invite_description),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The provider is looked up by class in the composition-local map. A missing or
                // wrongly typed entry throws IllegalStateException on first composition instead of
                // rendering without a phone field.
                val phoneInputProvider =
                    LocalComposableInstancesProvider.current.providers[PhoneInputProvider::class.java] as? PhoneInputProvider
                        ?: throw IllegalStateException(
                            "Unable to find '" + PhoneInputProvider::class.java + "' provider."
                        )
                // phoneInput returns a composable, and the trailing () runs it right here. Both
                // change callbacks are no-ops; each validation result of the typed number is
                // reported through ErrorCallback, which keeps its error text in inputState.
                phoneInputProvider.phoneInput(
                    Modifier.padding(horizontal = 20.dp),
                    uiState.countryBo,
                    remember { {} },
                    uiState.phoneNumber,
                    remember { {} },
                    remember(onNavigate) { ErrorCallback(onNavigate, inputState) },
                )()
                HorizontalDivider(modifier = Modifier.padding(20.dp))

                // Remembering the intent keeps one instance across recompositions, which also
                // keeps the launch lambda's remember keys stable.
                val contactsIntent = remember {
                    Intent(Intent.ACTION_PICK).apply { type = "vnd.android.cursor.dir/phone_v2" }
                }
                // The contacts picker launch is handed over with the READ_CONTACTS permission name
                // and the rationale text, and the Person icon is passed as the request's content.
                PermissionRequest(
                    "android.permission.READ_CONTACTS",
                    remember(contactPicker, contactsIntent) { { contactPicker.launch(contactsIntent) } },
                    stringResource(R.string.orders_read_contacts_rationale),
                    null,
                ) {
                    Icon(imageVector = Icons.Default.Person, contentDescription = null)
                }
                Spacer(modifier = Modifier.height(20.dp))
                HorizontalDivider()

                val error = uiState.error
                // Code 22107 means the invite was sent
                if (error?.code != 22107) {
                    // This branch also runs when error is null. Then message is null and nothing
                    // is shown; an error with any other code and a non-null message shows that
                    // message in the error color.
                    val message = error?.message
                    if (message != null) {
                        Spacer(modifier = Modifier.height(20.dp))
                        InfoMessage(text = message, color = MaterialTheme.colorScheme.error)
                    }
                } else {
                    Spacer(modifier = Modifier.height(20.dp))
                    InfoMessage(
                        text = stringResource(R.string.orders_shared_cart_invite_sent_successfully),
                        color = MaterialTheme.colorScheme.secondary
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
                // The button is enabled only when all three conditions hold. With no validation
                // text, phoneNumber "0712" and isLoading false, it is enabled; any error text, an
                // empty number or a request in flight disables it.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    enabled = inputState.value.isNullOrEmpty() && !uiState.phoneNumber.isNullOrEmpty() && !uiState.isLoading,
                    text = stringResource(R.string.orders_shared_cart_invite_send),
                    onClick = remember(cart, onNavigate) { { onNavigate(cart) } },
                )
            }
        }
    }
}
