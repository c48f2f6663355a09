/*
 * Groups what the loyalty data layer needs: the card and asked-vendor store updaters and the card
 * BO mapper, each wrapped in dagger Lazy, plus the app dispatchers.
 */
package ro.ixnenia.bringo.loyalty.data

import app.resource.AppDispatchers
import dagger.Lazy
import app.loyalty.bo.UserLoyaltyCardBoMapper

class LoyaltyDataDependencies(
    val cardsDataStoreManager: Lazy<UserLoyaltyCardListProtoMapper>,
    val vendorsDataStoreManager: Lazy<LoyaltyVendorAskAddProtoMapper>,
    val cardBoMapper: Lazy<UserLoyaltyCardBoMapper>,
    val dispatchers: AppDispatchers,
)
