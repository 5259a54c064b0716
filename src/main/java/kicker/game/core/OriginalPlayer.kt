/*
 * Declares only the coding keys for a player record: countryIndex, htCode, the bot-prefixed group
 * from botAge to botName, and firstname and lastname. The class stores nothing itself; init turns
 * a raw key string back into its key.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

internal class OriginalPlayer {

    /**
     * There are eighteen keys, and each raw value is identical to its case name, so the encoded
     * key and the Kotlin case read the same.
     */
    enum class OriginalPlayerKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        countryIndex("countryIndex"),
        htCode("htCode"),
        botAge("botAge"),
        botSalary("botSalary"),
        botRating("botRating"),
        botAttack("botAttack"),
        botDefense("botDefense"),
        botStamina("botStamina"),
        botFlexibility("botFlexibility"),
        botCrossing("botCrossing"),
        botShots("botShots"),
        botFixture("botFixture"),
        botHealth("botHealth"),
        botPotential("botPotential"),
        botType("botType"),
        botName("botName"),
        firstname("firstname"),
        lastname("lastname");
        companion object {

            /**
             * Exact, case-sensitive match on the raw string; anything else, such as BotAge,
             * returns null. A new case must be added both to the entries and to this when, or
             * lookup by string will miss it.
             */
            fun init(rawValue: String): OriginalPlayerKeys? {
                return when (rawValue) {
                    "countryIndex" -> OriginalPlayerKeys.countryIndex
                    "htCode" -> OriginalPlayerKeys.htCode
                    "botAge" -> OriginalPlayerKeys.botAge
                    "botSalary" -> OriginalPlayerKeys.botSalary
                    "botRating" -> OriginalPlayerKeys.botRating
                    "botAttack" -> OriginalPlayerKeys.botAttack
                    "botDefense" -> OriginalPlayerKeys.botDefense
                    "botStamina" -> OriginalPlayerKeys.botStamina
                    "botFlexibility" -> OriginalPlayerKeys.botFlexibility
                    "botCrossing" -> OriginalPlayerKeys.botCrossing
                    "botShots" -> OriginalPlayerKeys.botShots
                    "botFixture" -> OriginalPlayerKeys.botFixture
                    "botHealth" -> OriginalPlayerKeys.botHealth
                    "botPotential" -> OriginalPlayerKeys.botPotential
                    "botType" -> OriginalPlayerKeys.botType
                    "botName" -> OriginalPlayerKeys.botName
                    "firstname" -> OriginalPlayerKeys.firstname
                    "lastname" -> OriginalPlayerKeys.lastname
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
