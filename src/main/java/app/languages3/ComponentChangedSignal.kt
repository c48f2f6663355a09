package app.languages3

/**
 * Set on LanguageComponentManager.componentChanges after the component is rebuilt. Not a data
 * class: each instance is a distinct value, so the state flow emits every new signal.
 */
class ComponentChangedSignal(val id: Int)
