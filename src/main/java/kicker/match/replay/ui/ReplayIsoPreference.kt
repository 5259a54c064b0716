// Written from its callers (IsometricPreferenceKeys.preferences: `.enabled` read and set by the replay toggles):
// the stored on/off of the isometric replay graphics, under IsometricPreferenceKeys.ISOMETRIC_KEY in UserDefaults.
package kicker.match.replay.ui

import skip.foundation.UserDefaults

class ReplayIsoPreference {
    companion object {
        var enabled: Boolean
            get() = UserDefaults.standard.bool(forKey = IsometricPreferenceKeys.ISOMETRIC_KEY)
            set(newValue) { UserDefaults.standard.set(newValue, forKey = IsometricPreferenceKeys.ISOMETRIC_KEY) }
    }
}
