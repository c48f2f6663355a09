/*
 * Lays out a birthday share panel directly inside the caller's Column: a gift image, a centered
 * title, a tinted rounded box showing shareIndex, a centered message and a closing gap. Because it
 * is a ColumnScope extension, the align modifiers below position the image and the box
 * horizontally within that Column.
 */
package app.loyalty.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.BirthdayShareSheet(shareIndex: Int) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
      painter = painterResource(R.drawable.loyalty_gift_image),
      contentDescription = null,
      modifier = Modifier.padding(20.dp).align(Alignment.CenterHorizontally)
    )
    Text(
      text = stringResource(
          R.string.loyalty_benefits_bday_share_tite),
      modifier = Modifier.fillMaxWidth().padding(20.dp),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headlineMedium
    )
    // Blending onBackground at 15% alpha over background gives an opaque tint that follows the
    // theme; black over white, for example, yields a light grey that is 85% white.
    Surface(
      modifier = Modifier.padding(20.dp).align(Alignment.CenterHorizontally),
      shape = RoundedCornerShape(12.dp),
      color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f)
          .compositeOver(MaterialTheme.colorScheme.background)
    ) {
      // The index is shown as plain digits with no formatting, so 7 becomes "7".
      Text(text = shareIndex.toString())
    }
    Text(
      text = stringResource(
          R.string.loyalty_benefits_bday_share_message),
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyMedium
    )
    // The message has only horizontal padding, so this spacer supplies the gap below it.
    Spacer(modifier = Modifier.height(20.dp))
}
