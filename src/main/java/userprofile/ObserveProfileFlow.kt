/*
 * Maps a stream of stored profile protos to profile objects and emits exactly one value for each
 * upstream item. That value is a UserProfileBoImpl, or null when the email is blank or fails the
 * format check. Each collect call subscribes to the upstream again through a new private collector
 * that holds the downstream collector and the local data source. That data source supplies
 * sanitizing, the logger and the original user emails that decide firstSignInOnDevice.
 */
package userprofile

import account2.SocialProvider
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.account.data.profile.UserProfileProto
import util2.toSystemZone
import util2.validateEmail

class ObserveProfileFlow(
    private val upstream: Flow<UserProfileProto>,
    private val localDataSource: UserProfileLocalDataSource
) : Flow<UserProfileBoImpl?> {

    override suspend fun collect(collector: FlowCollector<UserProfileBoImpl?>) {
        // Each proto is mapped and passed downstream inside the upstream's own emit call, so
        // downstream sees values in upstream order.
        upstream.collect(ObserveProfileCollector(collector, localDataSource))
    }

    private class ObserveProfileCollector(
        private val collector: FlowCollector<UserProfileBoImpl?>,
        private val localDataSource: UserProfileLocalDataSource
    ) : FlowCollector<UserProfileProto> {
        override suspend fun emit(value: UserProfileProto) {
            val isNewUser = !value.email.isNullOrBlank() && !value.email.contains("@")
            // This sanitized value feeds only the format check. The email stored in the profile
            // comes from a separate sanitize call on the raw value.
            val sanitizedEmail = localDataSource.sanitize(value.email, isNewUser)
            collector.emit(
                if (!value.email.isNullOrBlank()) {
                    // The code treats any non-blank result from validateEmail as a failed check.
                    val validationMessage = validateEmail(sanitizedEmail, "invalid_email_address_format")
                    // A failed check logs a warning under the data source's tag and emits null,
                    // the same value a blank email produces.
                    if (validationMessage.isNotBlank()) {
                        localDataSource.logger
                            .forTag("UserProfileLocalDataSource")
                            .logWarning("invalid email address format")
                        null
                    } else UserProfileBoImpl(
                        id = value.id,
                        firstName = localDataSource.sanitize(
                            text = value.firstName ?: "",
                            newUser = isNewUser
                        ),
                        lastName = localDataSource.sanitize(
                            text = value.lastName ?: "",
                            newUser = isNewUser
                        ),
                        email = localDataSource.sanitize(
                            text = value.email,
                            newUser = isNewUser
                        ),
                        nationalPhoneNumber = localDataSource.sanitize(
                            text = value.nationalPhoneNumber ?: "",
                            newUser = isNewUser
                        ),
                        countryPhonePrefix = value.countryPhonePrefix ?: "",
                        phoneValid = value.phoneValid,
                        acceptMarketingPolicy = value.acceptMarketingPolicy,
                        isNew = value.isNew,
                        anonymous = value.anonymous,
                        enabled = value.enabled,
                        authPlatformProvider = value.authPlatformProvider.name.let { name ->
                            when {
                                // The proto enum's name is compared with the Google and Facebook
                                // provider names, ignoring case. Any other name, including unknown
                                // ones, becomes App, so this field is never null here.
                                SocialProvider.Google.INSTANCE.name.equals(name, true) -> SocialProvider.Google.INSTANCE
                                SocialProvider.Facebook.INSTANCE.name.equals(name, true) -> SocialProvider.Facebook.INSTANCE
                                else -> SocialProvider.App.INSTANCE
                            }
                        },
                        deviceRegId = value.deviceRegId,
                        createdAt = with(value.createdAt) {
                            // Zero marks an unset timestamp and becomes null. Any other value is
                            // read as epoch milliseconds in UTC and then moved to the system zone;
                            // for example, 86400000 is 1970-01-02T00:00Z before that move.
                            val mills = if (this == 0L) null else this
                            mills?.let {
                                ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC")).toSystemZone()
                            }
                        },
                        registerOption = value.registerOption,
                        source = value.source,
                        skipAskingForExternalMarketingPreference = value.skipAskingForExternalMarketingPreference,
                        externalCommunicationEnabled = value.externalCommunicationEnabled,
                        externalProfileEnrichmentEnabled = value.externalProfileEnrichmentEnabled,
                        externalProfileTransferEnabled = value.externalProfileTransferEnabled,
                        activeInvitedUsers = value.activeInvitedUsers,
                        activeInvitedUsersAvailablePromo = value.activeInvitedUsersAvailablePromo,
                        eligibleForLoyalty = value.eligibleForLoyalty,
                        birthday = value.birthday.takeIf { it.isNotEmpty() }
                    ).apply {
                        localDataSource.originalUserEmails()
                        // This is set after construction because it is a var left at its default
                        // of false in the constructor call. It becomes true when the sanitized
                        // email is not among the original user emails.
                        firstSignInOnDevice = !localDataSource.originalUserEmails().contains(this.email)
                    }
                } else null
            )
        }
    }
}
