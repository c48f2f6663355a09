/*
 * When invoked with a scope that must cast to i0.d0_2, it passes i0.d0_2.b the card count, that
 * scope and a CardListItemContent built from the cards, callback and both states.
 */
package app.loyalty.ui

class CardListContent(val cards: List<Any?>,
                      val onCardSelected: Function1<*, *>,
                      val selectedState: n1.u1_2<*>,
                      val expandedState: n1.u1_2<*>) : Function1<Any?, Any?> {
    override fun invoke(listScope: Any?): Any? {
        val scope = listScope as i0.d0_2
        val size = cards.size
        val itemContent = CardListItemContent(cards, onCardSelected, selectedState, expandedState)
        i0.d0_2.b(size, scope, v1.i_2(1816599093, true, itemContent))
        return Unit
    }
}
