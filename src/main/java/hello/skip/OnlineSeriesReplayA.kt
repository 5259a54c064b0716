// One playoff or relegation game of a series, replayed (written from LeagueTableView's seriesReplayView call): the
// game's title over the match replay, with the clubs' names and kits; continuing ends the watch.
package hello.skip

import kicker.game.core.ReplayIdentity
import kicker.match.replay.ui.MatchReplayView
import kicker.online.core.CupReplay
import kicker.online.core.OnlineCupReplayAdapter
import skip.lib.arrayOf
import skip.lib.lowercased
import skip.ui.*

internal class OnlineSeriesReplayA(
    val replay: CupReplay,
    val title: String,
    val homeName: String,
    val awayName: String,
    val homeT1: Int,
    val homeT2: Int,
    val awayT1: Int,
    val awayT2: Int,
    val ownIsHome: Boolean,
    val isTribute: Boolean,
    val isTablet: Boolean,
    val extraTime: Boolean,
    val onDone: () -> Unit
) : View {
    // Stacks the game's title at the top edge over the replay. The cup replay's goals, cards and
    // scenes are turned into replay form with asReplay, and the four T values pass through
    // unchanged. On tablets the replay runs at 1.5 times speed, and tapping continue calls onDone.
    override fun body(): View {
        // The seed comes from the lowercased fixture and club IDs, so the same game gets the same
        // seed whatever case its IDs arrive in.
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack(alignment = Alignment.top) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    MatchReplayView(
                        home = homeName,
                        away = awayName,
                        ownIsHome = ownIsHome,
                        goals = replay.goals.map { it.asReplay },
                        yellows = replay.yellowCards.map { it.asReplay },
                        reds = replay.redCards.map { it.asReplay },
                        homeT1 = homeT1,
                        homeT2 = homeT2,
                        awayT1 = awayT1,
                        awayT2 = awayT2,
                        attendance = replay.attendance,
                        seed = ReplayIdentity.seed(arrayOf(replay.fixtureID.lowercased(), replay.homeClubID.lowercased(), replay.awayClubID.lowercased())),
                        scenes = OnlineCupReplayAdapter.scenes(replay, homeName).map { it.asReplay },
                        speedMultiplier = if (isTablet) 1.5 else 1.0,
                        soundPlayer = AndroidReplaySounds(),
                        onContinueTapped = onDone,
                        tributeStyle = isTribute
                    ).Compose(composectx)
                    // With extraTime, " · n.V." is appended, so "Finale" becomes "Finale · n.V.";
                    // it comes after the replay in the ZStack, so it is drawn on top of it.
                    Text(if (extraTime) title + " · n.V." else title).font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite).padding(8.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
