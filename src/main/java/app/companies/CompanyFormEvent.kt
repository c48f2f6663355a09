package app.companies

import app.ui.lazylist.UiEvent

sealed class CompanyFormEvent : UiEvent() {
    /** Looks the company up by its tax id (CIF) and fills the form with what is found. */
    data class CheckCif(val cif: String) : CompanyFormEvent()

    /** Creates the company, or updates it when it has an id. */
    data class Save(val company: CompanyDetails) : CompanyFormEvent()
}
