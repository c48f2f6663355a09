package languages.mapping

/**
 * Whether a language that has just come from the server is the selected one: it is not; the local
 * data source and the repository mark the selected entry afterwards.
 */
class SelectionProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
