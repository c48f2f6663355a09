package app.account.screen

/** Wraps each entered string in a [ContactAction.OpenHyperlink] and passes it on. */
class StringForwarder(el: (ContactAction.OpenHyperlink) -> Unit) : (String) -> Unit
{
    val callback = el

    // Each call builds a new action; the string is passed on unchanged.
    override fun invoke(value: String)
    {
        val up = ContactAction.OpenHyperlink(value)
        callback(up)
    }
}
