package styling

/**
 * A shared do-nothing handler, returned when no tap action applies.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no op implementation
    }
}
