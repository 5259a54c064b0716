/*
 * Wraps one persisted Boolean that is read from and written to UserDefaults on every access, with
 * no cached copy.
 */
package kicker.tribute.ui

import skip.foundation.UserDefaults

/** Darstellung des Menüs: modern oder klassisch. In UserDefaults steht der Kehrwert von `modern`. */
internal object MenuLookDefaults {
    const val classicKey = "menuLookClassic"
}

internal class MenuLook {
    companion object {
        var modern: Boolean
            /** Ohne gespeicherten Wert ist `modern` true. */
            get() = UserDefaults.standard.bool(MenuLookDefaults.classicKey) == false
            set(newValue) {
                // Setting modern to false stores true under the classic key.
                UserDefaults.standard.set(newValue == false, forKey = MenuLookDefaults.classicKey)
            }
    }
}
