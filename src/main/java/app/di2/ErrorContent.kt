/*
 * Lays out a snackbar's body as one full-width, vertically centered row: a fixed shipping
 * drawable, a 12dp gap, then the snackbar message. SnackbarContent places this row in the lower of
 * its two surfaces.
 */
package app.di2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/** Lambda wrapper for rendering snackbar error content. */
internal class ErrorContent(
	private val snackbarData: SnackbarData
) {

	@Composable
	operator fun invoke() {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The image has a null content description, so accessibility services treat it as
			// decorative and announce only the message text.
			Image(
				painter = painterResource(R.drawable.orders_ic_shipping),
				contentDescription = null,
				modifier = Modifier.size(30.dp)
			)
			Spacer(modifier = Modifier.width(12.dp))
			Text(text = snackbarData.visuals.message)
		}
	}
}
