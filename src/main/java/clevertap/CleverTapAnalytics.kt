package clevertap

import javax.inject.Inject

/**
 * Injected into MainActivity as a provider, which calls nothing on it; CleverTap receives its
 * events through its SDK.
 */
class CleverTapAnalytics @Inject constructor()
