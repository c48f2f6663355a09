/*
 * Contract for turning parsed category deep-link data into a navigable Uri, or null.
 */
package app.categories

import android.net.Uri
import ro.ixnenia.bringo.loading.data.DeepLinkData

interface CategoryDeepLinkAnalyzer {
    suspend fun analyzeDeepLink(parsedDeepLinkData: DeepLinkData.Category?): Uri?
}
