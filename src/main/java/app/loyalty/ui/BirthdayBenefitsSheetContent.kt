/*
 * Lays out the birthday benefits sheet as a vertical stack: a surprise image, a centered title and
 * message, a rounded tinted card holding the gift image from public settings, and a closing
 * message. It extends ColumnScope so each child can center itself with align, so it must be called
 * from a Column or a sheet's content block.
 */
package app.loyalty.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.brush.PlaceholderBuilder
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ColumnScope.BirthdayBenefitsSheetContent(viewState: BenefitsViewState) {
    // With no content description, accessibility services treat the image as decorative.
    Image(
        painter = painterResource(R.drawable.loyalty_surprise_image),
        contentDescription = null,
        modifier = Modifier
            .padding(20.dp)
            .align(Alignment.CenterHorizontally)
    )
    Text(
        text = stringResource(R.string.loyalty_benefits_bday_title),
        Modifier
            .fillMaxWidth()
            .padding(20.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium
    )
    Text(
        text = stringResource(R.string.loyalty_benefits_bday_message),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
    // Blending onBackground at 15% alpha over background gives an opaque tint that follows the
    // light or dark theme.
    Surface(
        modifier = Modifier
            .padding(20.dp)
            .align(Alignment.CenterHorizontally),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = .15f)
            .compositeOver(MaterialTheme.colorScheme.background)
    ) {
        // When publicSettings is null, the URL passed here is null as well.
        PlaceholderBuilder(viewState.publicSettings?.birthdayGiftImgUrl, numberOfLines = 3)
    }
    Text(
        text = stringResource(R.string.loyalty_benefits_bday_message_2),
        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
