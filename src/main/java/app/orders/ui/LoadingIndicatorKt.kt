/*
 * Draws a circular surface with a shadow in the background colour, centred in the enclosing Box.
 * It is 37.5% of the available width and kept square so it stays round, and it is filled with the
 * shared logo content from WaitingLogoSingletons.
 */
package app.orders.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.LoadingIndicator() {
	Surface(
		modifier = Modifier
			.fillMaxWidth(0.375f)
			.aspectRatio(1f)
			.align(Alignment.Center),
		shape = CircleShape,
		color = MaterialTheme.colorScheme.background,
		shadowElevation = 8.dp,
		content = { WaitingLogoSingletons.logoContent.invoke(currentComposer, 0) }
	)
}
