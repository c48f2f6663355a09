package design

import androidx.compose.runtime.Composable

/** Content that another feature places in the main scaffold, looked up by this interface. */
interface TopContentProvider {
    @Composable
    fun Content()
}
