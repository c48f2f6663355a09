package ro.ixnenia.bringo.loyalty.data

import ar.s_2
import ro.ixnenia.bringo.common.data.AppApiError

/**
 * Its adapter, LoyaltyApiErrorJsonAdapter, fills the inherited code, message and errors fields.
 */
@s_2(generateAdapter = true)
class LoyaltyApiError : AppApiError()
