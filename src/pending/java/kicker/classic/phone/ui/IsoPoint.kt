/*
 * Packs one of fifteen UI callbacks into a single zero-argument function object. The kind field
 * picks the branch in invoke, and first, second and flag carry the values that branch casts and
 * uses. Kinds 0, 3, 5, 6 and 12 perform an action and return Unit: they edit the own lineup,
 * update replay toggles, switch the replay display or store a scene style. All other kinds return
 * a ComposeBuilder around a content object built from the same three values. The constructors
 * differ only in argument order, so each caller must pair a kind with values of the types its
 * branch casts to.
 */
package kicker.classic.phone.ui

import kicker.game.core.BettingFixture
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.IsometricPreferenceKeys
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.Player2
import kicker.match.replay.ui.ReplayGraphicsToggleView
import kicker.match.replay.ui.ReplayScreenView
import kicker.tribute.ui.BalanceHolder
import kicker.tribute.ui.ColorRowState
import kicker.tribute.ui.GoalkeeperLineupFilter
import kicker.tribute.ui.InvestmentExchangeView
import kicker.tribute.ui.LineupPanelState
import kicker.tribute.ui.PositionRowState
import kicker.tribute.ui.TeamMatchPredicate
import kicker.tribute.ui.TeamTabState
import kicker.tribute.ui.TrainingView
import kicker.tribute.ui.TributeBettingView
import kicker.tribute.ui.TributeRowModel

import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.filter
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder

/**
 * Every field is set once in a constructor and never changed. If a kind is paired with a first or
 * second of a different type than its branch casts to, invoke fails with a ClassCastException.
 */
internal class IsoPoint: Function0<Any?> {
    /**
     * Selects the branch in invoke. The value 14, and any value outside 0 to 13, reaches the else
     * branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val flag: Boolean

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val lineup = first as LineupContext
                val player = second as Player
                // When flag is false the lineup is left untouched and only Unit is returned, so
                // the flag gates the whole selection.
                if (flag) {
                    val playerId = player.id
                    val market = lineup.model
                    // Looks up the tapped player in the own roster. If no entry matches, or the
                    // match is not lineup eligible, nothing is toggled.
                    val owned = market.ownRoster.first(PlayerIdMatcher(playerId, 2))
                    if (owned != null && owned.isLineupEligible) {
                        // Selecting a goalkeeper who is not yet in the lineup first toggles the other goalkeepers
                        if (owned.position == PlayerPosition.goalkeeper && !lineup.lineupIds().contains(playerId)) {
                            for (keeper in market.ownRoster.filter(GoalkeeperRosterFilter(lineup, 4))) {
                                market.toggleOwnLineupPlayer(keeper.id)
                            }
                        }
                        // The player's own toggle runs after the keeper loop, so the other keepers
                        // have already been toggled by the time this one is.
                        market.toggleOwnLineupPlayer(playerId)
                        // Writes the market's updated lineup back into lineupState. Without this
                        // step the state still holds the lineup from before these toggles.
                        lineup.lineupState.wrappedValue = market.ownLineup.sref()
                    }
                }
                return Unit
            }
            1 -> {
                // Kinds 1 and 13 build the same ScoreRowFactory. They differ only in the row type
                // and the last argument, which is 0 here and 1 for kind 13.
                val tabState = first as TeamTabState
                val row = second as ClassicRowModel
                return ComposeBuilder(ScoreRowFactory(tabState, flag, row, 0))
            }
            2 -> {
                val player = second as Player
                val market = first as MarketViewModel
                return ComposeBuilder(androidx.compose.foundation.text.r1(player, market, flag, 3))
            }
            3 -> {
                val replayView = first as MatchReplayView
                // The toggle is enabled when the Player2 is not active. For example, active true
                // gives enabled false, and active false gives enabled true.
                val enabled = !(second as Player2).active
                replayView.updateReplayToggles(enabled, flag)
                return Unit
            }
            4 -> {
                val title = first as String
                val view = second as ReplayGraphicsToggleView
                return ComposeBuilder(androidx.compose.foundation.text.r1(flag, title, view, 4))
            }
            5 -> {
                val holder = first as ReplayScreenView
                // The flag is written to enabledState and then to the isometric preference before
                // any replay starts, so a started replay sees both already updated. A null
                // replayId only updates the flag.
                val replayId = second as String?
                holder.enabledState.wrappedValue = flag
                IsometricPreferenceKeys.preferences.enabled = flag
                if (replayId != null) {
                    holder.startReplay(replayId)
                }
                return Unit
            }
            6 -> {
                val style = first as SceneStyle
                val holder = second as BalanceHolder
                // The style is saved under holder.styleScope and then mirrored into
                // sceneStyleState.
                SceneStylePreferences.set(style, holder.styleScope)
                holder.sceneStyleState.wrappedValue = style
                // The tribute flag is stored only for the tribute style, both in state and in
                // UserDefaults under tributeFlagKey. Any other style leaves the tribute flag as it
                // was.
                if (style == SceneStyle.tribute) {
                    holder.tributeState.wrappedValue = flag
                    UserDefaults.standard.set(flag, BalanceHolder.tributeFlagKey)
                }
                return Unit
            }
            7 -> {
                val position = first as PlayerPosition
                val row = second as PositionRowState
                return ComposeBuilder(androidx.compose.foundation.text.r1(position, row, flag, 6))
            }
            8 -> {
                val fixture = first as BettingFixture
                val view = second as TributeBettingView
                return ComposeBuilder(androidx.compose.foundation.text.r1(fixture, view, flag, 7))
            }
            9 -> {
                val row = first as ColorRowState
                val color = second as Color
                return ComposeBuilder(androidx.compose.foundation.text.r1(flag, row, color, 9))
            }
            10 -> {
                val title = first as String
                val view = second as InvestmentExchangeView
                return ComposeBuilder(androidx.compose.foundation.text.r1(title, view, flag, 10))
            }
            11 -> {
                val title = first as String
                val items = second as Array<*>
                return ComposeBuilder(androidx.compose.foundation.text.r1(title, items, flag, 11))
            }
            12 -> {
                val lineup = first as LineupPanelState
                val player = second as Player
                if (flag) {
                    val playerId = player.id
                    val market = lineup.model
                    // Does the same lineup edit as kind 0, but for a LineupPanelState. It matches
                    // with TeamMatchPredicate and filters keepers with GoalkeeperLineupFilter.
                    val owned = market.ownRoster.first(TeamMatchPredicate(playerId, 24))
                    if (owned != null && owned.isLineupEligible) {
                        // Selecting a goalkeeper who is not yet in the lineup first toggles the other goalkeepers
                        if (owned.position == PlayerPosition.goalkeeper && !lineup.lineupIds().contains(playerId)) {
                            for (keeper in market.ownRoster.filter(GoalkeeperLineupFilter(lineup, 2))) {
                                market.toggleOwnLineupPlayer(keeper.id)
                            }
                        }
                        market.toggleOwnLineupPlayer(playerId)
                        lineup.lineupState.wrappedValue = market.ownLineup.sref()
                    }
                }
                return Unit
            }
            13 -> {
                val tabState = first as TeamTabState
                val row = second as TributeRowModel
                return ComposeBuilder(ScoreRowFactory(tabState, flag, row, 1))
            }
            else -> {
                // Reached by kind 14 from the TrainingView constructor, and by any kind not listed
                // above.
                val player = second as Player
                val view = first as TrainingView
                return ComposeBuilder(PlayerRowFactory(flag, player, view))
            }
        }
    }

    /**
     * Fixes kind at 14, which no when branch names, so invoke falls through to the else branch.
     */
    internal constructor(flag: Boolean, second: Player, first: TrainingView) : super() {
        this.kind = 14
        this.flag = flag
        this.second = second
        this.first = first
    }

    /**
     * This constructor and the next two store the same four fields. Only the parameter order
     * differs, letting a caller pass the flag first, second or third.
     */
    internal constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : super() {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    internal constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : super() {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    internal constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) : super() {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Fixes kind at 2, so invoke builds the content for this Player and MarketViewModel pair.
     */
    internal constructor(second: Player, first: MarketViewModel, flag: Boolean) : super() {
        this.kind = 2
        this.second = second
        this.first = first
        this.flag = flag
    }
}
