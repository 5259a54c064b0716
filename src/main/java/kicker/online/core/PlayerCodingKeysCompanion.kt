/*
 * Maps the raw key strings of a stored player record to PlayerCodingKeys cases, so a decoder can
 * turn a key it reads back into a typed case; the single init lookup is the object's only member.
 */
package kicker.online.core

object PlayerCodingKeysCompanion {

    fun init(rawValue: String): PlayerCodingKeys? {
        // Matching is exact and case-sensitive, and the string "name" yields the case name_. Any
        // unlisted or differently cased string, such as "Name", falls to else and returns null
        // instead of throwing. The caller must then decide what to do with an unknown key.
        return when (rawValue) {
            "id"           -> PlayerCodingKeys.id
            "name"         -> PlayerCodingKeys.name_
            "position"     -> PlayerCodingKeys.position
            "skillT"       -> PlayerCodingKeys.skillT
            "skillV"       -> PlayerCodingKeys.skillV
            "skillM"       -> PlayerCodingKeys.skillM
            "skillA"       -> PlayerCodingKeys.skillA
            "energy"       -> PlayerCodingKeys.energy
            "form"         -> PlayerCodingKeys.form
            "status"       -> PlayerCodingKeys.status
            "suspensionWeeks" -> PlayerCodingKeys.suspensionWeeks
            "trainingCampWeeks" -> PlayerCodingKeys.trainingCampWeeks
            "salary"       -> PlayerCodingKeys.salary
            "transferValue" -> PlayerCodingKeys.transferValue
            "contractWeeks" -> PlayerCodingKeys.contractWeeks
            "yellowCards"  -> PlayerCodingKeys.yellowCards
            "redCards"     -> PlayerCodingKeys.redCards
            "appearances"  -> PlayerCodingKeys.appearances
            "goalsLeague"  -> PlayerCodingKeys.goalsLeague
            "onTransferList" -> PlayerCodingKeys.onTransferList
            "rating"          -> PlayerCodingKeys.rating
            "goalsCup"        -> PlayerCodingKeys.goalsCup
            "goalsUEFA"       -> PlayerCodingKeys.goalsUEFA
            "seasonPoints10"  -> PlayerCodingKeys.seasonPoints10
            "performanceHistory" -> PlayerCodingKeys.performanceHistory
            "energyHistory"   -> PlayerCodingKeys.energyHistory
            "interceptCount"  -> PlayerCodingKeys.interceptCount
            "blockCount"      -> PlayerCodingKeys.blockCount
            "tackleCount"     -> PlayerCodingKeys.tackleCount
            "offsideCount"    -> PlayerCodingKeys.offsideCount
            "contractRefusedThisSeason" -> PlayerCodingKeys.contractRefusedThisSeason
            else           -> null
        }
    }
}
