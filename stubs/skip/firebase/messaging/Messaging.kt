// Stand-in for skip.firebase.messaging (Messaging, MessagingDelegate): a plain push service stand-in that hands its delegate a registration token made at run time.
package skip.firebase.messaging

import java.util.UUID

interface MessagingDelegate {
    fun messaging(messaging: Messaging, didReceiveRegistrationToken: String?)
}

class Messaging private constructor() {
    /** This installation's token, made once per run (there is no push server to issue one). */
    val fcmToken: String = "local-" + UUID.randomUUID().toString()

    /** Setting a delegate hands it the registration token, as the push service does after start. */
    var delegate: MessagingDelegate? = null
        set(value) {
            field = value
            value?.messaging(this, didReceiveRegistrationToken = fcmToken)
        }

    companion object {
        private val shared = Messaging()

        fun messaging(): Messaging = shared
    }
}
