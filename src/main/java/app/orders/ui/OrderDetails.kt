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
import app.orders.data.OrderViewState as OrderState
import app.orders.mapping.OrderBo
import app.orders.ui2.LabelValueRow
import app.orders.ui2.LabelValueStyle
import app.ui.components.formatCurrencyComposable
import app.ui.components.print
import app.ui.components2.FilterButton
import app.ui.components2.FilterButtonWithSubtitle
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import store.Store
import app.ui.lazylist.OrderAction
import analytics.ScreenTracker
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.addresses.ui.AddressScreenRenderer
import app.di.LocalGlobals
import app.di2.MessageBuilder
import app.ui.lazylist.UiEvent
import app.util3.scaleToFraction
import com.google.android.gms.maps.model.LatLng
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import app.icons.InfoIcon
import app.orders.data.ShoppingProgress
import app.orders.ui2.statusColor
import app.orders.ui2.statusIcon
import androidx.compose.ui.window.Dialog
import app.orders.ui.ActionButtonComposable
import app.orders.ui.MessageBanner
import app.settings.PermissionRequestContent
import kotlin.jvm.functions.Function0
import app.languages.LanguageStore
import app.orders.mapping.OrderEventBo
import ordertexts.orderEventText
import pricing.formatAmount
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import ordercomponents.getOrderEventText
import ordermodel.OrderParticipant

private val summarySpacing = 20.dp

@Composable
fun OrderTabs(
  orderState: OrderState,
  selected: OrderTab,
  onChange: (OrderTab) -> Unit,
) {
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = summarySpacing)) {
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
  val languageStore = LanguageStore.languageStore.current.value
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
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondary.copy(alpha = 1f))) {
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
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.error.copy(alpha = 1f))) {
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
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.error)) {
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
    backgroundColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    borderColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
    dismissible = false,
    onDismiss = { },
  )
}

@Composable
fun OrderTotals(order: OrderBo) {
  val languageStore = LanguageStore.languageStore.current.value
  val locale = languageStore.locale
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
    if (order.isCancellable() && order.totalEstimate() != null) {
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


@Composable
fun orderDetailsSection(modifier: Modifier, order: OrderBo) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_details_long),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {

        }
    }

}

@Composable
fun deliveryPartyRow(order: OrderBo, onAction: (OrderAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = spacing),
            text = if( order.coordinator != null ) {
                stringResource(id = R.string.orders_label_order_the_coordinator)
            } else {
                stringResource(id = R.string.orders_label_order_the_shopper)
            },
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            modifier = Modifier
                .padding(horizontal = spacing),
            shape = RoundedCornerShape(size = 16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {
        }
    }
}

@Composable
fun orderStatusRow(status: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_status),
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold
        )

        // Unknown status codes are shown as the raw string instead of a localized label.
        Text(
            text = when (status) {
                "new" -> stringResource(id = R.string.orders_status_new)
                "fulfilled" -> stringResource(id = R.string.orders_status_fulfilled)
                "cancelled" -> stringResource(id = R.string.orders_status_cancelled)
                else -> status
            },
            style = MaterialTheme.typography.titleSmall,
            color = when (status) {
                "fulfilled" -> MaterialTheme.colorScheme.secondary
                "cancelled" -> MaterialTheme.colorScheme.error
                else -> MaterialTheme.colorScheme.secondary
            },
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun storeSection(store: Store, enabled: Boolean, onAction: (OrderAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = spacing, vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_the_store),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // With enabled false the surface ignores taps, so OpenStore is never sent.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
            onClick = {
                onAction(OrderAction.OpenStore(store))
            },
            enabled = enabled
        ) {
        }
    }
}

/** Horizontal padding of [TitleSubtitle]. */
val titleSubtitleSpacing = 4.dp

@Composable
fun IconTextButton(
  modifier: Modifier,
  @DrawableRes iconRes: Int,
  label: String,
  selected: Boolean,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  // Clickable only while selected. The label text below the icon is shown only when enabled is
  // false.
  Column(
    modifier =
      modifier.clickable(enabled = selected, onClick = onClick).padding(vertical = 8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Faded foreground over the background when the button is not clickable.
    val tint =
      if (selected) MaterialTheme.colorScheme.onBackground
      else
        MaterialTheme.colorScheme.onBackground
          .copy(alpha = 0.2f)
          .compositeOver(MaterialTheme.colorScheme.background)
    Icon(painterResource(iconRes), contentDescription = label, tint = tint)
    if (!enabled) {
      Spacer(Modifier.height(4.dp))
      Text(
        label,
        style = MaterialTheme.typography.bodySmall,
        color = tint,
        fontWeight = FontWeight.Bold,
      )
    }
  }
}

@Composable
fun ContactActions(
  selected: Boolean,
  enabled: Boolean,
  phoneNumber: String,
  email: String,
  fullWidth: Boolean,
  onEvent: (UiEvent) -> Unit,
) {
  // The row fills the width only when fullWidth is false. Each button's equal weight splits the
  // row evenly.
  Row(
    modifier =
      Modifier.then(if (!fullWidth) Modifier.fillMaxWidth() else Modifier),
    horizontalArrangement = Arrangement.SpaceEvenly,
  ) {
    IconTextButton(
      modifier = Modifier.weight(1f),
      iconRes = R.drawable.orders_ic_write_message,
      label = stringResource(R.string.orders_action_write_message),
      selected = selected,
      enabled = fullWidth,
      onClick = { onEvent(UiEvent.Contact) },
    )

    // This button's clickability follows enabled, while the message button's follows selected.
    IconTextButton(
      modifier = Modifier.weight(1f),
      iconRes = R.drawable.orders_ic_call_support,
      label = phoneNumber,
      selected = enabled,
      enabled = fullWidth,
      onClick = { onEvent(UiEvent.Call(email)) },
    )
  }
}

@Composable
fun TitleSubtitle(title: String, subtitle: String) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = titleSubtitleSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(title, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Bold)
    Text(subtitle, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.ExtraBold)
  }
}

@Composable
fun OrderMap(
  modifier: Modifier,
  order: OrderBo,
  routeWidthPx: Float = 40f,
  routeUseForeignKeysPolyline: Boolean = false,
) {
  Box(modifier = Modifier.fillMaxWidth().then(modifier)) {
    val context = LocalContext.current

    // When a shopper is needed the key is the constant Unit, so the list is built once for this
    // composition. Otherwise it is rebuilt whenever deliveryInfo changes.
    val markersState =
      remember(if (order.needsShopper) Unit else order.deliveryInfo) {
        val markers = mutableListOf<MapMarkerData>()

        // Delivery and shopper markers are added only when no shopper is needed. The store marker
        // is added whenever the retailer has a position. A null drawable still adds the marker,
        // with a null icon.
        if (!order.needsShopper) {
          order.deliveryLocation?.let {
            // setBounds must come before draw, or the drawable paints nothing onto the bitmap. The
            // bitmap is then scaled: by 0.7 for the delivery and store pins, 0.85 for the shopper
            // pin.
            val iconBitmap =
              context
                .getDrawable(R.drawable.orders_ic_delivery_map_pin)
                ?.let { d ->
                  d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                  val bitmap =
                    Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
                  val canvas = Canvas(bitmap)
                  d.draw(canvas)
                  bitmap.scaleToFraction(fraction = 0.7f)
                }
            markers += MapMarkerData(position = it, halfScaleIcon = iconBitmap, zIndex = 1f)
          }
        }

        order.retailer?.latLng?.let {
          val iconBitmap =
            context.getDrawable(R.drawable.orders_ic_store_map_pin)?.let { d ->
              d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
              val bitmap =
                Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
              val canvas = Canvas(bitmap)
              d.draw(canvas)
              bitmap.scaleToFraction(fraction = 0.7f)
            }
          markers += MapMarkerData(position = it, halfScaleIcon = iconBitmap, zIndex = 1f)
        }

        if (!order.needsShopper) {
          order.deliveryInfo?.let { info ->
            val shopperLatLng =
              if (info.latitude != null && info.longitude != null) {
                LatLng(info.latitude, info.longitude)
              } else null
            shopperLatLng?.let {
              val iconBitmap =
                context
                  .getDrawable(R.drawable.orders_ic_shopper_map_pin)
                  ?.let { d ->
                    d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    val bitmap =
                      Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    d.draw(canvas)
                    bitmap.scaleToFraction(fraction = 0.85f)
                  }
              // zIndex 10 against 1 for the other pins, so this marker is drawn above them where
              // they overlap.
              markers += MapMarkerData(position = it, halfScaleIcon = iconBitmap, zIndex = 10f)
            }
          }
        }

        markers
      }

    // Throws IllegalStateException when no provider is registered under this class or it has
    // another type.
    val mapRender =
      LocalGlobals.current.providers[AddressScreenRenderer::class.java] as? AddressScreenRenderer
        ?: throw IllegalStateException(
          MessageBuilder.concat("Unable to find '", AddressScreenRenderer::class.java, "' provider.")
        )
    // mapView returns a composable, which is invoked right away inside this Box.
    mapRender.mapView(
        modifier = Modifier.fillMaxSize(),
        markers = markersState,
        routeWidthPx = routeWidthPx,
        routeUseForeignKeysPolyline = routeUseForeignKeysPolyline,
      )
      .invoke()
  }
}

@Composable
fun ProgressSheet(
    icon: Painter = rememberVectorPainter(InfoIcon),
    title: AnnotatedString,
    bg: Color,
    textColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clicks are ignored while enabled is false.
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

/**
 * Emits its three elements straight into the caller's layout, so it is meant to be placed inside a
 * Row.
 */
@Composable
fun StatusCount(count: String, status: String) {
    Image(
        painter = painterResource(statusIcon(status)),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = 3.dp).size(16.dp),
    )
    Text(
        text = count,
        color = statusColor(status),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium,
    )
    // Trailing gap separates adjacent counts and also follows the last one.
    Spacer(Modifier.size(16.dp))
}

@Composable
fun ShoppingProgressCard(progress: ShoppingProgress) {
    Row(
        modifier = Modifier.padding(horizontal = HorizontalPadding).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.orders_label_order_progress),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Share of lines already handled (found, partially found or not found)
        val progressPct = ((progress.partialLines + progress.unfoundLines + progress.foundLines) * 100.0 /
            progress.totalLines).toInt()
        // Truncates toward zero, e.g. 3 found, 1 partial and 1 unfound of 8 lines gives 62.5,
        // shown as 62. When totalLines and all counts are 0, the Double result is NaN and toInt()
        // yields 0.
        Text(
            text = stringResource(R.string.orders_progress_percent, progressPct),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // The breakdown row and its spacing appear only when the order has lines. The divider below is
    // always drawn.
    if (progress.totalLines > 0) {
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the found count carries the total as its denominator. Statuses with a zero
            // count are left out entirely.
            if (progress.foundLines > 0) {
                StatusCount("${progress.foundLines}/${progress.totalLines}", "found")
            }
            if (progress.partialLines > 0) {
                StatusCount(progress.partialLines.toString(), "found_partial")
            }
            if (progress.unfoundLines > 0) {
                StatusCount(progress.unfoundLines.toString(), "unfound")
            }
        }
        Spacer(Modifier.height(10.dp))
    }
    HorizontalDivider(thickness = 8.dp)
}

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
    val locale = LanguageStore.languageStore.current.value.locale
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

// Horizontal padding of the detail sections.
val detailSectionSpacing: Dp = 0.dp

/**
 * Renders the whole detail body as a single column that takes the space left in the parent column.
 * The layout branches on isCompact and on pickup versus delivery. onSelect receives a store, the
 * order or a participant role, so the caller must tell them apart by type.
 */
@Composable
fun ColumnScope.orderdeliverydetails(
    order: OrderBo,
    isReadOnly: Boolean,
    isCompact: Boolean,
    onSelect: (Any) -> Unit,

    ) {
    // weight(1f) comes before verticalScroll so the scroll container gets a bounded height from
    // the parent instead of measuring its full content.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp)
    ) {
        // Delivery orders not handled by a dispatcher always show this row. A null estimate falls
        // back to the "unknown" text.
        if (!order.isClickAndCollect() && !order.isDispatched()) {
            TitleSubtitle(
                stringResource(R.string.orders_label_order_delivery_estimate),
                order.deliveryEstimate ?: stringResource(R.string.orders_label_order_delivery_estimate_unknown)
            )
        }
        // A blank pickup interval hides the row instead of showing an empty subtitle.
        if (order.isClickAndCollect() && !order.pickupInterval.orEmpty().isBlank()) {
            TitleSubtitle(stringResource(R.string.orders_label_order_pickup_interval), order.pickupInterval.orEmpty())
        }

        // With no events this is null, and getOrderEventText still receives it. The result is
        // shown only when non-empty and outside compact mode.
        val firstchild = order.events.firstOrNull()
        val orderEventText = firstchild?.text
        val formattedText = getOrderEventText(
            orderEventText,
            order.isClickAndCollect(),
            order.formatPickupInterval()
        )

        if (formattedText.isNotEmpty() && !isCompact) {
            Text(
                text = formattedText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = detailSectionSpacing),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // In compact mode the status list and map split the row evenly. The map height follows its
        // width, so a 180dp half is 100dp tall at 1.8. Otherwise the map is a fixed 250dp.
        if (isCompact) {
            // Status list and map side by side
            Row(modifier = Modifier.padding(horizontal = detailSectionSpacing)) {
                Column(modifier = Modifier.weight(1f)) {
                    // With no events the left half stays empty but keeps its width.
                    order.events.takeIf { it.isNotEmpty() }?.let { events ->
                        OrderStatusList(events, order.isClickAndCollect(), order.formatPickupInterval())
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    OrderMap(Modifier.aspectRatio(1.8f), order)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            OrderMap(
                Modifier
                    .height(250.dp)
                    .padding(horizontal = detailSectionSpacing),
                order
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (order.isClickAndCollect()) {
            // Pickup orders without a store show none of this section, so there are no buttons and
            // no divider.
            order.store()?.let { store ->
                showOnlinePaymentstatus(store, true, false) { onSelect(store) }
                // Editing needs editsLeft other than zero, so negative values also show the
                // button. The order must also be unlocked and the screen not read-only.
                if (order.isClickAndCollect() && order.editsLeft != 0 && !order.isLocked && !isReadOnly) {
                    Button(
                        onClick = { onSelect(order) },
                        modifier = Modifier
                            .height(46.dp)
                            .fillMaxWidth()
                            .padding(horizontal = detailSectionSpacing),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                    ) {
                        Text(text = stringResource(R.string.orders_label_edit_order))
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                designsystem.IconTextButton(
                    modifier = Modifier
                        .height(46.dp)
                        .padding(horizontal = detailSectionSpacing),
                    text = stringResource(R.string.orders_label_navigation_directions),
                    icon = R.drawable.orders_ic_navigation_directions,
                    isOutlined = true,
                    onClick = { onSelect(store) }
                )
                Spacer(modifier = Modifier.height(12.dp))
                // 5% onBackground composited over background gives an opaque, lightly tinted
                // container in both light and dark themes.
                Button(
                    onClick = { onSelect(order) },
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = detailSectionSpacing),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                            .compositeOver(MaterialTheme.colorScheme.background)
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                ) {
                    Text(text = stringResource(R.string.orders_label_cancel_order))
                }
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 8.dp)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // Compact mode already placed the status list beside the map, so it is added here only in
        // the full layout.
        if (!isCompact) {
            Spacer(modifier = Modifier.height(8.dp))
            order.events.takeIf { it.isNotEmpty() }?.let { events ->
                OrderStatusList(events, order.isClickAndCollect(), order.formatPickupInterval())
                Spacer(modifier = Modifier.height(16.dp))
            }
            HorizontalDivider(thickness = 8.dp)
        }

        if (!order.isClickAndCollect()) {
            // Only one participant card is shown, chosen in the order dispatcher, picker, shopper.
            // If the chosen participant is null, nothing is shown and there is no fallback to the
            // next role. Only the shopper card shows contact details and forwards taps.
            when {
                order.isDispatched() -> {
                    order.dispatcher?.let { dispatcherInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.DISPATCHER,
                            participant = dispatcherInfo,
                            isContactVisible = false,
                            action = { }
                        )
                    }
                }

                order.isHandledByPicker() -> {
                    order.picker?.let { pickerInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.PICKER,
                            participant = pickerInfo,
                            isContactVisible = false,
                            action = { }
                        )
                    }
                }

                else -> {
                    order.shopper?.let { shopperInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.SHOPPER,
                            participant = shopperInfo,
                            action = { onSelect(OrderParticipant.ParticipantRole.SHOPPER) }
                        )
                    }
                }
            }

            order.store()?.let { vendor ->
                HorizontalDivider(thickness = 8.dp)
                showOnlinePaymentstatus(vendor, false, false) { onSelect(vendor) }
                HorizontalDivider(modifier = Modifier.padding(horizontal = detailSectionSpacing))
            }
        }
        if (order.isBagsRecyclingEnabled) {
            Spacer(modifier = Modifier.height(16.dp))
            // A positive count shows a label/value row. Zero or less shows the section title with
            // explanatory text instead.
            if (order.recycledBagsCount > 0) {
                ordercomponents.LabelValueRow(
                    modifier = Modifier.padding(horizontal = detailSectionSpacing),
                    label = stringResource(R.string.orders_bags_recycling_section),
                    value = order.recycledBagsCount.toString(),
                )

            } else {
                Text(
                    text = stringResource(R.string.orders_bags_recycling_section),
                    modifier = Modifier.padding(horizontal = detailSectionSpacing),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.orders_bags_recycling_info),
                    modifier = Modifier.padding(horizontal = detailSectionSpacing),
                    color = LocalTextStyle.current.color.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(modifier = Modifier.padding(horizontal = detailSectionSpacing))

        }
        // Totals are shown for every order type, always last.
        Spacer(modifier = Modifier.height(16.dp))
        showOrderTotals(order)
        Spacer(modifier = Modifier.height(16.dp))


    }

}
