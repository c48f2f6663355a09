/*
 * Wraps one of two view states, a country picker state or a marketing message state, and draws it
 * when called as a composable. The secondary constructors set kind to 0 or 1 from the state's
 * type, and invoke branches on that number. The marketing branch lays out an optional banner
 * image, the title and message, and a close button. The onClose callback is passed to
 * CountriesScreen in the picker branch and is called with null by the close button in the
 * marketing branch.
 */
package countries.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.ui.components2.PrimaryButton
import marketing.message.MarketingMessageViewState
import app.countries.picker.CountryPickerViewState
import ro.ixnenia.bringo.ma.R

internal class CountryNavContent private constructor(
    val kind: Int,
    val data: Any,
    val onClose: (Any?) -> Unit
) {

    /**
     * The primary constructor is private, so these two constructors are the only way to build an
     * instance, and each ties kind to the type of data.
     */
    constructor(viewState: CountryPickerViewState, onClose: (Any?) -> Unit) : this(0, viewState, onClose)

    constructor(viewState: MarketingMessageViewState, onClose: (Any?) -> Unit) : this(1, viewState, onClose)

    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls into the marketing branch. Only the marketing constructor
        // gives a non-zero kind, so the cast below matches the stored data.
        when (kind) {
            0 -> CountriesScreen(data as CountryPickerViewState, onClose)
            else -> {
                val navArgs = (data as MarketingMessageViewState).navArgs
                Column(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null or blank URL skips the image entirely rather than drawing an empty
                    // box.
                    if (!navArgs.imageUrl.isNullOrBlank()) {
                        // The image fills the width and takes a 16:9 height: on a 360dp-wide
                        // column it is 202.5dp tall. Crop fills that box and clipToBounds trims
                        // the overflow.
                        AsyncImage(
                            model = navArgs.imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(16f / 9f)
                                .clipToBounds(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The gap under the image is added only when there is text to separate, so a
                    // bare image with no title or message gets no extra space.
                    if (!navArgs.title.isNullOrBlank() || !navArgs.message.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        val title = navArgs.title
                        // Only null hides the title here, so a blank but non-null title still
                        // takes a line, unlike the blank check above.
                        if (title != null) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = title,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        val message = navArgs.message
                        if (message != null) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                text = message,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The button always shows, even when image, title and message are all
                        // absent.
                        PrimaryButton(
                            text = stringResource(id = R.string.stores_action_close),
                            onClick = { onClose(null) }
                        )
                    }
                }
            }
        }
    }
}
