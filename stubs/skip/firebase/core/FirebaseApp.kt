// Stand-in for skip.firebase.core.FirebaseApp: no push service here; configuring only marks the app configured.
package skip.firebase.core

class FirebaseApp private constructor() {
    companion object {
        var isConfigured = false
            private set

        fun configure() {
            isConfigured = true
        }
    }
}
