/*
 * Renders one of two small action pieces chosen by an integer code, and defines a map-node update
 * lambda that pushes a Boolean flag to a map delegate. The composable picks its branch with a when
 * that has no else branch, so any code other than 0 or 1 emits nothing. The lambda runs with a
 * tp.m3_2 receiver and turns the binder's checked RemoteException into the Maps SDK's unchecked
 * RuntimeRemoteException.
 */
package app.addresses.ui

import android.os.RemoteException
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.RuntimeRemoteException
import ro.ixnenia.bringo.ma.R

/**
 * [isMapUsageHint] 0 shows the map usage hint row, 1 the delete-store icon.
 */
@Composable
fun ActionContent(isMapUsageHint: Int) {
    when (isMapUsageHint) {
        0 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, so accessibility services read only the
                // hint text beside it.
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    tint = Color.White,
                )
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the text all the width left after the icon and the 8dp spacer,
                // so a long hint wraps instead of widening the row.
                Text(
                    text = stringResource(R.string.addresses_map_usage_hint),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        1 -> {
            // Unlike the hint icon, this one has a content description, because this branch shows
            // no text label next to it.
            Icon(
                painter = painterResource(R.drawable.orders_ic_delete_24),
                contentDescription = stringResource(R.string.orders_cart_delete_store),
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

/** Map node update that forwards the flag to the map delegate. */
val mapFlagUpdate: tp.m3_2.(Boolean) -> Unit = { enabled ->
    val map = a
    try {
        map.a.h(enabled)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
}
