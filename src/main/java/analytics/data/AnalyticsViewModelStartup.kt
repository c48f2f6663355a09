/*
 * Turns on Firebase collection, then pushes the fields of every user profile that the view model's
 * account state emits as tracking events, and registers the FCM token with that profile's phone.
 * start has to run the enabling step first, because the collect call after it suspends until the
 * flow completes. ProfileChangeCollector does the work for each profile, using the same view model
 * and use case that were given to the startup.
 */
package analytics.data

import app.analytics.TrackingEvent
import notifications.RegisterFcmTokenUseCase
import account.core.UserProfileBo
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.app
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsViewModelStartup(
    private val viewModel: AnalyticsViewModel,
    private val store: RegisterFcmTokenUseCase
) {


    suspend fun start()  {
        enableFirebaseAnalytics()

        // Collects the account flow; this returns when the flow completes or the caller is
        // cancelled.
        viewModel.accountState.collect(
            ProfileChangeCollector(viewModel, store)
        )

    }

    // Turns on Firebase data collection, analytics and crash reporting.
    private suspend fun enableFirebaseAnalytics()  {
        Firebase.app.setDataCollectionDefaultEnabled(true)
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    class ProfileChangeCollector(
        private val viewModel: AnalyticsViewModel,
        private val store: RegisterFcmTokenUseCase
    ): FlowCollector<UserProfileBo?> {

        override suspend fun emit(value: UserProfileBo?) {
            handleProfile(value)
        }


        private suspend fun handleProfile(p: UserProfileBo?)  {
            println("xxx profileChanged set some properties $p")

            // The provider or its result may be null, and the CleverTap user id event is still
            // sent, carrying null.
            val cleverTapId = viewModel.cleverTapProvider.get()?.cleverTapID

            viewModel.sendEvent(TrackingEvent.CleverTapUserId(cleverTapId))


            // A null profile is not skipped: each of these events is still sent, with null in
            // every field.
            viewModel.sendEvent(TrackingEvent.UserId(p?.id))
            viewModel.sendEvent(TrackingEvent.UserEmail(p?.email))
            viewModel.sendEvent(TrackingEvent.UserPhone(p?.phoneNumber))
            viewModel.sendEvent(TrackingEvent.UserFirstName(p?.firstName))
            viewModel.sendEvent(TrackingEvent.UserLastName(p?.lastName))
            viewModel.sendEvent(TrackingEvent.UserValidated(p?.phoneValid))
            viewModel.sendEvent(TrackingEvent.UserRegistrationDate(p?.createdAt))
            viewModel.sendEvent(TrackingEvent.UserRegistrationOption(p?.source, p?.registerOption))

            viewModel.sendEvent(TrackingEvent.UserMarketingPreference(p?.acceptMarketingPolicy))
            viewModel.sendEvent(TrackingEvent.UserExternalMarketingCommunicationPreference(p?.externalCommunicationEnabled))
            viewModel.sendEvent(TrackingEvent.UserExternalMarketingProfileEnrichmentPreference(p?.externalProfileEnrichmentEnabled))
            viewModel.sendEvent(TrackingEvent.UserExternalMarketingProfileTransferPreference(p?.externalProfileTransferEnabled))


            val phone = p?.phoneNumber ?: ""
            // true only for a present, non-blank value
            val validated = p?.phoneNumber?.let {
                it.isNotBlank()
            }?: false

            // For phoneNumber "123" this builds Params("123", true). A null profile or a null
            // number gives Params("", false), and a blank number such as " " gives Params(" ",
            // false).
            val registerParam = RegisterFcmTokenUseCase.Params(
                phone, validated
            )
            // Runs once per emission, after all the tracking events above, so it repeats on every
            // profile emission even when the phone has not changed.
            store.execute(registerParam)

        }

    }
}
