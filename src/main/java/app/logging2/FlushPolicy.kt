package app.logging2

interface FlushPolicy {
   /**
    * Asynchronous (run at the first start, not in Application.onCreate) unless an implementation
    * overrides this.
    */
   fun isAsync(): Boolean {
      return true
   }

   suspend fun init(isDebug: Boolean)

   fun priority(): Int {
      // The default place in the run order unless an implementation overrides this.
      return 0
   }
}
