/*
 * Turns one untyped value into a mapped result, with kind choosing among filtering predicates,
 * single-field projections and builders of display rows for a tribute UI. Every branch casts value
 * to its expected type first, so a value of the wrong type fails with a cast exception instead of
 * returning null. Only kind 19 accepts null. Several branches delegate to OnlineMirrorBuilder,
 * OnlineSeasonRecap or SeasonDTO, while the rest read Player, Team, SponsorOffer or tuple fields
 * directly.
 */
package kicker.online.core

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.SaveFileHolder
import kicker.game.core.SaveMetadata
import kicker.game.core.SponsorOffer
import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.RosterEntry
import kicker.tribute.ui.StatRowItem
import kicker.tribute.ui.TributeColor
import kicker.tribute.ui.TributeSeasonEntry
import kicker.tribute.ui.TributeSponsorOffer
import kicker.tribute.ui.TributeStatCell
import skip.foundation.UUID
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf

// Selects one of several small mapping functions by kind; any kind past 28 builds a roster entry.
class OnlineMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Kinds 7 and 8 return the Int unchanged but throw on null, whereas kind 19 lets null
        // through.
        return when (kind) {
            0 -> OnlineMirrorBuilder.buildSponsorContract(value as SponsorContractDTO)
            1 -> OnlineMirrorBuilder.toSponsorContract(value as SponsorContractDTO)
            2 -> OnlineMirrorBuilder.toDouble(value as Int)
            3 -> OnlineMirrorBuilder.isHumanClub(value as SeasonClubDTO)
            4 -> OnlineMirrorBuilder.parseClubUuid(value as SeasonClubDTO)
            5 -> OnlineSeasonRecap.isOwnClub(value as SeasonClubDTO)
            6 -> SeasonDTO.isInternationalCupClub(value as SeasonClubDTO)
            7 -> value as Int
            8 -> value as Int
            // Kinds 9 and 21 test league goals only, while kind 20 tests the player's goals
            // property.
            9 -> (value as Player).goalsLeague > 0
            10 -> {
                val tuple = value as Tuple2<*, *>
                Tuple2(tuple.element0, tuple.element1)
            }
            11 -> {
                // Builds a six-cell stat row. The first four cells use the position colour, and
                // the card counts use fixed yellow and red. For 3 league, 1 cup and 2 UEFA goals,
                // the goals cell shows 6.
                val entry = value as Tuple2<Int, Player>
                val rank = entry.component1()
                val p = entry.component2()
                val pos = GameRepository.positionColor(p.position)
                val totalGoals = p.goalsLeague + p.goalsCup + p.goalsUEFA
                StatRowItem(rank, arrayOf(
                    TributeStatCell(p.position.label, pos),
                    TributeStatCell(p.name, pos),
                    TributeStatCell("${p.appearances}", pos),
                    TributeStatCell("$totalGoals", pos),
                    TributeStatCell("${p.yellowCards}", TributeColor.yellow),
                    TributeStatCell("${p.redCards}", TributeColor.red),
                ), false)
            }
            12 -> (value as Player).position == PlayerPosition.goalkeeper
            13 -> (value as Player).position == PlayerPosition.defender
            14 -> (value as Player).position == PlayerPosition.midfielder
            15 -> (value as Player).position == PlayerPosition.forward
            // Reads the third tuple element as a Number, so any numeric type works. A value of
            // zero or below yields false.
            16 -> ((value as Tuple3<*, *, *>).element2 as Number).toInt() > 0
            17 -> {
                // Expects brand, price and days in that order, which matches the tuple that kind
                // 24 builds from a SponsorOffer. Applying kind 24 and then kind 17 turns an offer
                // into a TributeSponsorOffer.
                val tuple = value as Tuple3<String, Int, Int>
                TributeSponsorOffer(
                    brand = tuple.element0,
                    price = tuple.element1,
                    days = tuple.element2,
                )
            }
            18 -> (value as Player).isAvailable
            19 -> value as Int?
            20 -> (value as Player).goals > 0
            21 -> (value as Player).goalsLeague > 0
            // Zero passes; only negative values yield false.
            22 -> (value as Int) >= 0
            23 -> {
                // Points are derived as rank + 1, so rank 0 gives 1 point. A null team yields an
                // empty club name.
                val entry = value as Tuple2<Int, Tuple2<Player, Team?>>
                val rank = entry.component1()
                val playerT = entry.component2()
                TributeSeasonEntry(
                    name = playerT.component1().name,
                    clubName = playerT.component2()?.name ?: "",
                    rank = rank,
                    points = rank + 1,
                    goals = playerT.component1().goalsLeague,
                )
            }
            24 -> {
                val offer = value as SponsorOffer
                Tuple3(offer.brand, offer.price, offer.days)
            }
            // True for every save except the one whose id equals the resume file name.
            25 -> (value as SaveMetadata).id != SaveFileHolder.resumeFilename
            26 -> {
                val tuple = value as Tuple2<*, *>
                Tuple2(tuple.element0, tuple.element1)
            }
            27 -> (value as Player).onTransferList
            // Kind 28 returns the team id. Any higher kind wraps a UUID into a RosterEntry, with
            // the other three arguments set to zero.
            28 -> (value as Team).id
            else -> RosterEntry(value as UUID, 0, 0, 0)
        }
    }

    constructor(repository: GameRepository, kind: Int) : this(kind)
}
