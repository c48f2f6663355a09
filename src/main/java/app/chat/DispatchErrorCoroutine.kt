/*
 * Lets a suspending caller pass error details to the view model's handleError.
 */
package app.chat

import app.core.errors.ErrorInfo

suspend fun ChatViewModel.dispatchError(error: ErrorInfo.ErrorDetails) {
  handleError(error)
}
