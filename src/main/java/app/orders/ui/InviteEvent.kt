/*
 * UI events for inviting: close, invite for a given order, and a phone change whose full number,
 * number and country may each be null.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.countries.data.CountryBo

sealed class InviteEvent : UiEvent() {
    data object Close : InviteEvent()
    data class Invite(val cart: OrderBo) : InviteEvent()
    data class PhoneChanged(
        val fullPhoneNumber: String?,
        val phoneNumber: String?,
        val country: CountryBo?
    ) : InviteEvent()
}
