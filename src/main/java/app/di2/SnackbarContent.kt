/*
 * Stacks two primary-colored surfaces in a column for one snackbar. The top surface, rounded by
 * 16dp only at its top-start corner, holds SnackbarLambda with index 1. The lower surface holds
 * ErrorContent's icon-and-message row.
 */
package app.di2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.SnackbarLambda

/** Renders a snackbar as two stacked surfaces. */
@Composable
internal fun SnackbarContent(snackbarData: SnackbarData) {
	Column {
		val primary = MaterialTheme.colorScheme.primary

		Surface(
			shape = RoundedCornerShape(topStart = 16.dp),
			color = primary,
			content = { SnackbarLambda(snackbarData, 1)() }
		)

		Surface(
			color = MaterialTheme.colorScheme.primary,
			content = { ErrorContent(snackbarData)() }
		)
	}
}
