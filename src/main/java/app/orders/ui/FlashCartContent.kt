/*
 * Renders the flash-cart screen for one order: a fixed header above a scrollable column with an
 * intro line, four numbered step rows, an action area and a closing notice. The action area
 * depends on the eligibility that a FlashCartProvider, fetched from
 * LocalComposableInstancesProvider by its class, reports for orderId, and the loading flag swaps
 * the button for a spinner. Alongside the layout, a launched effect hands coordinator, the
 * snackbar host state, the context and onAction to runFlashCartEffect.
 */
package app.orders.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components2.Button
import app.core.errors.ErrorInfo
import flashcart.FlashCartHeader
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.ma.R
import locals.LocalSnackbarHostState
import app.ui.lazylist.UiEvent

class FlashCartContent(
	private val orderId: Long,
	private val slotLabel: String,
	private val onAction: (UiEvent) -> Unit,
	private val coordinator: ErrorInfo<*>?,
	private val loading: Boolean
) {

	@Composable
	operator fun invoke(innerPadding: PaddingValues) {
		val context = LocalContext.current
		Column(modifier = Modifier.padding(innerPadding)) {
			FlashCartHeader()
			// Only this inner column scrolls, so FlashCartHeader stays fixed above it.
			Column(
				modifier = Modifier
					.verticalScroll(rememberScrollState())
					.padding(horizontal = 20.dp, vertical = 16.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Step 1: instruction
				Text(
					text = stringResource(R.string.orders_flash_cart_info),
					fontWeight = FontWeight.Normal,
					style = MaterialTheme.typography.bodyLarge
				)
				Spacer(modifier = Modifier.height(12.dp))

				// Step 2: numbered icons + descriptions
				(1..4).forEach { step ->
					Row(
						modifier = Modifier.fillMaxWidth(),
						verticalAlignment = Alignment.CenterVertically
					) {
						// Badge
						Box(
							modifier = Modifier
								.size(40.dp)
								.border(0.5.dp, MaterialTheme.colorScheme.primary, CircleShape),
							contentAlignment = Alignment.Center
						) {
							Text(
								text = step.toString(),
								color = MaterialTheme.colorScheme.primary,
								style = MaterialTheme.typography.bodyMedium
							)
						}
						// The description after this gap resolves its id at runtime. For example,
						// step 3 looks up orders_flash_cart_hw_3. getIdentifier returns 0 for a
						// missing name and stringResource then throws, so strings 1 through 4 must
						// all exist.
						Spacer(modifier = Modifier.width(8.dp))
						// Step descriptions are looked up by resource name
						Text(
							text = stringResource(
								context.resources.getIdentifier(
									"orders_flash_cart_hw_$step", "string", context.packageName
								)
							),
							fontWeight = FontWeight.Normal,
							style = MaterialTheme.typography.bodyLarge
						)
					}
					// Added after every row, including the last, so it also separates step 4 from
					// the action area.
					Spacer(modifier = Modifier.height(12.dp))
				}

				// Providers are registered by class
				val provider = LocalComposableInstancesProvider.current.providers[FlashCartProvider::class.java] as? FlashCartProvider
					?: throw IllegalStateException("Unable to find '${FlashCartProvider::class.java}' provider.")
				// A missing provider, or one of another type, makes the lookup above throw before
				// this call. Only a value of true or false picks a branch below, so any other
				// value shows neither the button nor the message.
				val eligible = provider.eligibility(orderId)

				// Step 3: action button
				if (eligible.value == true) {
					// While loading, the spinner takes the button's place, so no click is possible
					// until loading turns false.
					if (loading) {
						CircularProgressIndicator()
					} else {
						// The container colour is onSecondary at 5% alpha laid over secondary,
						// which shifts secondary slightly toward onSecondary.
						Button(
							modifier = Modifier.height(46.dp),
							label = stringResource(R.string.orders_flash_cart_continue),
							colors = ButtonDefaults.buttonColors(
								containerColor = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.05f)
									.compositeOver(MaterialTheme.colorScheme.secondary),
								contentColor = MaterialTheme.colorScheme.onSecondary
							),
							onClick = remember(onAction, orderId, slotLabel) {
								// Keyed by all three captured values, so a reused handler never
								// sends an old orderId or slotLabel.
								FlashCartContinueClick(onAction, orderId, slotLabel)
							}
						)
					}
				}
				Spacer(modifier = Modifier.height(12.dp))

				if (eligible.value == false) {
					val errorColor = MaterialTheme.colorScheme.error
					// Has no keys, so it is built once when this branch enters composition and
					// then reused, which means errorColor and the strings are read only at that
					// point. context.getString is used because stringResource cannot run inside
					// this non-composable builder.
					val eligibilityText = remember {
						buildAnnotatedString {
							// The bold, error-coloured label is followed directly by the plain
							// text, so any space between them must come from the strings.
							append(
								AnnotatedString(
									context.getString(R.string.orders_flash_cart_eligibility_label),
									SpanStyle(color = errorColor, fontWeight = FontWeight.Bold)
								)
							)
							append(AnnotatedString(context.getString(R.string.orders_flash_cart_eligibility_text)))
						}
					}
					Text(
						text = eligibilityText,
						fontWeight = FontWeight.Normal,
						style = MaterialTheme.typography.bodyLarge
					)
				}

				// Built once in the same way, with only the label bolded; this notice shows in
				// every eligibility state.
				val state = remember {
					buildAnnotatedString {
						append(
							AnnotatedString(
								context.getString(R.string.orders_flash_cart_notice_label),
								SpanStyle(fontWeight = FontWeight.Bold)
							)
						)
						append(AnnotatedString(context.getString(R.string.orders_flash_cart_notice_text)))
					}
				}
				Spacer(modifier = Modifier.height(12.dp))
				Text(
					text = state,
					fontWeight = FontWeight.Normal,
					style = MaterialTheme.typography.bodyLarge
				)
			}
		}
		val snackbarHostState = LocalSnackbarHostState.current
		// A change to either key cancels the running effect and starts it again, and a null
		// coordinator is still passed on.
		LaunchedEffect(snackbarHostState, coordinator) {
			runFlashCartEffect(coordinator, snackbarHostState, context, onAction)
		}
	}
}
