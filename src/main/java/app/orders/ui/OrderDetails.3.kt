package app.orders.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.addresses.ui.AddressScreenRenderer
import app.di.LocalGlobals
import app.di2.MessageBuilder
import app.orders.mapping.OrderBo
import app.ui.lazylist.UiEvent
import app.util3.scaleToFraction
import com.google.android.gms.maps.model.LatLng
import ro.ixnenia.bringo.ma.R

/** Horizontal padding of [TitleSubtitle]. */
val spacing = 4.dp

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
    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing),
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
