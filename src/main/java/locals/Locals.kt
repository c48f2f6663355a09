package locals

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import app.core.errors.ErrorManager

/** The navigation controller of the app's NavHost, provided by the main content. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("no NavHostController provided") }

/** The app-wide snackbar host state. */
val LocalSnackbarHostState = staticCompositionLocalOf<SnackbarHostState> { error("no SnackbarHostState provided") }

/** The snackbar host state that the scaffold's snackbar host shows. */
val LocalScaffoldSnackbarHostState = staticCompositionLocalOf<SnackbarHostState> { error("no scaffold SnackbarHostState provided") }

/** The error manager whose errors the scaffold shows. */
val LocalErrorDispatcher = staticCompositionLocalOf<ErrorManager> { error("no ErrorManager provided") }

/** The session value read by the main content on its last pass. */
val LocalSession = staticCompositionLocalOf { false }
