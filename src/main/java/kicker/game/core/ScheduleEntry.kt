/*
 * Models one slot in the play sheet as a closed family of seven case classes: league matchday, DFB
 * home and away leg, UEFA first and second leg, playoff game and relegation game. Companion
 * factories build each case, and the computed flags and labels switch over the concrete subclass.
 * Encoding writes one outer key naming the case, holding a small nested object with its numbers.
 * Decoding probes those outer keys in a fixed order and rebuilds the case through the same
 * factories, so both directions must change together when a case is added.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.DecodingError
import skip.lib.Encoder
import skip.lib.RawRepresentable

/** One fixture in the play sheet. A discrete set of cases; check [isDFB]/[isUEFA] for the cup legs. */
sealed class ScheduleEntry: Codable {

    /**
     * True only for the two DFB leg classes; the league, UEFA, playoff and relegation cases all
     * give false.
     */
    val isDFB: Boolean
        get() = this is ScheduleDayEntry || this is ScheduleRoundEntry

    /**
     * ScheduleOrderEntry is a typealias for SecondLegEntry, so this covers both UEFA legs.
     */
    val isUEFA: Boolean
        get() = this is FirstLegEntry || this is ScheduleOrderEntry

    /**
     * The when needs no else branch because the class is sealed, so a new subclass will not
     * compile until it gets a label here. Example: playoff(2, 3) gives "Playoff R2.3".
     */
    val debugLabel: String
        get() = when (this) {
            is ScheduleMatchEntry -> "Liga $value"
            is ScheduleDayEntry -> "DFB R$value Hin"
            is ScheduleRoundEntry -> "DFB R$value Rück"
            is FirstLegEntry -> "UEFA R$index Hin"
            is ScheduleOrderEntry -> "UEFA R$index Rück"
            is ScheduleSlotPair -> "Playoff R$round.$gameNr"
            is ScheduleIndexEntry -> "Relegation $index"
        }

    /**
     * Null for every case except a league matchday; league(12) yields 12.
     */
    val leagueDay: Int?
        get() = (this as? ScheduleMatchEntry)?.value

    /**
     * Each case writes exactly one outer key with a nested object. With a JSON encoder, league(5)
     * becomes {"league": {"day": 5}} and playoff(2, 3) becomes {"playoff": {"round": 2, "gameNr":
     * 3}}. The key names must match the ones init(from) probes.
     */
    override fun encode(to: Encoder) {
        val c = to.container(CodingKeys::class)
        when (this) {
            is ScheduleMatchEntry -> {
                val lc = c.nestedContainer(LeagueKeys::class, CodingKeys.league)
                lc.encode(value, forKey = LeagueKeys.day)
            }
            is ScheduleDayEntry -> {
                // The DFB home and away legs share RoundKeys and differ only in the outer key,
                // which is the only thing that tells them apart on decode.
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.dfbHome)
                rc.encode(value, forKey = RoundKeys.round)
            }
            is ScheduleRoundEntry -> {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.dfbAway)
                rc.encode(value, forKey = RoundKeys.round)
            }
            is FirstLegEntry -> {
                // UEFA legs store their index field under the same "round" key that the DFB legs
                // use.
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.uefaHome)
                rc.encode(index, forKey = RoundKeys.round)
            }
            is ScheduleOrderEntry -> {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.uefaAway)
                rc.encode(index, forKey = RoundKeys.round)
            }
            is ScheduleSlotPair -> {
                val pc = c.nestedContainer(PlayoffKeys::class, CodingKeys.playoff)
                pc.encode(round, forKey = PlayoffKeys.round)
                pc.encode(gameNr, forKey = PlayoffKeys.gameNr)
            }
            is ScheduleIndexEntry -> {
                // The relegation case stores its index property under the key "gameNr", not
                // "index".
                val gc = c.nestedContainer(RelegationKeys::class, CodingKeys.relegation)
                gc.encode(index, forKey = RelegationKeys.gameNr)
            }
        }
    }

    /**
     * Outer keys, one per case; each rawValue is the encoded key text and equals the case name.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        league("league"),
        dfbHome("dfbHome"),
        dfbAway("dfbAway"),
        uefaHome("uefaHome"),
        uefaAway("uefaAway"),
        playoff("playoff"),
        relegation("relegation");

        companion object {
            /**
             * Reverse lookup from key text; any text not listed yields null rather than throwing.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "uefaAway" -> CodingKeys.uefaAway
                "dfbHome" -> CodingKeys.dfbHome
                "dfbAway" -> CodingKeys.dfbAway
                "uefaHome" -> CodingKeys.uefaHome
                "playoff" -> CodingKeys.playoff
                "league" -> CodingKeys.league
                "relegation" -> CodingKeys.relegation
                else -> null
            }
        }
    }

    private enum class LeagueKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        day("day");

        companion object {
            fun init(rawValue: String): LeagueKeys? = when (rawValue) {
                "day" -> LeagueKeys.day
                else -> null
            }
        }
    }

    /**
     * Nested keys for the playoff case, the only case that carries two numbers.
     */
    private enum class PlayoffKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        round("round"),
        gameNr("gameNr");

        companion object {
            fun init(rawValue: String): PlayoffKeys? = when (rawValue) {
                "round" -> PlayoffKeys.round
                "gameNr" -> PlayoffKeys.gameNr
                else -> null
            }
        }
    }

    private enum class RelegationKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        gameNr("gameNr");

        companion object {
            fun init(rawValue: String): RelegationKeys? = when (rawValue) {
                "gameNr" -> RelegationKeys.gameNr
                else -> null
            }
        }
    }

    /**
     * Shared by all four cup leg cases, DFB and UEFA alike.
     */
    private enum class RoundKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        round("round");

        companion object {
            fun init(rawValue: String): RoundKeys? = when (rawValue) {
                "round" -> RoundKeys.round
                else -> null
            }
        }
    }

    /**
     * Factories return the base type; init(from) builds every case through them.
     */
    companion object: DecodableCompanion<ScheduleEntry> {
        fun league(day: Int): ScheduleEntry = ScheduleMatchEntry(day)

        fun dfbHome(round: Int): ScheduleEntry = ScheduleDayEntry(round)

        fun dfbAway(round: Int): ScheduleEntry = ScheduleRoundEntry(round)

        fun uefaHome(round: Int): ScheduleEntry = FirstLegEntry(round)

        fun uefaAway(round: Int): ScheduleEntry = ScheduleOrderEntry(round)

        fun playoff(round: Int, gameNr: Int): ScheduleEntry = ScheduleSlotPair(round, gameNr)

        fun relegation(gameNr: Int): ScheduleEntry = ScheduleIndexEntry(gameNr)

        /**
         * Probes the outer keys in a fixed order, league first and relegation last, and returns on
         * the first key present. If a payload held two case keys, only the earlier one in this
         * order is read. Errors from the nested decode calls are not caught here.
         */
        @Throws(DecodingError::class)
        override fun init(from: Decoder): ScheduleEntry {
            val c = from.container(CodingKeys::class)
            if (c.contains(CodingKeys.league)) {
                val lc = c.nestedContainer(LeagueKeys::class, CodingKeys.league)
                return league(lc.decode(Int::class, forKey = LeagueKeys.day))
            }
            if (c.contains(CodingKeys.dfbHome)) {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.dfbHome)
                return dfbHome(rc.decode(Int::class, forKey = RoundKeys.round))
            }
            if (c.contains(CodingKeys.dfbAway)) {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.dfbAway)
                return dfbAway(rc.decode(Int::class, forKey = RoundKeys.round))
            }
            if (c.contains(CodingKeys.uefaHome)) {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.uefaHome)
                return uefaHome(rc.decode(Int::class, forKey = RoundKeys.round))
            }
            if (c.contains(CodingKeys.uefaAway)) {
                val rc = c.nestedContainer(RoundKeys::class, CodingKeys.uefaAway)
                return uefaAway(rc.decode(Int::class, forKey = RoundKeys.round))
            }
            if (c.contains(CodingKeys.playoff)) {
                val pc = c.nestedContainer(PlayoffKeys::class, CodingKeys.playoff)
                return playoff(pc.decode(Int::class, forKey = PlayoffKeys.round), pc.decode(Int::class, forKey = PlayoffKeys.gameNr))
            }
            if (c.contains(CodingKeys.relegation)) {
                val gc = c.nestedContainer(RelegationKeys::class, CodingKeys.relegation)
                return relegation(gc.decode(Int::class, forKey = RelegationKeys.gameNr))
            }
            // Reached when none of the seven case keys is present, for example in an empty object
            // or one keyed only by unknown names.
            throw DecodingError.dataCorrupted(DecodingError.Context(codingPath = from.codingPath, debugDescription = "Unknown ScheduleEntry case"))
        }

        /**
         * Named like the enum so that CodingKeys(rawValue = ...) reads as a failable constructor;
         * it forwards to init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)

        private fun LeagueKeys(rawValue: String): LeagueKeys? = LeagueKeys.init(rawValue = rawValue)

        private fun PlayoffKeys(rawValue: String): PlayoffKeys? = PlayoffKeys.init(rawValue = rawValue)

        private fun RelegationKeys(rawValue: String): RelegationKeys? = RelegationKeys.init(rawValue = rawValue)

        private fun RoundKeys(rawValue: String): RoundKeys? = RoundKeys.init(rawValue = rawValue)
    }
}

/** A league matchday. */
data class ScheduleMatchEntry(val value: Int) : ScheduleEntry()

/** A DFB-Pokal home leg (round 6: the final). */
data class ScheduleDayEntry(val value: Int) : ScheduleEntry()

/** A DFB-Pokal away leg. */
data class ScheduleRoundEntry(val value: Int) : ScheduleEntry()

/** A UEFA-Cup first leg. */
data class FirstLegEntry(val index: Int) : ScheduleEntry() {
    /**
     * Mirrors index so that each case has a property named value. That property is not declared on
     * the base class, so reaching it needs a cast.
     */
    val value: Int
        get() = index
}

/** A UEFA-Cup second leg. */
data class SecondLegEntry(val index: Int) : ScheduleEntry() {
    val value: Int
        get() = index
}

/** A playoff game: round and game number within the series. */
data class ScheduleSlotPair(val round: Int, val gameNr: Int) : ScheduleEntry() {
    /**
     * For playoffs, value is the round and leg is the game number; playoff(2, 3) gives value 2 and
     * leg 3.
     */
    val value: Int
        get() = round
    val leg: Int
        get() = gameNr
}

/** A relegation game, by game number. */
data class ScheduleIndexEntry(val index: Int) : ScheduleEntry() {
    val value: Int
        get() = index
}

typealias DfbHomeLegEntry = ScheduleDayEntry
typealias DfbAwayLegEntry = ScheduleRoundEntry
/**
 * isUEFA, debugLabel and encode use this alias; no class of this name exists, so an is-check
 * against it tests for SecondLegEntry.
 */
typealias ScheduleOrderEntry = SecondLegEntry
typealias PlayoffEntry = ScheduleSlotPair
typealias RelegationEntry = ScheduleIndexEntry
