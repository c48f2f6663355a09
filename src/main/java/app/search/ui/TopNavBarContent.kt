/*
 * A composable with an empty body, so calling it draws nothing.
 */
package app.search.ui

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarContent() {

}
