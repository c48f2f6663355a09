package app.store.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.ProgressDots

internal class StoreSectionContent(
    private val variant: Int
) {
    @Composable
    operator fun invoke() {

        // Variant 0 renders nothing; every other variant shows the progress dots.
        if (variant != 0) {

            // Asymmetric padding: 8dp before the dots and 16dp after them.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
            ) {
                // 8dp dots 4dp apart, fading down to 30% alpha.
                ProgressDots(
                    dotSize = 8.dp,
                    spacing = 4.dp,
                    minAlpha = 0.3f
                )
            }

        }

    }

}
