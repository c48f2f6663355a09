/*
 * Draws a small badge: a 24dp circular icon, a 4dp gap and a bold label, vertically centred in a
 * row padded 4dp on every side. It is stored as a composable lambda rather than declared as a
 * function, so it can be passed straight into a content slot. It takes no parameters, so its look
 * comes only from the drawable and string resources.
 */
package app.banner2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * Bio indicator: a round bio icon followed by the bio label.
 */
val BioIndicatorContent: @Composable () -> Unit = {
    Row(modifier = Modifier
        .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description. Crop fills the 24dp square before the circle clip,
        // so art that is not square is trimmed rather than letterboxed.
        Image(
            painter = painterResource(R.drawable.products_ic_bio_indicator),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 2dp end padding adds to the row's own 4dp, giving the label a little more room on
        // its trailing side.
        Text(modifier = Modifier
            .padding(end = 2.dp),
            text = stringResource(R.string.products_label_bio),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium)
    }
}
