/*
 * Links Firebase Cloud Messaging to the app's backend. The single shared instance is configured
 * once: it sets up Firebase and becomes both the messaging and notification delegate. It also
 * requests alert, badge and sound permission in the background. Each new FCM token is stored and
 * offered to registerIfPossible. That method only sends the token when a session token is saved in
 * UserDefaults, so a token received before login waits until it is called again.
 */
package hello.skip

import skip.firebase.core.FirebaseApp
import skip.firebase.messaging.Messaging
import skip.firebase.messaging.MessagingDelegate
import skip.foundation.UserDefaults
import skip.lib.Async
import skip.lib.SwiftProjecting
import skip.lib.Task
import skip.lib.isEmpty
import skip.ui.UNAuthorizationOptions
import skip.ui.UNNotification
import skip.ui.UNNotificationPresentationOptions
import skip.ui.UNUserNotificationCenter
import skip.ui.UNUserNotificationCenterDelegate

/// PushManager hält das FCM-Token und meldet es nach Login dem Backend.
class PushManager: MessagingDelegate, UNUserNotificationCenterDelegate, SwiftProjecting {
    /**
     * Null until the first token callback arrives. It is kept so a later registerIfPossible call
     * can still send it.
     */
    private var latestToken: String? = null

    private constructor() {
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    fun configure() {
        // Firebase has to be configured before Messaging.messaging() is used on the next line.
        FirebaseApp.configure()
        Messaging.messaging().delegate = this
        val center = UNUserNotificationCenter.current()
        center.delegate = this
        // Permission is requested asynchronously, so configure returns at once. A denied or failed
        // request is swallowed here.
        Task {
            // Fehler bei der Berechtigungsanfrage werden ignoriert
            try {
                center.requestAuthorization(options = UNAuthorizationOptions.of(UNAuthorizationOptions.alert, UNAuthorizationOptions.badge, UNAuthorizationOptions.sound))
            } catch (error: Throwable) {
                null
            }
        }
    }

    /// MESSAGING ///
    override fun messaging(messaging: Messaging, didReceiveRegistrationToken: String?) {
        latestToken = didReceiveRegistrationToken
        registerIfPossible()
    }

    fun registerIfPossible() {
        val defaults = UserDefaults.standard
        // A missing session token is treated as "", so both missing and empty values stop
        // registration.
        val token = (defaults.string(forKey = "sessionToken") ?: "")
        if (token.isEmpty) {
            return
        }
        // Without a stored baseURL, the built-in default address is used.
        val base = (defaults.string(forKey = "baseURL") ?: "https://app.example")
        val localToken = latestToken
        if ((localToken == null) || localToken.isEmpty) {
            return
        }
        // Each call starts its own task with a new KickerAPI. A failed registration is dropped
        // silently and is only retried on a later call.
        Task {
            val api = KickerAPI(base, token)
            try {
                api.registerDeviceToken(localToken, "fcm")
            } catch (error: Throwable) {
            }
        }
    }

    /// NOTIFICATIONS ANZEIGE ///
    override suspend fun userNotificationCenter(center: UNUserNotificationCenter, willPresent: UNNotification): UNNotificationPresentationOptions = Async.run {
        // Notifications arriving while the app is in the foreground are shown as a banner with
        // sound.
        UNNotificationPresentationOptions.of(UNNotificationPresentationOptions.banner, UNNotificationPresentationOptions.sound)
    }

    companion object {
        /**
         * The constructor is private, so this instance is the only one.
         */
        val shared = PushManager()
    }
}
