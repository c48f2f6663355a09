package app.orders.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.orders.ui.ActionButtonComposable
import app.orders.ui.MessageBanner
import app.settings.PermissionRequestContent
import kotlin.jvm.functions.Function0
import app.languages.LanguageStore
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderEventBo
import ordertexts.orderEventText
import pricing.formatAmount
import ro.ixnenia.bringo.ma.R

@Composable
fun showOnlinePaymentStatus(order: OrderBo, isCheckoutValid: Boolean, isPrevDisabled: Boolean, onOrderCancelled: () -> Unit) {
    val shopperEstimateMatches = order.shopperEstimateMatches
    val customerPaid = order.customerPaid
    @DrawableRes
    var iconRes = R.drawable.orders_ic_online_payment_successful
    // The success icon stays whenever the shopper estimate matches; otherwise only a failed or an
    // incomplete payment changes it.
    if (!shopperEstimateMatches) {
      if (order.hasFailedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_failed
      }
      else if (!order.hasCompletedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_credit_card
      }
    }
    val icon = painterResource(iconRes)
    val locale = LanguageStore.current.value.locale
    val totalText = order.totalEstimate()?.let { formatAmount(it, locale, null) } ?: ""
    val paidText = customerPaid?.let { formatAmount(it, locale, null) } ?: ""
    // Remaining is the estimate minus the paid amount, e.g. 100 − 40 = 60; when either value is
    // null all three texts fall back to empty.
    val remainingText = if (order.totalEstimate() != null && customerPaid != null) {
      formatAmount(order.totalEstimate()!! - customerPaid, locale, null)
    }
    else {
      ""
    }
    val message = buildAnnotatedString {
      // Order matters: an initializing checkout wins over every payment state, and a missing
      // estimate wins over any paid amount.
      if (isCheckoutValid) {
        append(stringResource(R.string.orders_initializing_online_payment))
      }
      else if (order.totalEstimate() == null) {
        append(stringResource(R.string.orders_message_online_payment_inactive))
      }
      else if (customerPaid != null && customerPaid != 0) {
        // A paid amount equal to the estimate always shows the success message, whatever the
        // payment status.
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
              // lastIndexOf keeps the remaining amount from matching the paid amount when both
              // format the same, e.g. paid 50 of 100 gives "50" twice and the second one is
              // colored.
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
            val messageText = stringResource(R.string.orders_message_partial_online_payment_failed, paidText, remainingText)
            // Same split as the new-payment case: dimmed first line, rest in the default color, or
            // plain text when there is no newline.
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
            // No recognized status leaves the message empty.
            append("")
          }
        }
        else {
          append(stringResource(R.string.orders_message_online_payment_successful, totalText))
        }
      }
      else {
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

    // Checked in the same order as the message, so an initializing checkout always gets the muted
    // colors even when the estimate matches.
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

    // Each branch pairs with the container color above; keep both lists in the same order.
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

    showProgressSheet(icon, message, containerColor, contentColor, isPrevDisabled, onOrderCancelled)
}


@Composable
fun showPickUpInterval(
    event: OrderEventBo,
    orderId: Boolean,
    formattedClientPickUpInterval: String,
    orderEventActionCode: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    colorArgb2: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
) {
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = orderEventActionCode,
        content = { MessageBanner(event) }
    )
    val intervalText = orderEventText(event.type, orderId, formattedClientPickUpInterval)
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
    // Keyed on the state so the same dismiss lambda is kept across recompositions and rebuilt only
    // for a new state object.
    val onDismissRequest = remember(orderId) { { orderId.value = false } }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            ActionButtonComposable(orderId, bodyText)
        }
    )
}

@Composable
fun showDismissibleSheet(currentAmount: MutableState<Boolean>, primaryActionText: String, closeIcon: Function0<Unit>) {
    val onDismissRequest = remember(currentAmount) {
        {
            // The flag is cleared before the callback runs, so the callback already sees it as
            // false.
            currentAmount.value = false
            closeIcon()
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { PermissionRequestContent(currentAmount, closeIcon) },
        title = { Text(primaryActionText) }
    )
}
