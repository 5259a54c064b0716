/*
 * Turns a raw key string into the SceneStateCodingKeys member with the same name, or null when
 * none matches.
 */
package kicker.online.core

object SceneStateCodingKeysCompanion {

    fun init(rawValue: String): SceneStateCodingKeys? {
        when (rawValue) {
            "startAtMs" -> return SceneStateCodingKeys.startAtMs
            "action" -> return SceneStateCodingKeys.action
            "serverNowMs" -> return SceneStateCodingKeys.serverNowMs
            "updatedAtMs" -> return SceneStateCodingKeys.updatedAtMs
            "matchDay" -> return SceneStateCodingKeys.matchDay
            "matchIndex" -> return SceneStateCodingKeys.matchIndex
        }
        // Unlisted keys end here, such as "matchday" with a lowercase d.
        return null
    }
}
