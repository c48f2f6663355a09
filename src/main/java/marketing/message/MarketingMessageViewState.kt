/*
 * Holds an immutable snapshot drawn by the marketing message screen, in which loading and error
 * default to idle and absent.
 */
package marketing.message

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph.MarketingMessageNode.NavArgs

data class MarketingMessageViewState(
    val navArgs: NavArgs,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
)
