/*
 * Shows a full-width banner with an image above centred text, both loaded from app resources. The
 * content sits inside a clickable area with 8dp padding. It takes no parameters and keeps no
 * state, so every invocation draws the same content.
 */
package app.orders.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import navigation.LocalNavigationGraphProvider
import ro.ixnenia.bringo.ma.R

internal class FlashCartBanner {
	@Composable
	operator fun invoke() {
		// The value is read but not used further
		LocalNavigationGraphProvider.current

		// Padding comes after clickable, so the touch area also covers the 8dp inset.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.clickable { }
				.padding(8.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Image(
				painter = painterResource(R.drawable.orders_cart_flash_magic),
				contentDescription = ""
			)
			Text(
				stringResource(R.string.orders_flash_cart_magic),
				modifier = Modifier,
				textAlign = TextAlign.Center
			)

		}

	}
}
