package app.loyalty.ui3

import app.loyalty.ui.Destination
import app.ui.lazylist.UiEvent

// A tap on the vendor status badge opens the loyalty benefits.
class VendorStatusClick(private val onAction: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onAction(Destination.BenefitsOpen)
}
