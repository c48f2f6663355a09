/*
 * Turns a UserProfileDto into a UserProfileBoImpl, splitting the phone number into a country
 * prefix and a national part and normalising flags. Phone parsing uses the ISO code of the country
 * that ResourceRequester resolves. A settings flag decides whether a non-empty number counts as
 * valid without verification.
 */
package ro.ixnenia.bringo.account.data.profile

import app.requests.ResourceRequester
import datetime.DateTimeConverter
import mapper.list.Mapper
import phonenumber.PhoneNumberInteractor
import ro.ixnenia.bringo.countries.data.CountryBo
import app.settings2.SettingsInteractor
import userprofile.UserProfileBoImpl

class UserProfileDtoMapper(
    private val phoneNumberInteractor: PhoneNumberInteractor,
    private val countriesInteractor: ResourceRequester,
    private val settingsInteractor: SettingsInteractor,
) : Mapper<UserProfileDto, UserProfileBoImpl> {

    /**
     * Parses against the resolved country's ISO alpha-2 code, or an empty code when none resolves.
     * A null result means parsing failed; otherwise map strips the country's prefix from the first
     * element.
     */
    suspend fun parseNationalNumber(nationalNumber: String): Pair<String, CountryBo>? {
        val countryIsoCode: String = countriesInteractor.resolveProvider()?.isoAlpha2Code.orEmpty()
        return phoneNumberInteractor.parseNumberSuspend(nationalNumber, countryIsoCode)
    }

    override suspend fun map(value: UserProfileDto): UserProfileBoImpl {
        var nationalPhoneNumber: String = value.phoneNumber
        var countryPhonePrefix: String = ""
        // On null, the raw phone string stays as the national number and the prefix stays empty.
        // Otherwise the prefix is removed only when the text starts with it. For example,
        // "40712345678" with prefix "40" gives "712345678".
        val parsedResult: Pair<String, CountryBo>? = parseNationalNumber(value.phoneNumber)
        if (parsedResult != null) {
            countryPhonePrefix = parsedResult.second.phonePrefix
            nationalPhoneNumber = parsedResult.first.removePrefix(countryPhonePrefix)
        }
        // A non-empty phone number counts as valid unless the setting asks for it to be verified.
        val verifyPhoneSetting: Boolean = settingsInteractor.isVerifyPhone2()
        val forceValidPhone: Boolean = !verifyPhoneSetting && nationalPhoneNumber.isNotEmpty()
        val phoneValid: Boolean = value.phoneValid || forceValidPhone
        // A missing enabled defaults to true, either anonymous flag marks the profile anonymous,
        // and a blank createdAt becomes null. eligibleForLoyalty is true only for the value 1. The
        // skip flag is set once any of the three external flags is present, whatever its value.
        // authPlatformProvider stays null, so the proto converter keeps the stored provider.
        return UserProfileBoImpl(
            id = value.id,
            firstName = value.firstName,
            lastName = value.lastName,
            email = value.email,
            nationalPhoneNumber = nationalPhoneNumber,
            countryPhonePrefix = countryPhonePrefix,
            phoneValid = phoneValid,
            acceptMarketingPolicy = value.subscribedToNewsletter,
            isNew = value.isNew,
            anonymous = value.anonymous || value.anonymizeRequest,
            enabled = value.enabled?.enabled ?: true,
            authPlatformProvider = null,
            deviceRegId = value.deviceRegId ?: "",
            createdAt = value.createdAt?.takeIf { it.isNotBlank() }?.let { DateTimeConverter.parseZonedDateTime(it) },
            registerOption = value.social,
            source = value.source,
            skipAskingForExternalMarketingPreference = value.externalProfileTransferEnabled != null ||
                value.externalProfileEnrichmentEnabled != null || value.externalCommunicationEnabled != null,
            externalProfileTransferEnabled = value.externalProfileTransferEnabled,
            externalProfileEnrichmentEnabled = value.externalProfileEnrichmentEnabled,
            externalCommunicationEnabled = value.externalCommunicationEnabled,
            activeInvitedUsers = value.fulfilledReferrals,
            activeInvitedUsersAvailablePromo = value.availableFulfilledReferrals,
            eligibleForLoyalty = value.eligibleForLoyalty == 1,
            birthday = value.birthday,
        )
    }

}
