package app.ui.components2

class QuerySearchResetLambda(private val focusRequester: e2.o_2, private val onDismiss: () -> Unit, private val trailingVisible: androidx.compose.runtime.MutableState<Boolean>) : (p0.k2_2) -> Unit {
    override fun invoke(scope: p0.k2_2) {
        // State is reset before onDismiss runs, so the callback sees the trailing part hidden.
        focusRequester.t(false)
        trailingVisible.value = false
        onDismiss.invoke()
    }
}
