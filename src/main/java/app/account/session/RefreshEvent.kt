package app.account.session

/**
 * One request to reload the session component. A plain class, so every new instance counts as a
 * new value of the signal, whatever [value] it carries.
 */
class RefreshEvent(val value: Int)
