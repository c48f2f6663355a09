package design

import androidx.compose.runtime.Composable

/**
 * What the main scaffold shows above its navigation host and at the end of its bottom column when
 * no feature of the app places anything there: nothing.
 */
class EmptyScaffoldContent : TopContentProvider, ColumnContentProvider {
    @Composable
    override fun Content() {
    }
}
