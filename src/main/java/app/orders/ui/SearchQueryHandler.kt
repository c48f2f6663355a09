/*
 * Function object that forwards each submitted string as an AddressConfirmed cart action.
 */
package app.orders.ui

class SearchQueryHandler(private val onSubmit: (CartAction) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        onSubmit(CartAction.AddressConfirmed(value))
    }
}
