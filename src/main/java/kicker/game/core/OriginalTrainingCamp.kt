/*
 * Describes a training camp by name, length in weeks, base cost and four Boolean flags. It also
 * declares the coding keys countryIndex, xmlName, trainingKing and openRounds, which init resolves
 * from their raw strings or maps to null.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

class OriginalTrainingCamp(
    val name: String,
    val weeks: Int,
    val baseCost: Int,
    val boostsEnergy: Boolean,
    val boostsForm: Boolean,
    val speedsRecovery: Boolean,
    val canRaiseSkill: Boolean
) {

    enum class OriginalTrainingCampKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        countryIndex("countryIndex"),
        xmlName("xmlName"),
        trainingKing("trainingKing"),
        openRounds("openRounds");
        companion object {

            /**
             * Exact string match only; unknown keys give null.
             */
            fun init(rawValue: String): OriginalTrainingCampKeys? {
                return when (rawValue) {
                    "countryIndex" -> OriginalTrainingCampKeys.countryIndex
                    "xmlName" -> OriginalTrainingCampKeys.xmlName
                    "trainingKing" -> OriginalTrainingCampKeys.trainingKing
                    "openRounds" -> OriginalTrainingCampKeys.openRounds
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
