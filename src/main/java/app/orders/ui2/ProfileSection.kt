/*
 * Renders a profile header: a round image, a 12 dp gap, then the full name in bold title style.
 * ProfileHeader places ProfileImage inside the circle. ProfileImage loads a remote image by name
 * and passes the same silhouette drawable as both painter arguments.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.image.RemoteImage
import ro.ixnenia.bringo.ma.R

@Composable
fun ProfileHeader(name: String?, fullName: String) {
    // aspectRatio(1f) makes the width equal the 180 dp height, so CircleShape clips a circle
    // rather than an oval.
    Surface(
        modifier = Modifier.height(180.dp).aspectRatio(1f),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.background
    ) {
        ProfileImage(name)
    }
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = fullName,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

@Composable
fun ProfileImage(name: String?) {
    // name may be null and is passed on unchanged.
    RemoteImage(
        name,
        Modifier.padding(0.dp),
        painterResource(id = R.drawable.orders_ic_silhouette),
        painterResource(id = R.drawable.orders_ic_silhouette),
        null
    )
}
