/*
 * Exposes online feature switches as computed properties: two are fixed at false, and the debug
 * unlock flag is read fresh from standard UserDefaults on each access.
 */
package kicker.game.core

import skip.foundation.UserDefaults

/// Switches for the online features.
class OnlineFeatures {
    companion object {

        /// Whether a new Spieleabend can be created. Currently off.
        val spieleabendCreation: Boolean
            get() = false

        /// Voice chat. Currently off.
        val voiceChat: Boolean
            get() = false

        /// Whether the debug tools are unlocked, stored in UserDefaults under an
        /// explicit key.
        var debugToolsUnlocked: Boolean
            get() {
                // Reads false until the flag has been stored once.
                return UserDefaults.standard.bool(forKey = "kicker.debugToolsUnlocked")
            }
            set(newValue) {
                UserDefaults.standard.set(newValue, forKey = "kicker.debugToolsUnlocked")
            }
    }
}
