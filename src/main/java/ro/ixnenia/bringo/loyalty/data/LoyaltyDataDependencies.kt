package ro.ixnenia.bringo.loyalty.data

import app.resource.AppDispatchers
import kr.a_2
import app.loyalty.bo.UserLoyaltyCardBoMapper

/**
 * Groups the card and vendor stores, card mapper and dispatchers.
 */
internal class LoyaltyDataDependencies(
    val cardsDataStoreManager: a_2<UserLoyaltyCardListProtoMapper>,
    val vendorsDataStoreManager: a_2<LoyaltyVendorAskAddProtoMapper>,
    val cardBoMapper: a_2<UserLoyaltyCardBoMapper>,
    val dispatchers: AppDispatchers,
)
