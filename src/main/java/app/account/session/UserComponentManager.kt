/*
 * Keeps one SessionComponent matched to the locally stored profile and exposes it through
 * generatedComponent. Construction blocks until the repository yields a first profile and builds
 * the starting component. A coroutine on the main dispatcher then collects later profiles. A null
 * profile drops the component, one with the same email only replaces currentUser, and any other
 * profile gets a freshly built component, with a refresh event sent first.
 */
package app.account.session

import account2.ProfileRepository

import app.di2.AppComponent

import app.resource.AppDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import dagger.hilt.internal.GeneratedComponentManager

import userprofile.UserProfileBoImpl

class UserComponentManager(
    dispatchers: AppDispatchers,
    private val userComponentProvider: AppComponent.SwitchingProvider<SessionComponent.Builder>,
    private val accountRepository: ProfileRepository,
) : GeneratedComponentManager<Any?> {
    private var currentUser: UserProfileBoImpl? = null

    private var userComponent: SessionComponent?
    private val refreshSignal = MutableStateFlow(RefreshEvent(0))

    init {
        val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

        // runBlocking holds the constructing thread until the first profile arrives, so
        // userComponent is set before generatedComponent can be called; refresh is false, so no
        // event is sent.
        userComponent = runBlocking {
            val profile = accountRepository.observeLocalProfile().first()
            currentUser = profile
            loadUserComponent(profile, false)
        }

        scope.launch {
            accountRepository.observeLocalProfile().collect(SessionFlowCollector())
        }
    }

    private inner class SessionFlowCollector : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            handleSession(value)
        }

        private suspend fun handleSession(profile: UserProfileBoImpl?) {
            // A profile equal to the current one, such as a repeat of the value read in init,
            // changes nothing.
            if (currentUser == profile) {
                return
            }

            if (profile == null) {
                currentUser = null
                userComponent = loadUserComponent(null, true)
                return
            }

            // Same account with updated data: keep the existing component.
            val email = profile.email
            if (email == currentUser?.email) {
                currentUser = profile
                return
            }

            currentUser = profile
            userComponent = loadUserComponent(profile, true)
        }
    }

    /**
     * Only a non-null profile gets a component, and the profile itself is never handed to the
     * builder.
     */
    suspend fun loadUserComponent(
        profile: UserProfileBoImpl?,
        refresh: Boolean,
    ): SessionComponent? {
        if (refresh) {
            refreshSignal.emit(RefreshEvent(0))
        }

        return if (profile != null) {
            userComponentProvider.get().build()
        } else {
            null
        }
    }

    override fun generatedComponent(): Any? = userComponent
}
