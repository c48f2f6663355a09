/*
 * Merges social-connect results from eventFlow with the latest email from emailFlow, then decides
 * the next auth step. combine waits for both flows, and onStart seeds the email with "" so a
 * social result is not held back waiting for an email. Each combined pair goes through the
 * transform, which fills a blank result email, and then to the collector, which either opens email
 * confirmation or starts social login.
 */
package account.auth2

import account2.SocialConnectResultData
import compose.navigation.NavigationOptions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class AuthStateCombiner(private val viewModel: AuthViewModel) {

    suspend fun collectAuthResults() {
        val transform = AuthFlowTransform()
        val collector = AuthResultCollector(viewModel)

        combine(viewModel.eventFlow, viewModel.emailFlow.onStart { emit("") }) { t1, s ->
          transform(t1,s)
        }.collect(collector)
    }

    class AuthFlowTransform {
        suspend operator fun invoke(socialConnectResult: SocialConnectResultData?,s: String?): SocialConnectResultData? {
            var connectResult = socialConnectResult

            var socConnResult = connectResult
            if (socConnResult != null) {
                // If email is blank in socResult, replace with email from state

                val email = socConnResult!!.email
                if (email.isBlank() && s != null) {
                    socConnResult!!.email = s
                }
            }
            connectResult = socConnResult
            return connectResult
        }
    }

    class AuthResultCollector(private val viewModel: AuthViewModel) : FlowCollector<SocialConnectResultData?> {
        override suspend fun emit(value: SocialConnectResultData?) {
            // A null result, as emitted by AuthStateEmitter, triggers nothing.
            if (value == null) return

            if (value.email.isBlank()) {
                // Show confirm email screen
                viewModel.navigate("account/confirmEmail", NavigationOptions())
            } else {
                // Login user with social account
                viewModel.socialAuth(value)
            }
        }
    }
}
