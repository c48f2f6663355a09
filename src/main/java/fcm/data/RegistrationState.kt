package fcm.data

/**
 * Where a token registration stands; a new registration starts only from [Idle].
 */
internal sealed class RegistrationState {
    object Idle : RegistrationState()
}
