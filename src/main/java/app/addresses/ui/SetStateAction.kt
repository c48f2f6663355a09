package app.addresses.ui

import state.ValueHolder

class SetStateAction(private val state: ValueHolder<String>) : Function1<String, Unit> {
    /**
     * Stores input exactly as typed, including empty strings, unlike CapitalizeAndSet.
     */
    override fun invoke(it: String) {
        state.value = it
    }
}
