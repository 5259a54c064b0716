/*
 * Packs many small one-argument mappings and filters into one class and picks the body by mode.
 * Each body casts p0 to the type it expects and returns a test result, a projected field or a
 * newly built record. Modes 9 and 2 fit together: 9 flattens a SponsorRecord into a (name,
 * seasonUEFA, weeksUEFA) tuple, and 2 builds a SponsorOffer from a tuple of that same shape. If
 * the input has the wrong type for the mode, the cast throws ClassCastException.
 */
package kicker.tribute.ui

import kicker.game.core.Edition
import kicker.game.core.Player
import kicker.game.core.SaveFile
import kicker.game.core.SaveManager
import kicker.game.core.SponsorRecord
import kicker.game.core.Team
import kicker.match.replay.ui.ReplayComposable
import skip.lib.*
import skip.ui.ComposeBuilder

class MappingFunction: (Any?) -> Any? {
    /**
     * Picks the branch that invoke runs. It is set once in the constructor, so each instance
     * always runs the same branch.
     */
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(owner: Any?, mode: Int) {
        this.mode = mode
    }

    override fun invoke(p0: Any?): Any? = when (mode) {
        // Builds a new pair from the two elements without casting them, so their types pass
        // through unchanged. Mode 13 does the same.
        0 -> run {
            val tmp0_tuple = p0 as Tuple2<Any?, Any?>
            val i = tmp0_tuple.element0
            val p = tmp0_tuple.element1
            Tuple2(i, p)
        }
        1 -> {
            // Keeps only tuples whose third element is positive. For the tuples that mode 9
            // builds, that element is weeksUEFA, so an entry with 0 weeks is dropped.
            val it = p0 as Tuple3<Any?, Any?, Any?>
            (it.element2 as Int) > 0
        }
        2 -> {
            val tmp0_tuple = p0 as Tuple3<Any?, Any?, Any?>
            val name = tmp0_tuple.element0 as String
            val seasonUEFA = tmp0_tuple.element1 as Int
            val weeksUEFA = tmp0_tuple.element2 as Int
            SponsorOffer(name = name, seasonUEFA = seasonUEFA, weeksUEFA = weeksUEFA)
        }
        3 -> {
            val p = p0 as Player
            p.goals > 0
        }
        4 -> {
            val it = p0 as Player
            it.isLineupEligible
        }
        5 -> {
            val it = p0 as Int
            it
        }
        6 -> {
            val it = p0 as Player
            it.goalsLeague > 0
        }
        7 -> {
            val it = p0 as Int
            it >= 0
        }
        8 -> {
            // The input is (index, (player, team)). Index 0 gives season 0 and rank 1. A null team
            // gives an empty team name. Goals count league goals only.
            val (indexValue, pair) = p0 as Tuple2<Any?, Any?>
            val index = indexValue as Int
            val entry = pair as Tuple2<Any?, Any?>
            val player = entry.element0 as Player
            val team = entry.element1 as Team?
            SeasonScoreRecord(playerName = player.name, teamName = team?.name ?: "", season = index, rank = index + 1, goals = player.goalsLeague)
        }
        9 -> {
            val record = p0 as SponsorRecord
            Tuple3(record.name, record.seasonUEFA, record.weeksUEFA)
        }
        10 -> {
            val u = p0 as SaveFile
            // Hides only the save whose file name equals SaveManager.resumeFilename. Every other
            // save passes.
            u.fileName != SaveManager.resumeFilename
        }
        11 -> {
            val p = p0 as Player
            p.onTransferList
        }
        12 -> {
            val t = p0 as Team
            t.id
        }
        13 -> {
            val tmp0_tuple = p0 as Tuple2<Any?, Any?>
            val g = tmp0_tuple.element0
            val it = tmp0_tuple.element1
            Tuple2(g, it)
        }
        14 -> {
            // The total adds league, cup and UEFA goals, so 3 + 1 + 2 shows as "6". The position,
            // name, appearances and total cells share the position colour tag. The card counts use
            // fixed yellow and red tags.
            val (rankValue, pair) = p0 as Tuple2<Any?, Any?>
            val rank = rankValue as Int
            val player = pair as Player
            val color = TransferService.positionColorTag(player.position)
            val total = player.goalsLeague + player.goalsCup + player.goalsUEFA
            TableRow(
                    rank = rank,
                    cells = arrayOf(
                        StyledCell(text = player.position.label, tag = color),
                        StyledCell(text = player.name, tag = color),
                        StyledCell(text = "${player.appearances}", tag = color),
                        StyledCell(text = "${total}", tag = color),
                        StyledCell(text = "${player.yellowCards}", tag = StatColorTag.yellow),
                        StyledCell(text = "${player.redCards}", tag = StatColorTag.red)
                    ),
                    false
                )
        }
        15 -> {
            val p = p0 as Player
            p.goalsLeague > 0
        }
        16 -> {
            val it = p0 as ResultItem
            it.id
        }
        17 -> {
            // Modes 17, 26 and 28 all return only the first element of a pair.
            val p = p0 as Tuple2<Any?, Any?>
            val h = p.element0
            h
        }
        18 -> {
            val tuple = p0 as Tuple2<Any?, Any?>
            // A pair whose second element is null yields a ComposeBuilder wrapping
            // ReplayComposable(7).
            if (tuple.component2() == null) ComposeBuilder(ReplayComposable(7)) else {
                androidx.recyclerview.widget.m0.a()
                null
            }
        }
        19 -> {
            val it = p0 as ResultItem
            it.id
        }
        20 -> {
            val it = p0 as Int
            it
        }
        21 -> {
            val it = p0 as Int
            it
        }
        22 -> {
            val it = p0 as Int
            it
        }
        23 -> {
            val it = p0 as Int
            it
        }
        24 -> {
            val it = p0 as Int
            // Removes the sign, so both -3 and 3 map to 3.
            abs(it)
        }
        25 -> {
            val p = p0 as Player
            // The test is strictly below 20: 19 weeks matches and 20 does not.
            p.contractWeeks < 20
        }
        26 -> {
            val tmp0_tuple = p0 as Tuple2<Any?, Any?>
            val labelId = tmp0_tuple.element0
            labelId
        }
        27 -> {
            val it = p0 as Int
            androidx.compose.ui.text.input.b0.n(it).joined("  ·  ")
        }
        28 -> {
            val tmp0_tuple = p0 as Tuple2<Any?, Any?>
            val title = tmp0_tuple.element0
            title
        }
        else -> {
            val it = p0 as Edition
            it
        }
    }
}
