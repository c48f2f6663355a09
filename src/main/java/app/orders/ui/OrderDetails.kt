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
import app.languages2.LocalLanguageStore
import app.orders.data.OrderViewState as OrderState
import app.orders.mapping.OrderBo
import app.orders.ui2.LabelValueRow
import app.orders.ui2.LabelValueStyle
import app.ui.components.formatCurrencyComposable
import app.ui.components.print
import app.ui.components2.FilterButton
import app.ui.components2.FilterButtonWithSubtitle
import ro.ixnenia.bringo.ma.R

private val spacing = 20.dp

@Composable
fun OrderTabs(
  orderState: OrderState,
  selected: OrderTab,
  onChange: (OrderTab) -> Unit,
) {
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = spacing)) {
    FilterButton(
      label = stringResource(R.string.orders_label_order_details),
      selected = selected == OrderTab.DETAILS,
      modifier = Modifier.weight(1f),
    ) { onChange(OrderTab.DETAILS) }
    Spacer(Modifier.width(12.dp))
    FilterButtonWithSubtitle(
      title = { OrderProductsLabel(orderState) },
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
  val totalFormatted = total?.let { it.formatCurrencyComposable(locale, null) } ?: ""
  val paid = order.customerPaid
  // Despite its name, this holds the amount already paid, formatted. It is the first format
  // argument of the partial-payment message and the span highlighted before the line break.
  val leftToBePaidFormatted = paid?.let { it.formatCurrencyComposable(locale, null) } ?: ""
  // Empty unless both the total and the payment are known. Otherwise it is the total minus the
  // payment: a total of 100 with 40 paid formats 60.
  val leftToBePaid = if (order.totalEstimate() == null || paid == null) "" else {
    (order.totalEstimate()!!.minus(
      paid
    )).formatCurrencyComposable(locale, null)
  }

  val message = buildAnnotatedString {
    // An unknown total takes precedence, so any payment is ignored until the estimate exists.
    if (order.totalEstimate() == null) {
      append(stringResource(R.string.orders_message_payment_unknown_amount))
    } else if (paid != null && paid != 0) {
      // Only exact equality counts as fully paid. A null or zero payment falls through to the
      // known-amount message instead.
      if (paid == order.totalEstimate()) {
        append(
          stringResource(
            R.string.orders_message_payment_successful,
            totalFormatted
          )
        )
      } else {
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
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.f.copy(alpha = 1f))) {
              append(fullMessage.substring(paidIndex until paidIndex + leftToBePaidFormatted.length))
            }
            // This covers the text between the paid amount and the line break. Without a match,
            // the first line is appended unstyled. Without a line break, the whole message stays
            // unstyled.
            append(fullMessage.substring(paidIndex + leftToBePaidFormatted.length until lineBreak))
          } ?: append(fullMessage.substring(0 until lineBreak))

          // Searching from the end finds the remaining amount in the second line even when both
          // amounts format identically. For example, with 50 paid of 100, indexOf would hit the
          // paid amount instead.
          fullMessage.lastIndexOf(leftToBePaid).takeIf { it >= 0 }?.let { leftIndex ->
            append(fullMessage.substring(lineBreak until leftIndex))
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.w.copy(alpha = 1f))) {
              append(fullMessage.substring(leftIndex until leftIndex + leftToBePaid.length))
            }
            append(fullMessage.substring(leftIndex + leftToBePaid.length until fullMessage.length))
          } ?: append(fullMessage.substring(lineBreak until fullMessage.length))
        } ?: append(fullMessage)
      }
    } else {
      val fullMessage = stringResource(R.string.orders_message_payment_known_amount, totalFormatted)
      // If the formatted total is not found verbatim in the translated text, the message is shown
      // without highlighting.
      fullMessage.indexOf(totalFormatted).takeIf { it >= 0 }?.let { totalIndex ->
        append(fullMessage.substring(0 until totalIndex))
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.w)) {
          append(fullMessage.substring(totalIndex until totalIndex + totalFormatted.length))
        }
        append(fullMessage.substring(totalIndex + totalFormatted.length until fullMessage.length))
      } ?: append(fullMessage)
    }
  }

  // This sheet is informational only. It cannot be dismissed, so the dismiss callback does
  // nothing.
  ProgressSheet(
    message = message,
    backgroundColor = MaterialTheme.colorScheme.o.copy(alpha = 0.05f),
    borderColor = MaterialTheme.colorScheme.o.copy(alpha = 0.5f),
    dismissible = false,
    onDismiss = { },
  )
}

@Composable
fun OrderTotals(order: OrderBo) {
  val languageStore = LocalLanguageStore.current.value
  val locale = languageStore.locale
  val currency = order.currencyCode

  Column(
    modifier = Modifier.padding(horizontal = spacing),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    LabelValueRow(
      label = stringResource(R.string.orders_label_products_count),
      value = buildString {
        append(
          order.items.size.toString()
        )
        // The weight suffix is added only for a positive weight whose printed form is not blank.
        // Otherwise just the item count is shown.
        val weightKg = order.weight
          .takeIf {
            it > 0.0
          }
          ?.print(
            locale
          )
          ?.takeIf
          {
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

    // This row appears only when there is something to collect. The count goes into the label,
    // while the value comes from the collection tax.
    order.sgrToCollect.takeIf
    { it > 0 }
      ?.let
      { collect ->
        LabelValueRow(
          label = stringResource(
            R.string.orders_sgr_collection_service,
            collect
          ),
          value = order.sgrCollectionTax.formatCurrencyComposable(locale, currency),
        )
        Spacer(modifier = Modifier.height(4.dp))
      }


    // This row is gated on the estimate being present, but it displays order.total.
    order.totalEstimate()?.let {
      LabelValueRow(
        label = stringResource(R.string.orders_label_total_estimated_cost),
        value = order.total.formatCurrencyComposable(locale, currency)
      )
    }
    Divider(
      modifier = Modifier.padding(vertical = 12.dp),
    )

    // The paid and remaining rows show only for active orders with a known estimate. A missing
    // payment counts as zero.
    if (order.isActive() && order.totalEstimate() != null) {
      LabelValueRow(
        label = stringResource(R.string.orders_label_amount_already_paid),
        value = (order.customerPaid ?: 0).formatCurrencyComposable(locale, currency),
        style = LabelValueStyle.NormalRight
      )
      LabelValueRow(
        label = stringResource(R.string.orders_label_amount_left_to_be_paid),
        value = (order.totalEstimate()!! - (order.customerPaid ?: 0)).formatCurrencyComposable(
          locale,
          currency
        ),
        style = LabelValueStyle.ImportantRight
      )
    }
    // A known estimate is labelled as the final cost. Without one, order.total is shown under the
    // estimated label.
    LabelValueRow(
      label = stringResource(
        if (order.totalEstimate() != null) R.string.orders_label_total_final_cost else R.string.orders_label_total_estimated_cost
      ),
      value = (order.totalEstimate() ?: order.total).formatCurrencyComposable(
        locale,
        currency
      ),
      style = LabelValueStyle.ImportantBig
    )
  }
}
