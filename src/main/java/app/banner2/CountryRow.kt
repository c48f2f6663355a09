/*
 * Builds a composable lambda that draws one country as a small padded row, with a circular 24 dp
 * flag, a 4 dp gap and the country name in medium body text.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.countries.data.CountryBo

fun countryRow(
    country: CountryBo,
    selectedCountry: CountryBo
): @Composable () -> Unit = {
    Row(
        Modifier.padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is cropped to fill the 24 dp square before the circle clip, so a non-square
        // resource still fills the circle; it has no content description, so the name text beside
        // it carries the meaning.
        Image(
            painter = painterResource(country.flagResource),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // This 4 dp gap, together with the row's own 4 dp padding, sets all of the row's spacing.
        Spacer(Modifier.width(4.dp))
        // The label uses the row's own country.
        Text(
            text = country.name,
            modifier = Modifier.padding(end = 2.dp),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
