package app.account.phoneverify

import n1.u1_2

private class ErrorMessageSetter(val errorState: u1_2<String>) : ( String, String?, Pair<String, String>? ) -> Unit { 
  /**
   * Only the error string is stored; the text and pair arguments are ignored.
   */
  override fun invoke(error: String, text: String?, pair: Pair<String, String>?) {
    errorState.value = error
  }
}
