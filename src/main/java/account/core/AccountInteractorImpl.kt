/*
 * Adapts the local profile repository into account operations: getters wrap observeLocalProfile in
 * small mapping flows that stay cold, while suspending calls read only its first value. Writes go
 * out as a profile update or, for stored token data, through a filtered deserializer whose
 * AuthorizationPojo tokens reach the migration use case.
 */
package account.core

import account2.ProfileRepository
import account.domain.BearerTokenMigrationUseCase
import account.profileupdate.ProfileUpdateParams
import app.auth.BearerTokenRepository
import app.logging2.Logger2
import userprofile.UserProfileLocalDataSource
import app.resource.Result
import android.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import ro.ixnenia.bringo.rest.pojos.AuthorizationPojo
import java.io.ByteArrayInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class AccountInteractorImpl(
    val accountRepository: ProfileRepository,
    val bearerTokenRepository: BearerTokenRepository,
    val authenticator: UserProfileLocalDataSource,
    val bearerTokenMigrationUseCase: BearerTokenMigrationUseCase,
    val logger: Logger2
) : AccountInteractor {

	/**
	 * The date is taken in the device's default time zone, e.g. epoch 0 formats as 1970-01-01 in
	 * UTC but as 1969-12-31 in zones west of it; only a Result.AddressResultSuccess counts as
	 * success.
	 */
	override suspend fun setBirthday(timestamp: Long): Boolean {
		val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
		val birthday = inputFormat.format(Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate())
		val params = ProfileUpdateParams(birthday = birthday)
		val success = accountRepository.pushProfileUpdate(params) is Result.AddressResultSuccess<*>
		
		return success
	}

	override suspend fun cleanLoggedUserWithoutToken() {
		// A stored non-empty token leaves any local user untouched.
		if (bearerTokenRepository.getBearerToken().isNotEmpty()) {
			return
		}

		println("XXX performMigrations should clean the logged user if any")
		// if we have a local stored user, clear it
		val user  = accountRepository.observeLocalProfile().firstOrNull()

		// firstOrNull gives null for an absent profile or an empty flow, and then nothing is
		// cleared.
		if (user != null)
			authenticator.clear()
	}

	override fun getSettings(): ExtendedUserInfoCombinedFlow {
		// Deduplicating by id stops profile edits for the same user from triggering another
		// extended-info request downstream.
		val userIdFlow = ExtendedUserInfoIdFlow(accountRepository.observeLocalProfile().distinctUntilChangedBy { it?.id })
		return ExtendedUserInfoCombinedFlow(userIdFlow, this)
	}

	override fun getUserFlow(): Flow<UserProfileBo?> {
		val flow: Flow<UserProfileBo?> = accountRepository.observeLocalProfile()

		return flow
	}

	override fun getSession(): ObservedLoggedUserStateFlow {
		val observe = accountRepository.observeLocalProfile()
		val sessionFlow = ObservedLoggedUserStateFlow(observe)

		return sessionFlow
	}

	override suspend fun logout(): Boolean {
		val flow = accountRepository.observeLocalProfile()
		// Returns whether the first local profile is non-null; first throws NoSuchElementException
		// if the flow completes without a value.
		val loggedIn = LoggedUserStateFlow(flow).first()

		return loggedIn
	}

	override fun getNotifications(): SkipMarketingPreferenceFlow {
		return SkipMarketingPreferenceFlow(accountRepository.observeLocalProfile())
	}

	override suspend fun refreshUser(): Long? {
		val user = accountRepository.observeLocalProfile()
		// Returns the first profile's id, or null for a null profile or an empty flow.
		val id = LoggedUserIdFlow(user).firstOrNull()

		return id
	}

	override suspend fun updatePassword(swapedNames: String) {
		// Malformed Base64 throws here, outside runCatching, so it is not logged below.
		val bytes = Base64.decode(swapedNames, Base64.DEFAULT)
		// Deserialize
		val result = kotlin.runCatching {
			object : ObjectInputStream(
				ByteArrayInputStream(
					bytes
                )) {
				/**
				 * Runs for every class descriptor in the stream, so the whole object graph is
				 * limited to the allowed set; a rejection becomes an InvalidClassException
				 * captured by runCatching.
				 */
				override fun resolveClass(desc: ObjectStreamClass): Class<*> {
					if (!isAuthorizationClass(desc.name)) {
						throw InvalidClassException(desc.name, "unexpected class in bearer token data")
					}
					return super.resolveClass(desc)
				}
			}.readObject() as Serializable
		}

		// After logging, getOrNull yields null, so the cast below skips migration; a successfully
		// read object of another type skips it as well.
		result.exceptionOrNull()?.also {
			logger
				.forTag("Migration.BearerToken")
				.logFailure(it, "exception while reading bearer token")
		}

		(result.getOrNull() as? AuthorizationPojo)?.also {
			val tokens = BearerTokenMigrationUseCase.TokenParams(accessToken = it.accessToken, refreshToken = it.refreshToken )
			bearerTokenMigrationUseCase.execute(tokens)
		}
	}

	/**
	 * Allows AuthorizationPojo and each of its superclasses up to java.lang.Object, plus String,
	 * Number and the boxed primitive types.
	 */
	private fun isAuthorizationClass(name: String): Boolean {
		var type: Class<*>? = AuthorizationPojo::class.java
		while (type != null) {
			if (type.name == name) return true
			type = type.superclass
		}
		return name in setOf(
			"java.lang.String", "java.lang.Number", "java.lang.Long", "java.lang.Integer",
			"java.lang.Short", "java.lang.Byte", "java.lang.Double", "java.lang.Float",
			"java.lang.Boolean", "java.lang.Character"
		)
	}
}
