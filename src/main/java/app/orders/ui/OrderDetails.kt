/*
 * Compose UI for an order screen: a tab selector, payment banners, a cost breakdown, the
 * closed-order list and several dialogs. The payment composables read the locale from the language
 * store and format amounts from an OrderBo. They then choose a message resource by payment state
 * and color the amounts by finding the formatted amounts inside the resolved message, and render
 * the result through ProgressSheet. The dialog composables take caller-owned MutableState and
 * clear it (to false or null) when the user closes them, so the caller decides when to show them
 * again. User actions leave the screen as UiEvent or OrderScreenIntent values passed to the
 * caller's handler.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore.languageStore as LocalLanguageStore
import app.orders.data.OrderViewState as OrderState
import app.orders.mapping.OrderBo
import app.orders.ui2.LabelValueRow
import app.orders.ui2.ProductSectionContent
import app.ui.components.formatCurrencyComposable
import app.ui.components.print
import app.ui.components2.FilterButton
import app.ui.components2.FilterButtonSurface
import ro.ixnenia.bringo.ma.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import analytics.ScreenTracker
import app.icons.InfoIcon
import app.languages.LanguageStore
import app.orders.mapping.OrderEventBo
import app.orders.ui2.OrderEventTexts
import app.ui.lazylist.UiEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.ui.components.showConfirmDialog

/**
 * Horizontal padding shared by the tab row and the totals column, so both line up.
 */
private val summarySpacing = 20.dp

@Composable
fun OrderTabs(
  orderState: OrderState,
  selected: OrderTab,
  onChange: (OrderTab) -> Unit,
) {
  // Each tab gets weight 1f, so the two split the width evenly around the fixed 12 dp gap.
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = summarySpacing)) {
    FilterButton(
      label = stringResource(R.string.orders_label_order_details),
      selected = selected == OrderTab.DETAILS,
      modifier = Modifier.weight(1f),
    ) { onChange(OrderTab.DETAILS) }
    Spacer(Modifier.width(12.dp))
    // The products tab label is a composable built from the whole order state, unlike the plain
    // string label of the details tab.
    FilterButtonSurface(
      label = { OrderProductsLabel(orderState) },
      modifier = Modifier.weight(
        1f
      ),
      selected = selected == OrderTab.PRODUCTS,
      onClick = { onChange(OrderTab.PRODUCTS) },
    )
  }
}

@Composable
fun PaymentSummary(order: OrderBo) {
  val languageStore = LocalLanguageStore.current.value
  val locale = languageStore.locale
  val total = order.totalEstimate()
  // Formatted total, empty when the order has no estimate; formatted with a null currency
  // argument.
  val totalFormatted = total?.let { it.formatCurrencyComposable(locale, null) } ?: ""
  val paid = order.customerPaid
  // Formatted amount the customer has paid; the partial-payment message takes it as its first
  // argument and colors it in the secondary color.
  val leftToBePaidFormatted = paid?.let { it.formatCurrencyComposable(locale, null) } ?: ""
  // Remaining amount is the estimate minus the paid amount, formatted, and empty unless both
  // exist; for example, an estimate of 15 and a payment of 10 format 5.
  val leftToBePaid = if (order.totalEstimate() == null || paid == null) "" else {
    (order.totalEstimate()!!.minus(
      paid
    )).formatCurrencyComposable(locale, null)
  }

  // Branches: with no estimate, the unknown-amount text is used. A non-zero payment equal to the
  // estimate gives the success text with the total. A non-zero payment that differs gives the
  // partial text with both amounts colored. A null or zero payment gives the known-amount text
  // with the total colored as an error.
  val message = buildAnnotatedString {
    if (order.totalEstimate() == null) {
      append(stringResource(R.string.orders_message_payment_unknown_amount))
    } else if (paid != null && paid != 0) {
      if (paid == order.totalEstimate()) {
        append(
          stringResource(
            R.string.orders_message_payment_successful,
            totalFormatted
          )
        )
      } else {
        // The resource takes the paid amount first and the remaining amount second.
        val fullMessage = stringResource(
          R.string.orders_message_partial_payment_known_amount,
          leftToBePaidFormatted,
          leftToBePaid
        )

        // The part before the line break highlights the paid amount,
        // the part from the line break on highlights the amount left to pay.
        fullMessage.indexOf('\n').takeIf { it >= 0 }?.let { lineBreak ->
          fullMessage.indexOf(leftToBePaidFormatted).takeIf { it >= 0 }?.let { paidIndex ->
            append(fullMessage.substring(0 until paidIndex))
            // The paid amount is expected before the line break; if it is not found, the whole
            // first line is appended unstyled. Alpha 1f makes the color opaque.
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondary.copy(alpha = 1f))) {
              append(fullMessage.substring(paidIndex until paidIndex + leftToBePaidFormatted.length))
            }
            append(fullMessage.substring(paidIndex + leftToBePaidFormatted.length until lineBreak))
          } ?: append(fullMessage.substring(0 until lineBreak))

          // lastIndexOf keeps two equal texts on separate spans: with an estimate of 10 and a
          // payment of 5, both amounts format alike, so indexOf found the first copy and this
          // finds the second. If the message has no line break at all, it is appended plain.
          fullMessage.lastIndexOf(leftToBePaid).takeIf { it >= 0 }?.let { leftIndex ->
            append(fullMessage.substring(lineBreak until leftIndex))
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.error.copy(alpha = 1f))) {
              append(fullMessage.substring(leftIndex until leftIndex + leftToBePaid.length))
            }
            append(fullMessage.substring(leftIndex + leftToBePaid.length until fullMessage.length))
          } ?: append(fullMessage.substring(lineBreak until fullMessage.length))
        } ?: append(fullMessage)
      }
    } else {
      // Nothing paid yet: the full total is highlighted with the error color, and if the formatted
      // total does not occur in the text, the message is appended without styling.
      val fullMessage = stringResource(R.string.orders_message_payment_known_amount, totalFormatted)
      fullMessage.indexOf(totalFormatted).takeIf { it >= 0 }?.let { totalIndex ->
        append(fullMessage.substring(0 until totalIndex))
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.error)) {
          append(fullMessage.substring(totalIndex until totalIndex + totalFormatted.length))
        }
        append(fullMessage.substring(totalIndex + totalFormatted.length until fullMessage.length))
      } ?: append(fullMessage)
    }
  }

  // A disabled sheet with a no-op click, so the banner only informs; the default info icon is
  // used.
  ProgressSheet(
    title = message,
    bg = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    textColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
    enabled = false,
    onClick = { },
  )
}

@Composable
fun OrderTotals(order: OrderBo) {
  val languageStore = LocalLanguageStore.current.value
  val locale = languageStore.locale
  // The order's currency code goes to every formatter in this column, unlike PaymentSummary, which
  // passes null.
  val currency = order.currencyCode

  Column(
    modifier = Modifier.padding(horizontal = summarySpacing),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    LabelValueRow(
      label = stringResource(R.string.orders_label_products_count),
      value = buildString {
        append(
          order.items.size.toString()
        )
        // The weight suffix appears only when the weight is above zero and its printed form is not
        // blank. For example, 3 items weighing 1.5 give "3 (" plus the printed weight plus " Kg)",
        // while a weight of 0 leaves just "3".
        val weightKg = order.weight
          .takeIf {
            it > 0.0
          }
          ?.print(
            locale
          )
          ?.takeIf {
            it.isNotBlank()
          }
        if (weightKg != null) append(" (${weightKg} Kg)")
      },
    )

    Spacer(modifier = Modifier.height(4.dp))

    LabelValueRow(
      label = stringResource(R.string.orders_label_products_cost),
      value = order.itemsTotal.formatCurrencyComposable(locale, currency),
    )

    Spacer(modifier = Modifier.height(4.dp))

    // Delivery fees
    if (order.deliveryFees.isNotEmpty()) {
      // One row per delivery fee, each followed by a 4 dp gap; an empty list adds no rows.
      for (fee in order.deliveryFees) {
        LabelValueRow(
          label = fee.label,
          value = fee.amount.formatCurrencyComposable(
            locale,
            currency
          ),
        )
        Spacer(modifier = Modifier.height(4.dp))
      }
    }

    // The SGR row appears only when sgrTotal is non-null; a zero value is still shown.
    order.sgrTotal?.let { sgr ->
      LabelValueRow(
        label = stringResource(R.string.orders_label_sgr_short),
        value = sgr.formatCurrencyComposable(
          locale,
          currency
        ),
      )
      Spacer(modifier = Modifier.height(4.dp))
    }

    // The collection service row appears only for a positive count; the count fills the label and
    // the value is the collection tax.
    order.sgrToCollect.takeIf { it > 0 }
      ?.let { collect ->
        LabelValueRow(
          label = stringResource(
            R.string.orders_sgr_collection_service,
            collect
          ),
          value = order.sgrCollectionTax.formatCurrencyComposable(locale, currency),
        )
        Spacer(modifier = Modifier.height(4.dp))
      }


    // When an estimate exists, this row labels order.total as the estimated cost, and the last row
    // then shows the estimate as the final cost.
    order.totalEstimate()?.let {
      LabelValueRow(
        label = stringResource(R.string.orders_label_total_estimated_cost),
        value = order.total.formatCurrencyComposable(locale, currency)
      )
    }
    Divider(
      modifier = Modifier.padding(vertical = 12.dp),
    )

    // Paid and left-to-pay rows appear only for active orders with an estimate. A null paid amount
    // counts as 0, so an estimate of 100 with no payment shows 0 paid and 100 left.
    if (order.isActive() && order.totalEstimate() != null) {
      LabelValueRow(
        label = stringResource(R.string.orders_label_amount_already_paid),
        value = (order.customerPaid ?: 0).formatCurrencyComposable(locale, currency),
        style = ProductSectionContent.Primary
      )
      LabelValueRow(
        label = stringResource(R.string.orders_label_amount_left_to_be_paid),
        value = (order.totalEstimate()!! - (order.customerPaid ?: 0)).formatCurrencyComposable(
          locale,
          currency
        ),
        style = ProductSectionContent.Secondary
      )
    }
    // Label and amount change together: the final cost label with the estimate when one exists,
    // otherwise the estimated cost label with order.total.
    LabelValueRow(
      label = stringResource(
        if (order.totalEstimate() != null) R.string.orders_label_total_final_cost else R.string.orders_label_total_estimated_cost
      ),
      value = (order.totalEstimate() ?: order.total).formatCurrencyComposable(
        locale,
        currency
      ),
      style = ProductSectionContent.Secondary
    )
  }
}

val spacing = 12.dp

@Composable
fun closedOrderSection(
    orderState: OrderState,
    order: OrderBo,
    pendingNotification: Boolean,
    onAction: (UiEvent) -> Unit
){

    // Screen tracking call; vendor_name is added only for a non-blank store name, so orders
    // without one send an empty property map.
    ScreenTracker.TrackScreen(
        screen = "Closed Order",
        props = mutableMapOf<String, String>().apply {
            order.store?.name?.takeIf { it.isNotBlank() }?.let {
                put("vendor_name", it)
            }
        }
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
    ) {
        // Order rows come from orderDetailsItems, which receives onAction directly as its event
        // handler.
        orderDetailsItems(order = order, onEvent = onAction, itemsStatus = orderState.orderItemsStatus)
    }

    // The review prompt text is the second value of the pair held in the state; null or blank
    // means no dialog.
    val orderIdString = orderState.askForReviewAlertMessage?.second
    // Shown once for every non-blank message carried by the order state
    val showConfirmationDialog = remember(orderIdString) {
        mutableStateOf(!orderIdString.isNullOrBlank())
    }
    if( showConfirmationDialog.value ) {
        // The non-null assertion holds because the flag starts true only for a non-blank text and
        // the dialog only sets it false. The positive button sends ReviewAlertDismissed and then
        // AddReviewRequest with the order id; the negative button and tapping outside send only
        // ReviewAlertDismissed.
        confirmationDialog(
            pendingNotification = showConfirmationDialog,
            extInfo = orderIdString!!,
            onDismissRequest = { accepted ->
                onAction( OrderScreenIntent.ReviewAlertDismissed ); if (accepted) onAction( OrderScreenIntent.AddReviewRequest(order.id) )
            },
            onConfirm = {
                onAction( OrderScreenIntent.ReviewAlertDismissed )
            }
        )
    }

}

@Composable
fun confirmationDialog(
    pendingNotification: MutableState<Boolean>,
    extInfo: String,
    onDismissRequest: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    // Every exit clears the shared flag before calling back: tapping outside calls onConfirm, the
    // positive button calls onDismissRequest(true), and the negative one calls
    // onDismissRequest(false).
    AlertDialog(
        onDismissRequest = {
            pendingNotification.value = false
            onConfirm()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    pendingNotification.value = false
                    onDismissRequest( true )
                }
            ) {
                Text(text = stringResource(id = R.string.rater_service_cancel_rating_positive_btn))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    pendingNotification.value = false
                    onDismissRequest( false )
                }
            ) {
                Text(text = stringResource(id = R.string.rater_service_cancel_rating_negative_btn))
            }
        },
        text = {
            Text(text = extInfo)
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

@Composable
fun showOnlinePaymentStatus(order: OrderBo, isCheckoutValid: Boolean, isPrevDisabled: Boolean, onOrderCancelled: () -> Unit) {
    // Icon choice: the success icon stays when the shopper estimate matches. Otherwise a failed
    // payment picks the failure icon, an incomplete one picks the card icon, and a completed one
    // keeps the success icon.
    val shopperEstimateMatches = order.shopperEstimateMatches
    val customerPaid = order.customerPaid
    @DrawableRes
    var iconRes = R.drawable.orders_ic_online_payment_successful
    if (!shopperEstimateMatches) {
      if (order.hasFailedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_failed
      }
      else if (!order.hasCompletedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_credit_card
      }
    }
    val icon = painterResource(iconRes)
    val locale = LanguageStore.languageStore.current.value.locale
    // These use the formatCurrencyComposable form that takes the amount and locale, with no
    // currency.
    val totalText = order.totalEstimate()?.let { formatCurrencyComposable(it, locale) } ?: ""
    val paidText = customerPaid?.let { formatCurrencyComposable(it, locale) } ?: ""
    // Remaining text exists only with both an estimate and a payment; an estimate of 40 and a
    // payment of 25 format 15.
    val remainingText = if (order.totalEstimate() != null && customerPaid != null) {
      formatCurrencyComposable(order.totalEstimate()!! - customerPaid, locale)
    }
    else {
      ""
    }
    // The first matching case wins. A valid checkout shows the initializing text regardless of
    // amounts, and a missing estimate shows the inactive text. A non-zero payment that differs
    // from the estimate picks a partial text by payment status, while one equal to the estimate
    // picks the success text. Otherwise the status picks a full-total text.
    val message = buildAnnotatedString {
      if (isCheckoutValid) {
        append(stringResource(R.string.orders_initializing_online_payment))
      }
      else if (order.totalEstimate() == null) {
        append(stringResource(R.string.orders_message_online_payment_inactive))
      }
      else if (customerPaid != null && customerPaid != 0) {
        // Status checks run in a fixed order (zero, new, processing, failed, completed), so an
        // order reporting several takes the first; matching none leaves the message empty.
        if (customerPaid != order.totalEstimate()) {
          if (order.isPaymentZero()) {
            append(stringResource(R.string.orders_message_online_payment_inactive))
          }
          else if (order.hasNewPayment()) {
            val messageText = stringResource(R.string.orders_message_partial_online_payment_active, paidText, remainingText)
            // The first line is dimmed, the rest keeps the default color
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              withStyle(SpanStyle(color = MaterialTheme.colorScheme.background.copy(alpha = 0.75f))) {
                append(messageText.substring(0 until splitIndex))
              }
              append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasProcessingPayment()) {
            // Uses the same split as PaymentSummary's partial message: the paid amount before the
            // break, and the remaining amount found with lastIndexOf so that equal texts still get
            // two spans.
            val messageText = stringResource(R.string.orders_message_partial_online_payment_in_processing, paidText, remainingText)
            // The paid amount on the first line and the remaining amount after it are highlighted
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              messageText.indexOf(paidText).takeIf { it >= 0 }?.let { paidIndex ->
                append(messageText.substring(0 until paidIndex))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondary.copy(alpha = 1.0f))) {
                  append(messageText.substring(paidIndex until paidText.length + paidIndex))
                }
                append(messageText.substring(paidText.length + paidIndex until splitIndex))
              } ?: append(messageText.substring(0 until splitIndex))
              messageText.lastIndexOf(remainingText).takeIf { it >= 0 }?.let { remainingIndex ->
                append(messageText.substring(splitIndex until remainingIndex))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.error.copy(alpha = 1.0f))) {
                  append(messageText.substring(remainingIndex until remainingIndex + remainingText.length))
                }
                append(messageText.substring(remainingText.length + remainingIndex until messageText.length))
              } ?: append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasFailedPayment()) {
            // A failed partial payment gets the same dimmed first line as the active case.
            val messageText = stringResource(R.string.orders_message_partial_online_payment_failed, paidText, remainingText)
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              withStyle(SpanStyle(color = MaterialTheme.colorScheme.background.copy(alpha = 0.75f))) {
                append(messageText.substring(0 until splitIndex))
              }
              append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasCompletedPayment()) {
            append(stringResource(R.string.orders_message_online_payment_successful, totalText))
          }
          else {
            append("")
          }
        }
        else {
          append(stringResource(R.string.orders_message_online_payment_successful, totalText))
        }
      }
      else {
        // Reached when the paid amount is null or zero; each status text receives the full total.
        val statusText = if (order.isPaymentZero()) {
          stringResource(R.string.orders_message_online_payment_inactive)
        }
        else if (order.hasNewPayment()) {
          stringResource(R.string.orders_message_online_payment_active, totalText)
        }
        else if (order.hasProcessingPayment()) {
          stringResource(R.string.orders_message_online_payment_in_processing, totalText)
        }
        else if (order.hasFailedPayment()) {
          stringResource(R.string.orders_message_online_payment_failed, totalText)
        }
        else if (order.hasCompletedPayment()) {
          stringResource(R.string.orders_message_online_payment_successful, totalText)
        }
        else {
          ""
        }
        append(statusText)
      }
    }

    // Container and content colors test the same cases in the same order, so each background gets
    // its matching on-color, and a matching shopper estimate wins over payment status. For
    // example, a failed payment with a mismatched estimate gives error with onError.
    val containerColor = if (isCheckoutValid) {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    }
    else if (shopperEstimateMatches) {
        MaterialTheme.colorScheme.secondary
    }
    else if (order.hasNewPayment()) {
        MaterialTheme.colorScheme.primary
    }
    else if (order.hasFailedPayment()) {
        MaterialTheme.colorScheme.error
    }
    else if (order.hasCompletedPayment()) {
        MaterialTheme.colorScheme.secondary
    }
    else {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    }

    val contentColor = if (isCheckoutValid) {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
    }
    else if (shopperEstimateMatches) {
        MaterialTheme.colorScheme.onSecondary
    }
    else if (order.hasNewPayment()) {
        MaterialTheme.colorScheme.onPrimary
    }
    else if (order.hasFailedPayment()) {
        MaterialTheme.colorScheme.onError
    }
    else if (order.hasCompletedPayment()) {
        MaterialTheme.colorScheme.onSecondary
    }
    else {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
    }

    // Positional arguments: isPrevDisabled becomes the sheet's enabled flag and onOrderCancelled
    // its click handler, so the sheet is tappable only when that flag is true.
    ProgressSheet(icon, message, containerColor, contentColor, isPrevDisabled, onOrderCancelled)
}

/**
 * When the caller passes no icon, a vector painter is built from InfoIcon.
 */
@Composable
fun ProgressSheet(
    icon: Painter = rememberVectorPainter(InfoIcon),
    title: AnnotatedString,
    bg: Color,
    textColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The same bg goes to both the surface and the content, so their backgrounds match.
    Surface(
        onClick = onClick,
        enabled = enabled,
        color = bg,
    ) {
        EvreVelInfoContent(
            backgroundColor = bg,
            icon = icon,
            textColor = textColor,
            text = title,
        )
    }
}

@Composable
fun showPickUpInterval(
    event: OrderEventBo,
    orderId: Boolean,
    formattedClientPickUpInterval: String,
    orderEventActionCode: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    colorArgb2: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
) {
    // The banner and the interval text are emitted as siblings with no wrapping layout, so the
    // caller's layout decides how they are arranged.
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = orderEventActionCode,
        content = { MessageBanner(event) }
    )
    // The text comes from OrderEventTexts using the event status, the boolean flag and the
    // preformatted interval, with the current composer passed explicitly.
    val intervalText = OrderEventTexts.getOrderEventText(event.status, orderId, formattedClientPickUpInterval, currentComposer)
    Text(
        text = intervalText,
        modifier = Modifier.padding(12.dp),
        color = colorArgb2,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun showAlertDialog(orderId: MutableState<Boolean>, bodyText: String) {
    // remember keyed on the state object keeps one dismiss lambda per state; the lambda only sets
    // the flag to false.
    val onDismissRequest = remember(orderId) { { orderId.value = false } }
    // The dialog ignores the platform default width; its content sits in a 16 dp rounded surface
    // padded by 20 dp, and the value from QrCodeSheet is invoked there.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Surface(Modifier.padding(20.dp), RoundedCornerShape(16.dp)) { QrCodeSheet(0, bodyText, orderId)() }
        }
    )
}

@Composable
fun showRatingRequest(ratingRequested: MutableState<Long?>) {
    val context = LocalContext.current
    // Returns before building anything when no request is pending; any non-null value shows the
    // dialog.
    ratingRequested.value ?: return
    val title = stringResource(R.string.orders_app_rating_request)
    val onOkay = stringResource(R.string.orders_app_rating_request_ok)
    val onNegative = stringResource(R.string.orders_app_rating_request_later)
    // Rating clears the request first, so the dialog closes even when no activity can handle the
    // view intent; that exception is caught and ignored.
    val onRate = remember(context) {
        {
            ratingRequested.value = null
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
    // The positive action runs onRate; the negative action only clears the request.
    showConfirmDialog(title, onOkay, onNegative, onRate, { ratingRequested.value = null })
}

@Composable
fun showMessageDialog(showDialog: MutableState<Boolean>,
                      title: String,
                      setShowDialog: (Boolean) -> Unit,
                      onSend: () -> Unit
) {
    // Tapping outside clears the flag and calls onSend; OK calls setShowDialog(true) and cancel
    // calls setShowDialog(false), each after clearing the flag.
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
            onSend()
        },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(true)
            }) {
                // Button texts come from the platform's own ok and cancel string resources.
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(false)
            }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        text = { Text(title) }
    )
}
