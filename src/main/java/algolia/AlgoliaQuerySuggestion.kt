/*
 * Serializable holder for one suggested query string, null when absent.
 */
package algolia

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaQuerySuggestion(
    val query: String? = null
)
