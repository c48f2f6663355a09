package app.loyalty.ui

class CardListContent(val cards: List<Any?>,
                      val onCardSelected: Function1<*, *>,
                      val selectedState: androidx.compose.runtime.MutableState<*>,
                      val expandedState: androidx.compose.runtime.MutableState<*>) : Function1<Any?, Any?> {
    /**
     * Registers exactly cards.size items. The item content reads the same list, so the count and
     * the data come from one source.
     */
    override fun invoke(listScope: Any?): Any? {
        val scope = listScope as androidx.compose.foundation.lazy.LazyListScope
        val size = cards.size
        val itemContent = CardListItemContent(cards, onCardSelected, selectedState, expandedState)
        scope.items(size, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(1816599093, true, itemContent))
        return Unit
    }
}
