/*
 * Routes company UI events: add and edit become navigation to a companies route, and every other
 * event goes to the picker view model's submitAction.
 */
package app.companies.ui

import app.companies.CompanyPickerViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

internal class CompanyActionRouter(private val navigator: CompanyPickerViewModel) : Function1<UiEvent, Unit> {
    override fun invoke(action: UiEvent) {
        // AddCompany puts -1 in the route where EditCompany puts its companyId.
        when (action) {
            is CompanyAction.AddCompany ->
                navigator.navigate("companies/-1", NavigationOptions())
            is CompanyAction.EditCompany ->
                navigator.navigate(
                    "companies/${action.companyId}",
                    NavigationOptions()
                )
            else -> navigator.submitAction(action)
        }
    }
}
