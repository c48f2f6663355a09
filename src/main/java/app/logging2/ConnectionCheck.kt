package app.logging2

interface ConnectionCheck {
   /**
    * Suspends until the initializers have run.
    */
   suspend fun checkConnection(force: Boolean, silent: Boolean)
}
