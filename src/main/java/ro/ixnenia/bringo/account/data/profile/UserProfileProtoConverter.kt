/*
 * Writes UserProfileProto records for a ProtoStore: writeParams copies each field of a Params
 * value onto the proto builder it runs on. Params is the flat carrier that saveUserProfile builds.
 * Its field order and types must stay in step with that call and with the proto schema.
 */
package ro.ixnenia.bringo.account.data.profile

import account2.SocialProvider
import com.google.protobuf.GeneratedMessageLite
import config.StoreConfig
import datastore.ProtoStore

internal class UserProfileProtoConverter : ProtoStore {

    // Not meant to be used; always throws.
    constructor() : this(throw NullPointerException())

    /**
     * The usable constructor; the StoreConfig goes straight to ProtoStore.
     */
    constructor(config: StoreConfig) : super(config)

    override fun defaultInstance(): GeneratedMessageLite<*, *> = UserProfileProto.getDefaultInstance()

    /**
     * params must be a Params and the receiver a UserProfileProto.Builder, or the casts throw
     * ClassCastException. Every field is overwritten from params, and the provider fallback below
     * is the only place where a builder value can carry over.
     */
    override fun GeneratedMessageLite.Builder<*, *>.writeParams(params: Any) {
        params as Params
        (this as UserProfileProto.Builder).apply profile@{
            id = params.id
            firstName = params.firstName
            lastName = params.lastName
            email = params.email
            nationalPhoneNumber = params.nationalPhoneNumber
            countryPhonePrefix = params.countryPhonePrefix
            phoneValid = params.phoneValid
            acceptMarketingPolicy = params.acceptMarketingPolicy
            isNew = params.isNew
            anonymous = params.anonymous
            enabled = params.enabled

            // Without a provider, keep the one already stored in the profile.
            authPlatformProvider = AuthPlatformProviderProto.newBuilder().apply {
                // A fresh provider message holding only the name is built on every write.
                name = params.authPlatformProvider?.name ?: this@profile.authPlatformProvider.name
            }.build()

            deviceRegId = params.deviceRegId
            createdAt = params.createdAt
            registerOption = params.registerOption
            source = params.source
            skipAskingForExternalMarketingPreference = params.skipAskingForExternalMarketingPreference
            externalProfileTransferEnabled = params.externalProfileTransferEnabled
            externalProfileEnrichmentEnabled = params.externalProfileEnrichmentEnabled
            externalCommunicationEnabled = params.externalCommunicationEnabled
            activeInvitedUsers = params.activeInvitedUsers
            activeInvitedUsersAvailablePromo = params.activeInvitedUsersAvailablePromo
            eligibleForLoyalty = params.eligibleForLoyalty
            birthday = params.birthday
        }
    }

    /**
     * The name, email and national phone fields arrive already encoded by saveUserProfile.
     * createdAt is epoch milliseconds, with 0 meaning unknown. authPlatformProvider is the only
     * nullable field.
     */
    internal data class Params(
        val id: Long,
        val firstName: String,
        val lastName: String,
        val email: String,
        val nationalPhoneNumber: String,
        val countryPhonePrefix: String,
        val phoneValid: Boolean,
        val acceptMarketingPolicy: Boolean,
        val isNew: Boolean,
        val anonymous: Boolean,
        val enabled: Boolean,
        val authPlatformProvider: SocialProvider?,
        val deviceRegId: String,
        val createdAt: Long,
        val registerOption: String,
        val source: String,
        val skipAskingForExternalMarketingPreference: Boolean,
        val externalProfileTransferEnabled: Boolean,
        val externalProfileEnrichmentEnabled: Boolean,
        val externalCommunicationEnabled: Boolean,
        val activeInvitedUsers: Int,
        val activeInvitedUsersAvailablePromo: Int,
        val eligibleForLoyalty: Boolean,
        val birthday: String,
    )

}
