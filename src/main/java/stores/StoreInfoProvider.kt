package stores

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Looked up by class in the composable instances provider: gives the subtitle line shown under a
 * store's name in a store header (null while there is none).
 */
interface StoreInfoProvider {
    @Composable
    fun storeSubtitle(storeSlug: String): State<String?>
}
