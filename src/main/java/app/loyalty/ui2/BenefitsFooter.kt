/*
 * Renders the inside of a badge as a full-width centered column: the badge icon loaded
 * asynchronously from its file path, then a bold line built from a string resource with the badge
 * name filled in.
 */
package app.loyalty.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.bo.CustomerBadgeBo
import coil3.compose.AsyncImage
import ro.ixnenia.bringo.ma.R

@Composable
fun BenefitsFooter(badge: CustomerBadgeBo) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so it has no content description, and it is kept at a fixed 40dp
        // square whatever the source image size.
        AsyncImage(
            model = badge.iconFilePath,
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(Modifier.height(8.dp))
        // badge.name is the format argument of the resource string.
        Text(
            stringResource(R.string.loyalty_benefits_available_from, badge.name),
            fontWeight = FontWeight.W700,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
