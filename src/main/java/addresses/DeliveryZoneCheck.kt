package addresses

import app.addresses.ui.AddressNavigateOnSuccess
import app.core.errors.ErrorInfo
import app.util3.ActivityUtils.getString
import ro.ixnenia.bringo.ma.R

/**
 * Checks whether the selected address is within a delivery zone; if it is not, an error is reported,
 * otherwise the delivery eligibility decides the outcome.
 */
internal class DeliveryZoneCheck(
	private val vm: AddAddressViewModel,
	private val onSuccess: AddressNavigateOnSuccess
) {
	suspend operator fun invoke() {
		vm.loadingState.show()
		// Both coordinates use !!, so an address must already be in addressFlow before this runs.
		val inZone = vm.storesInteractor.findStoreAt(
			vm.addressFlow.value!!.latitude,
			vm.addressFlow.value!!.longitude,
			null
		)
		vm.loadingState.hide()

		if (!inZone) {
			vm.errorManager.report(
				ErrorInfo.Generic(
					78005,
					getString(vm.context, R.string.addresses_error_address_out_of_delivery_zone),
					ErrorInfo.Presentation.Standard
				)
			)
			// Out of zone, eligibility is never checked and onSuccess always receives false.
			onSuccess(false)
			return
		}

		onSuccess(vm.checkDeliveryEligibility())
	}
}
