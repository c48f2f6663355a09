package app.account.screen

/** Wraps each entered string in a [ContactAction.OpenHyperlink] and passes it on. */
class StringForwarder(val callback: (ContactAction.OpenHyperlink) -> Unit) : (String) -> Unit
{
    // Each call builds a new action; the string is passed on unchanged.
    override fun invoke(value: String)
    {
        val up = ContactAction.OpenHyperlink(value)
        callback(up)
    }
}
