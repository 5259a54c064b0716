/*
 * Groups two nested types under Game: PendingAnnouncement, a copyable and Codable pairing of a
 * message string with one of fourteen kinds, and LineupCheck, whose companion hands out
 * GameConstants values for lineup outcomes. An announcement round-trips through a keyed container
 * with "message" and "kind" entries. The kind is stored as its raw string and read back through
 * the announcement companion's Kind factory. Writes to either announcement field go through the
 * MutableStruct hooks, and scopy yields a separate field-by-field copy.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

class Game {

    /**
     * Decoding needs both the message and the kind keys present; there are no defaults for either
     * field.
     */
    internal class PendingAnnouncement : MutableStruct, Codable {
        /**
         * Each write is wrapped in willmutate and didmutate so the MutableStruct machinery sees
         * the change; the kind setter below follows the same pattern.
         */
        var message: String
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        var kind: Game.PendingAnnouncement.Kind
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }

        constructor(message: String, kind: Game.PendingAnnouncement.Kind) {
            this.message = message
            this.kind = kind
        }

        /**
         * Backs scopy: the argument is cast to PendingAnnouncement, so passing any other
         * MutableStruct throws ClassCastException, and both fields are copied across.
         */
        private constructor(copy: MutableStruct) {
            @Suppress("NAME_SHADOWING")
            val copy = copy as Game.PendingAnnouncement
            this.message = copy.message
            this.kind = copy.kind
        }

        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0
        override fun scopy(): MutableStruct = Game.PendingAnnouncement(this as MutableStruct)

        /**
         * Each raw value spells its case name exactly, so encoding the kind cupAdvance writes the
         * string "cupAdvance".
         */
        internal enum class Kind(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : Codable, RawRepresentable<String> {
            injury("injury"),
            illness("illness"),
            suspension("suspension"),
            contractEnd("contractEnd"),
            other("other"),
            sponsorEnd("sponsorEnd"),
            stadiumComplete("stadiumComplete"),
            totoResult("totoResult"),
            cupAdvance("cupAdvance"),
            cupElimination("cupElimination"),
            transferSigned("transferSigned"),
            transferRefused("transferRefused"),
            scoutReport("scoutReport"),
            betting("betting");

            // Written as a bare string rather than a keyed object, so it must be read back through
            // a single-value container, as the companion's Kind(from) factory does.
            override fun encode(to: Encoder) {
                to.singleValueContainer().encode(rawValue)
            }

            companion object : DecodableCompanion<Game.PendingAnnouncement.Kind> {
                /**
                 * Delegates to the announcement companion's factory, so an unknown string ends in
                 * the thrown error instead of a null result.
                 */
                override fun init(from: Decoder): Game.PendingAnnouncement.Kind = Game.PendingAnnouncement.Companion.Kind(from = from)

                /**
                 * Matching is exact and case-sensitive, so "Injury" or " injury" yields null; a
                 * case added to the enum but not to this list would fail to decode.
                 */
                fun init(rawValue: String): Game.PendingAnnouncement.Kind? {
                    return when (rawValue) {
                        "injury" -> Kind.injury
                        "illness" -> Kind.illness
                        "suspension" -> Kind.suspension
                        "contractEnd" -> Kind.contractEnd
                        "other" -> Kind.other
                        "sponsorEnd" -> Kind.sponsorEnd
                        "stadiumComplete" -> Kind.stadiumComplete
                        "totoResult" -> Kind.totoResult
                        "cupAdvance" -> Kind.cupAdvance
                        "cupElimination" -> Kind.cupElimination
                        "transferSigned" -> Kind.transferSigned
                        "transferRefused" -> Kind.transferRefused
                        "scoutReport" -> Kind.scoutReport
                        "betting" -> Kind.betting
                        else -> null
                    }
                }
            }
        }

        /**
         * Key names equal the property names, so an encoded announcement looks like {"message":
         * "...", "kind": "injury"}.
         */
        private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
            message("message"),
            kind("kind");

            companion object {
                fun init(rawValue: String): CodingKeys? {
                    return when (rawValue) {
                        "message" -> CodingKeys.message
                        "kind" -> CodingKeys.kind
                        else -> null
                    }
                }
            }
        }

        /**
         * Both fields are always written; kind goes through its own encode and so lands as its raw
         * string.
         */
        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = CodingKeys::class)
            container.encode(message, forKey = CodingKeys.message)
            container.encode(kind, forKey = CodingKeys.kind)
        }

        /**
         * Uses decode rather than decodeIfPresent for both keys, so a missing or wrongly typed
         * entry makes the whole decode fail; key order in the input does not matter.
         */
        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.message = container.decode(String::class, forKey = CodingKeys.message)
            this.kind = container.decode(Game.PendingAnnouncement.Kind::class, forKey = CodingKeys.kind)
        }

        companion object : DecodableCompanion<Game.PendingAnnouncement> {
            override fun init(from: Decoder): Game.PendingAnnouncement = Game.PendingAnnouncement(from = from)

            private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)

            // Unknown raw values are reported as a decoding error.
            fun Kind(from: Decoder): Game.PendingAnnouncement.Kind {
                // Reads one string, maps it through Kind(rawValue), and turns a null result into
                // the thrown error.
                return Kind(rawValue = from.singleValueContainer().decode(String::class)) ?: throw ErrorException(NullPointerException())
            }

            fun Kind(rawValue: String): Game.PendingAnnouncement.Kind? = Kind.init(rawValue = rawValue)
        }
    }

    // MARK: - Lineup audit

    internal class LineupCheck {
        /**
         * incomplete and ok forward to existing GameConstants values, while the two severe cases
         * build a new value around the given fine, through IntValueOther for too few players and
         * IntValue for a missing goalkeeper.
         */
        companion object {
            val incomplete: GameConstants
                get() = GameConstants.incomplete
            val ok: GameConstants
                get() = GameConstants.ok
            fun severeTooFewPlayers(fine: Int): GameConstants = IntValueOther(fine)
            fun severeNoGoalkeeper(fine: Int): GameConstants = IntValue(fine)
        }

    }

    companion object {
    }
}
