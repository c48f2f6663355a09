package app.textaction

import app.textmenu.ViewModelBase

// Function reference to provide() of the given receiver.
class WorkflowReceiverReference(private val receiver: ViewModelBase) : () -> Any? {
    /**
     * provide() is called on every invoke, and its result is not cached.
     */
    override fun invoke(): Any? = receiver.provide()
}
