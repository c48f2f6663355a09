package app.companies.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.companies.CompanyFormState

/**
 * Each call makes a new state, so callers must remember it to keep one flag.
 */
internal class SearchEnabledChecker(private val descriptor: CompanyFormState, private val query: MutableState<String?>) : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        val value = query.value
        if (null != value && value.length != 0) {
            // The comparison result is not used; the state always starts as false
            query.value == descriptor.selectedCompany?.company
        }
        return mutableStateOf(false)
    }
}
