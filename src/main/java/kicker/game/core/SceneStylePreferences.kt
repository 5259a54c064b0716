/*
 * Stores each edition's chosen scene style in UserDefaults under a key built from the edition's
 * raw value. style reads the entry with fallbacks, set writes it, and resetForNewGame clears the
 * entries.
 */
package kicker.game.core

import skip.foundation.UserDefaults
import skip.lib.sref

/// Device-local visual scene preference. Deliberately not part of simulation state.
class SceneStylePreferences {

    companion object {

        private fun key(for_: Edition): String = "kicker.sceneStyle.${for_.rawValue}"

        fun style(for_: Edition, defaults: UserDefaults = UserDefaults.standard): SceneStyle {
            // The classic edition always yields classic, even if a value was stored for it.
            if (!SceneStyle.Companion.isSelectable(for_)) return SceneStyle.classic
            // A missing or unparseable stored string falls back to the edition's default style.
            return defaults.string(key(for_))?.let { SceneStyle.init(rawValue = it) } ?: SceneStyle.defaultStyle(for_ = for_)
        }

        fun set(style: SceneStyle, for_: Edition, defaults: UserDefaults = UserDefaults.standard) {
            defaults.set(style.rawValue, key(for_ = for_))
        }

        fun resetForNewGame(defaults: UserDefaults = UserDefaults.standard) {
            // Clears the stored entry for every edition, so each edition returns to its default
            // style.
            for (edition in Edition.allCases.sref()) { defaults.removeObject(key(for_ = edition)) }
        }
    }
}
