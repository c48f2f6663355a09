/*
 * Builds the activity's root composition and sets the requested screen orientation. It keeps a
 * saveable flag and a dark-mode State, then renders MainContent on a background-colored Surface
 * inside ThemedContent. The flag, the dark-mode State and a remembered NavHostController all go to
 * MainContent. DarkModeCollector drives the dark-mode value and receives the activity and the
 * current system dark setting. Which orientation rule applies depends on whether the dev tools
 * interactor reports itself enabled.
 */
package app.di2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.WindowMetricsCalculator
import ro.ixnenia.bringo.MainActivity
import ro.ixnenia.bringo.MainActivity.DarkModeCollector
import app.theme.ThemedContent

/** Composable wrapper to render the themed content and dark mode collector. */
internal class MainActivityContent(private val activity: MainActivity) {

	@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
	@Composable
	operator fun invoke() {
		// Kept across configuration changes by rememberSaveable, then passed on to
		// MainContent.
		val mutableState = rememberSaveable { mutableStateOf(false) }
		val isDarkMode = isSystemInDarkTheme()
		// Until the producer assigns a value the theme renders as light, because initialValue is
		// false.
		val darkModeState = produceState(
			initialValue = false,
			producer = { DarkModeCollector(activity, isDarkMode)(this) }
		)

		val devToolsInteractor = activity.devToolsInteractor
		if (devToolsInteractor.isEnabled()) {
			// Converts the window bounds from pixels to dp. For example, 1080 px wide at density
			// 2.625 gives about 411 dp, which WindowSizeClass rates as Compact (under 600 dp
			// wide), so the orientation is left unchanged.
			val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
			val width = metrics.bounds.width()
			val height = metrics.bounds.height()
			val density = activity.resources.displayMetrics.density
			val dpSize = DpSize(
				width = (width / density).dp,
				height = (height / density).dp
			)
			val sizeClass = WindowSizeClass.calculateFromSize(dpSize)
			// Full-user orientation (13) only when neither window dimension is compact.
			if (sizeClass.widthSizeClass != WindowWidthSizeClass.Compact &&
				sizeClass.heightSizeClass != WindowHeightSizeClass.Compact
			) {
				activity.requestedOrientation = 13
			}
		} else {
			// Without dev tools the orientation is set whatever the window size.
			activity.requestedOrientation = 13
		}

		ThemedContent(
			darkTheme = darkModeState.value,
			content = {
				// navigation controller kept across configuration changes
				val navController = rememberNavController()
				Surface(color = MaterialTheme.colorScheme.background) {
					MainContent(activity, navController, darkModeState, mutableState)()
				}
			}
		)
	}
}
