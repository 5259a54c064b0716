/*
 * Names the fourteen kinds of season recap card and maps each one to and from its raw string.
 * encode writes that string as a single value. Decoding reads a string back and looks it up in
 * init(rawValue), throwing when no kind matches.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

/**
 * Each raw value is spelled exactly like its constant, so the serialized form depends on these
 * strings, not on the constants' order.
 */
enum class SeasonRecapCardKind(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
    intro("intro"),
    curve("curve"),
    bestMatch("bestMatch"),
    worstMatch("worstMatch"),
    topScorer("topScorer"),
    rock("rock"),
    badBoy("badBoy"),
    cupRun("cupRun"),
    crowd("crowd"),
    money("money"),
    managerType("managerType"),
    league("league"),
    duel("duel"),
    outro("outro");

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) = kotlin.run { 
        // The kind is written as a bare string. For example, bestMatch becomes "bestMatch".
        to.singleValueContainer().encode(rawValue)
    }

    companion object: DecodableCompanion<SeasonRecapCardKind> {
        /**
         * The match is exact and case-sensitive. "BestMatch" or an empty string returns null.
         */
        fun init(rawValue: String): SeasonRecapCardKind? {
            return when (rawValue) {
                "intro" -> SeasonRecapCardKind.intro
                "curve" -> SeasonRecapCardKind.curve
                "bestMatch" -> SeasonRecapCardKind.bestMatch
                "worstMatch" -> SeasonRecapCardKind.worstMatch
                "topScorer" -> SeasonRecapCardKind.topScorer
                "rock" -> SeasonRecapCardKind.rock
                "badBoy" -> SeasonRecapCardKind.badBoy
                "cupRun" -> SeasonRecapCardKind.cupRun
                "crowd" -> SeasonRecapCardKind.crowd
                "money" -> SeasonRecapCardKind.money
                "managerType" -> SeasonRecapCardKind.managerType
                "league" -> SeasonRecapCardKind.league
                "duel" -> SeasonRecapCardKind.duel
                "outro" -> SeasonRecapCardKind.outro
                else -> null
            }
        }

        // Unknown raw values fail decoding instead of yielding null.
        @Throws(ErrorException::class)
        override fun init(from: Decoder): SeasonRecapCardKind {
            val rawValue = from.singleValueContainer().decode(String::class)
            // A null lookup becomes an ErrorException wrapping a NullPointerException, so an
            // unknown kind stops decoding of the whole card.
            return SeasonRecapCardKind.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }
}
