/*
 * Adapts one of three view-model operations to a single-argument function, chosen by kind. Kind 0
 * submits a navigation action to a product list view model and returns Unit. Kind 1 returns the
 * auth validator's result for a string. Any other kind returns an account error, with a localized
 * message for two error codes.
 */
package products.list

import account2.AccountViewModel
import account.auth2.AuthViewModel
import app.banner2.ProductNavigation
import app.core.errors.ErrorInfo
import app.util3.ActivityUtils
import app.viewmodel2.BaseViewModel
import products.ProductListViewModel
import ro.ixnenia.bringo.ma.R

class ActionDispatcher(val target: BaseViewModel, val kind:Int) :
    Function1<Any?, Any?> {
    /**
     * Each branch casts target and param unchecked, so a kind paired with the wrong view model or
     * argument type fails with ClassCastException.
     */
    override operator fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> {
                (target as ProductListViewModel).submitAction(param as ProductNavigation)
                Unit
            }
            1 -> (target as AuthViewModel).validator.validate(param as String)
            else -> {
                val viewModel = target as AccountViewModel
                val context = viewModel.context
                var errInfo = param as ErrorInfo
                // Only the message changes, through copy. Codes other than 56007 and 56006 return
                // the incoming ErrorInfo unchanged.
                when (errInfo.code) {
                    56007 -> {
                        errInfo = errInfo.copy(
                            message = ActivityUtils.getString(context, R.string.account_err_anonymous_account)
                        )
                    }
                    56006 -> {
                        errInfo = errInfo.copy(
                            message = ActivityUtils.getString(context, R.string.account_err_account_disabled)
                        )
                    }
                }
                errInfo
            }
        }
}
