/*
 * Packs one deferred action or content builder into a single no-argument callable, with `kind`
 * choosing what invoke does with the stored `owner`, `item` and `flag`. Kinds 0 and 9 toggle a
 * player in the session's own lineup, and kinds 3 and 4 drive a match replay. The remaining kinds
 * wrap a builder for list rows, squad entries, position pickers, colour badges, option lists or
 * player cards in a ComposeBuilder. The constructors differ only in parameter order and in whether
 * kind is passed in; the two without a kind parameter fix it at 11 and 2. Callers must store owner
 * and item of exactly the types the chosen kind casts to.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayControls
import kicker.match.replay.ui.ReplayScene
import kicker.match.replay.ui.ReplayTiming
import kicker.tribute.ui.TributeColorBadge
import kicker.tribute.ui.TributeLineupPredicate
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.TributeListSection
import kicker.tribute.ui.TributeOptionList
import kicker.tribute.ui.TributePlayerCard
import kicker.tribute.ui.TributePlayerIdPredicate
import kicker.tribute.ui.TributePositionPicker
import kicker.tribute.ui.TributeRowView
import skip.lib.Array
import skip.lib.filter
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.View

// Callback shared by several screens; `kind` selects the action or the built content.
class ActionCallback : Function0<Any?> {
    /**
     * Selects the invoke branch. Values without a branch of their own, such as 11, fall to the
     * last branch, which builds a player card.
     */
    val kind: Int
    /**
     * owner and item are untyped, and each branch casts them. A mismatch therefore shows up only
     * when invoke runs, as a ClassCastException.
     */
    val owner: Any?
    val item: Any?
    val flag: Boolean

    /**
     * This constructor fixes kind 11, which has no branch of its own. It therefore always reaches
     * the final else branch and builds PlayerCardContent from flag, player and card.
     */
    constructor(flag: Boolean, item: Player, owner: TributePlayerCard) {
        kind = 11
        this.flag = flag
        this.item = item
        this.owner = owner
    }

    /**
     * Fixes kind 2, which builds the squad entry content from the player, the squad view and flag.
     */
    constructor(item: Player, owner: ClassicSquadView, flag: Boolean) {
        kind = 2
        this.item = item
        this.owner = owner
        this.flag = flag
    }

    /**
     * Stores the section as owner and the optional view as item. Kind 1 expects a ClassicRowView
     * there and kind 10 a TributeRowView.
     */
    constructor(section: TributeListSection, flag: Boolean, view: View?, kind: Int) {
        this.kind = kind
        owner = section
        this.flag = flag
        item = view
    }

    constructor(flag: Boolean, owner: Any?, item: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.owner = owner
        this.item = item
    }

    constructor(owner: Any?, item: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.item = item
        this.flag = flag
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val lineupView = owner as ClassicLineupView
                val player = item as Player
                // When flag is false the call does nothing to the lineup and just returns Unit.
                if (flag) {
                    val id = player.id
                    val session = lineupView.session
                    // The player is looked up again in ownRoster by id. Nothing changes if no
                    // roster entry matches or if that entry is not available.
                    val rosterPlayer = session.ownRoster.first(PlayerIdPredicate(id, 2)) as Player?
                    if (rosterPlayer != null && rosterPlayer.isAvailable) {
                        // A goalkeeper entering the lineup first takes out the players the filter selects.
                        if (rosterPlayer.position == PlayerPosition.goalkeeper && !lineupView.lineupIds().contains(id)) {
                            for (lineupPlayer in session.ownRoster.filter(LineupPredicate(lineupView, 4))) {
                                session.toggleOwnLineupPlayer((lineupPlayer as Player).id)
                            }
                        }
                        // The chosen player is toggled exactly once, whether or not the goalkeeper
                        // branch ran. Because this happens after that branch, the filter still
                        // sees the lineup as it was before this player changed.
                        session.toggleOwnLineupPlayer(id)
                        val ownLineup = session.ownLineup
                        // The session's lineup is written to the view's state only after all
                        // toggles, so the view receives the final lineup in a single write.
                        lineupView.lineupState.wrappedValue = ownLineup.sref()
                    }
                }
                return Unit
            }
            1 -> {
                val section = owner as TributeListSection
                val row = item as ClassicRowView
                // Builds row content for a ClassicRowView. The trailing 0 distinguishes it from
                // kind 10, which passes 1 together with a TributeRowView.
                return ComposeBuilder(ListRowContent(section, flag, row, 0))
            }
            2 -> {
                val player = item as Player
                val squadView = owner as ClassicSquadView
                return ComposeBuilder(androidx.compose.foundation.text.r1(player, squadView, flag, 3))
            }
            3 -> {
                val replayView = owner as MatchReplayView
                // The running state is inverted. Controls reporting isRunning true lead to
                // setRunning(false, flag), and false leads to setRunning(true, flag).
                val running = !(item as ReplayControls).isRunning
                replayView.setRunning(running, flag)
                return Unit
            }
            4 -> {
                val replayView = owner as MatchReplayView
                val scene = item as ReplayScene
                // The scene is stored first, and then the clock is reset to that scene's duration.
                replayView.sceneState.wrappedValue = scene
                val clock = replayView.clock()
                val duration = scene.duration()
                // The outer willmutate/didmutate pair brackets the whole reset, and each field
                // write has its own pair inside it. The finally block makes sure the closing
                // didmutate runs even if a write throws.
                clock.willmutate()
                try {
                    clock.willmutate()
                    clock.duration = duration
                    clock.didmutate()
                    // flag chooses the start time: ReplayTiming.openingWhistle when true,
                    // otherwise 0.0. elapsed is set to zero in both cases.
                    val startTime = if (flag) ReplayTiming.openingWhistle else 0.0
                    clock.willmutate()
                    clock.startTime = startTime
                    clock.didmutate()
                    clock.willmutate()
                    clock.elapsed = 0.0
                    clock.didmutate()
                    clock.willmutate()
                    clock.didmutate()
                    clock.willmutate()
                    clock.finished = false
                    clock.didmutate()
                    // The clock's cursor is rewound to step 0 and marked unfinished inside its own
                    // bracketed block, nested within the clock's block.
                    val cursor = clock.cursor()
                    cursor.willmutate()
                    try {
                        cursor.willmutate()
                        cursor.step = 0
                        cursor.didmutate()
                        cursor.willmutate()
                        cursor.finished = false
                        cursor.didmutate()
                    } finally {
                        cursor.didmutate()
                    }
                } finally {
                    clock.didmutate()
                }
                // The whistle sound plays only when flag is set, which matches the opening-whistle
                // start time chosen above.
                if (flag) {
                    replayView.sounds.replayContact("whistle")
                }
                return Unit
            }
            5 -> {
                // Kinds 5 through 8 differ only in the owner and item types cast here and the
                // values handed on. Each returns the built content wrapped in a ComposeBuilder.
                val position = owner as PlayerPosition
                val picker = item as TributePositionPicker
                return ComposeBuilder(androidx.compose.foundation.text.r1(position, picker, flag, 5))
            }
            6 -> {
                val badge = owner as TributeColorBadge
                val color = item as Color
                return ComposeBuilder(androidx.compose.foundation.text.r1(flag, badge, color, 7))
            }
            7 -> {
                val title = owner as String
                val optionList = item as TributeOptionList
                return ComposeBuilder(androidx.compose.foundation.text.r1(title, optionList, flag, 8))
            }
            8 -> {
                val title = owner as String
                // The item must be an Array, but its element type is not checked here.
                val array = item as Array<*>
                return ComposeBuilder(androidx.compose.foundation.text.r1(title, array, flag, 9))
            }
            9 -> {
                // Follows the same toggle flow as kind 0, but for the tribute lineup view and its
                // own id and lineup predicates.
                val lineupView = owner as TributeLineupView
                val player = item as Player
                if (flag) {
                    val id = player.id
                    val session = lineupView.session
                    val rosterPlayer = session.ownRoster.first(TributePlayerIdPredicate(id, 19)) as Player?
                    if (rosterPlayer != null && rosterPlayer.isAvailable) {
                        // A goalkeeper entering the lineup first takes out the players the filter selects.
                        if (rosterPlayer.position == PlayerPosition.goalkeeper && !lineupView.lineupIds().contains(id)) {
                            for (lineupPlayer in session.ownRoster.filter(TributeLineupPredicate(lineupView, 2))) {
                                session.toggleOwnLineupPlayer((lineupPlayer as Player).id)
                            }
                        }
                        session.toggleOwnLineupPlayer(id)
                        val ownLineup = session.ownLineup
                        lineupView.lineupState.wrappedValue = ownLineup.sref()
                    }
                }
                return Unit
            }
            10 -> {
                val section = owner as TributeListSection
                val row = item as TributeRowView
                return ComposeBuilder(ListRowContent(section, flag, row, 1))
            }
            else -> {
                // Reached by kind 11 from the first constructor, and by any other kind that has no
                // branch.
                val player = item as Player
                val card = owner as TributePlayerCard
                return ComposeBuilder(PlayerCardContent(flag, player, card))
            }
        }
    }
}
