/*
 * Routes one argument to one of three targets chosen by kind, returning nothing: a String into a
 * MutableState, an IntSize's width into a MutableIntState, or a UiEvent to an ActionViewModel.
 */
package app.companies.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import action.ActionViewModel
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent

class ActionRouter(
    val owner: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<String>
                state.value = it as String
            }

            1 -> {
                val widthState = owner as MutableIntState
                // Only the width is kept; the height of the IntSize is dropped.
                widthState.intValue = (it as IntSize).width
            }

            else -> {
                val vm: BaseViewModel = owner as ActionViewModel
                vm.submitAction(it as UiEvent)
            }
        }
    }
}
