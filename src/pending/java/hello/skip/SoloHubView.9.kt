package hello.skip

import kicker.game.core.GameEvent
import kicker.game.core.KickerGame
import kicker.game.core.LeagueNameTable
import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * Every property below reads and writes through its State wrapper, so the view works from the
 * wrapper's stored value rather than a plain field.
 */
class SoloHubView: View, MutableStruct {
    private var screen: HubScreen?
        get() = _screen.wrappedValue
        set(newValue) {
            _screen.wrappedValue = newValue
        }
    private var _screen: State<HubScreen?> = State(null)
    private var pendingWarning: KickerGame?
        get() = _pendingWarning.wrappedValue
        set(newValue) {
            _pendingWarning.wrappedValue = newValue
        }
    private var _pendingWarning: State<KickerGame?> = State(null)
    private val repo: GameRepository

    private var tab: HubTab
        get() = _tab.wrappedValue
        set(newValue) {
            _tab.wrappedValue = newValue
        }
    private var _tab: State<HubTab>
    private var lastHubTab: kicker.tribute.ui.HubTab
        get() = _lastHubTab.wrappedValue
        set(newValue) {
            _lastHubTab.wrappedValue = newValue
        }
    private var _lastHubTab: State<kicker.tribute.ui.HubTab>
    private var inMatchDay: Boolean
        get() = _inMatchDay.wrappedValue
        set(newValue) {
            _inMatchDay.wrappedValue = newValue
        }
    private var _inMatchDay: State<Boolean>
    private var dismissalAcks: Int
        get() = _dismissalAcks.wrappedValue
        set(newValue) {
            _dismissalAcks.wrappedValue = newValue
        }
    private var _dismissalAcks: State<Int>
    private var pendingCheatJump: Boolean
        get() = _pendingCheatJump.wrappedValue
        set(newValue) {
            _pendingCheatJump.wrappedValue = newValue
        }
    private var _pendingCheatJump: State<Boolean>
    private var showPlayerInfo: Boolean
        get() = _showPlayerInfo.wrappedValue
        set(newValue) {
            _showPlayerInfo.wrappedValue = newValue
        }
    private var _showPlayerInfo: State<Boolean>
    private var openerShownKey: String
        get() = _openerShownKey.wrappedValue
        set(newValue) {
            _openerShownKey.wrappedValue = newValue
        }
    private var _openerShownKey: State<String>
    private var financeShownKey: String
        get() = _financeShownKey.wrappedValue
        set(newValue) {
            _financeShownKey.wrappedValue = newValue
        }
    private var _financeShownKey: State<String>
    private var handoverShownKey: String
        get() = _handoverShownKey.wrappedValue
        set(newValue) {
            _handoverShownKey.wrappedValue = newValue
        }
    private var _handoverShownKey: State<String>
    private var announcementShownKey: String
        get() = _announcementShownKey.wrappedValue
        set(newValue) {
            _announcementShownKey.wrappedValue = newValue
        }
    private var _announcementShownKey: State<String>
    private var cupOpenerShownKey: String
        get() = _cupOpenerShownKey.wrappedValue
        set(newValue) {
            _cupOpenerShownKey.wrappedValue = newValue
        }
    private var _cupOpenerShownKey: State<String>
    private var sellOffersShownKey: String
        get() = _sellOffersShownKey.wrappedValue
        set(newValue) {
            _sellOffersShownKey.wrappedValue = newValue
        }
    private var _sellOffersShownKey: State<String>
    private var eventsGeneratedKeys: Set<String>
        get() = _eventsGeneratedKeys.wrappedValue
        set(newValue) {
            _eventsGeneratedKeys.wrappedValue = newValue.sref()
        }
    private var _eventsGeneratedKeys: State<Set<String>>
    private var pendingEvents: Array<GameEvent>
        get() = _pendingEvents.wrappedValue
        set(newValue) {
            _pendingEvents.wrappedValue = newValue.sref()
        }
    private var _pendingEvents: State<Array<GameEvent>>
    private var pendingEventIndex: Int
        get() = _pendingEventIndex.wrappedValue
        set(newValue) {
            _pendingEventIndex.wrappedValue = newValue
        }
    private var _pendingEventIndex: State<Int>
    private var eventsBuiltKey: String
        get() = _eventsBuiltKey.wrappedValue
        set(newValue) {
            _eventsBuiltKey.wrappedValue = newValue
        }
    private var _eventsBuiltKey: State<String>

    // Season announcement: title bar, headline message and a confirm button.
    private fun seasonBannerBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar("Allgemeine Mitteilung").Compose(composectx)
            // The two flexible spacers split the free height, so the message sits between the
            // title bar and the button.
            Spacer(minLength = 0.0).Compose(composectx)
            PaddedTextLayout.limitLinesAndScale(0.5, 3, Text(repo.seasonStartMessage()).font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center)).padding(Edge.Set.horizontal, 32.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // The only action here is storing the announcement key. The view adds no dismissal
            // step of its own.
            KickerBigButton("Weiter", action = { seasonBannerAction() }).frame(maxWidth = 320.0).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Records the current season and matchday so the announcement counts as seen.
    private fun seasonBannerAction() {
        // The key packs season and matchday into one number, for example season 3, matchday 17
        // gives 317. Keys stay distinct only while matchday is between 0 and 99. From 100 up, a
        // matchday spills into the next season's range.
        repo.game().announcementKey = repo.game().season * 100 + repo.game().matchday
    }

    // Best cup round reached, upper-cased, with the year when known.
    private fun soloCupBestText(team: Team, uefa: Boolean = false): String {
        // Status and year must come from the same competition. The flag picks both as a pair, and
        // the default is the DFB cup fields.
        val status = if (uefa) team.uefaCupBestStatus else team.dfbCupBestStatus
        val year = if (uefa) team.uefaCupBestYear else team.dfbCupBestYear
        val stage: String
        // Any status outside 0 to 9, negative ones included, falls through to a generic "N. Runde"
        // label built from the raw number.
        when (status) {
            0 -> stage = "ausgeschieden"
            // Status 1 returns an empty string, with neither a stage nor a year, so callers get no
            // text at all for this state.
            1 -> return ""
            2 -> stage = "1.Runde"
            3 -> stage = "2.Runde"
            4 -> stage = "Achtelfinale"
            5 -> stage = "Viertelfinale"
            6 -> stage = "Halbfinale"
            7 -> stage = "Finale"
            8 -> stage = "Finalist"
            9 -> stage = "Gewinner"
            else -> stage = "${status}. Runde"
        }
        // The year is shown only from status 2 up and only when it is positive. "Ausgeschieden"
        // (status 0) never carries a year. For example, status 6 with year 12 yields "HALBFINALE
        // (12)".
        val yearText = if (status >= 2 && year > 0) " (${year})" else ""
        return stage.uppercased() + yearText
    }

    private fun soloLeagueLabel(team: Team): String {
        val leagueIndex = team.leagueIndex
        // A negative league index means the team sits in no league of the current game. Its label
        // then comes from the country table, or is empty when the table has no name.
        if (leagueIndex < 0) {
            return LeagueNameTable.name(team.countryIndex) ?: ""
        }
        // This guards the subscript below. An index past the league list yields an empty label
        // instead of failing.
        if (leagueIndex >= repo.game().leagues.count) {
            return ""
        }
        return repo.game().leagues[leagueIndex].name
    }

    /**
     * Each column stretches to the full width and aligns to match its horizontal alignment. Any
     * alignment other than leading or trailing is centered.
     */
    private fun statusColumn(label: String, value: String, color: Color, align: HorizontalAlignment): View {
        return VStack(alignment = align, spacing = 2.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label.uppercased())
                    .font(RetroFont.body(11.0))
                    .foregroundColor(Color.kickerCyan.opacity(0.75))
                    .Compose(composectx)
                // The value is held to one line and may shrink to 70% of its size before the line
                // limit cuts it.
                Text(value)
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(color)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = if (align == HorizontalAlignment.leading) Alignment.leading else if (align == HorizontalAlignment.trailing) Alignment.trailing else Alignment.center)
    }

    private fun sysIcon(name: String, color: Color): View {
        return Image(systemName = name).resizable().scaledToFit().foregroundColor(color)
    }

    private fun tabIcon(t: HubTab, tint: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (t) {
                // The market icon is stroked at width 2 while the other tab icons are filled, so
                // its tint shows only along the outline.
                HubTab.squad -> JerseyShape().fill(tint).Compose(composectx)
                HubTab.market -> ArrowsLeftRightShape().stroke(tint, lineWidth = 2.0).Compose(composectx)
                HubTab.verein -> ShieldShape().fill(tint).Compose(composectx)
                HubTab.league -> TrophyShape().fill(tint).Compose(composectx)
                HubTab.more -> ThreeDotsShape().fill(tint).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tabLabel(t: HubTab): String {
        return when (t) {
            HubTab.squad -> "Mannschaft"
            HubTab.market -> "Markt"
            HubTab.verein -> "Verein"
            HubTab.league -> "Liga"
            HubTab.more -> "Mehr"
        }
    }

    private fun tabletMenu(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                originalPitchMenu.Compose(composectx)
            } else {
                modernTabletMenu.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tileIcon(s: HubScreen): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val neon = Color.kickerCyan
            when (s) {
                HubScreen.lineup -> Image("hubIconLineup", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.positions -> Image("hubIconPositions", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.eval -> Image("hubIconEval", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.training -> Image("hubIconTraining", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.tactics -> Image("hubIconTactics", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.transfer -> Image("hubIconTransfer", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.contracts -> Image("hubIconContracts", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.finance -> Image("hubIconFinance", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.stadium -> Image("hubIconStadium", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.advertising -> Image("hubIconAdvertising", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.gameBalance -> Image("hubIconGameBalance", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.league -> Image("hubIconLeague", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.stats -> Image("hubIconStats", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.points -> Image("hubIconPoints", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.manager -> Image("hubIconManager", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                // "More" tile uses the system ellipsis glyph tinted cyan.
                HubScreen.more -> sysIcon("ellipsis", neon).Compose(composectx)
                HubScreen.about -> Image("hubIconAbout", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.top8 -> Image("hubIconTop8", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.rename -> Image("hubIconRename", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.difficulty -> Image("hubIconDifficulty", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.save -> Image("hubIconSave", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.cloud -> Image("hubIconCloud", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.endgame -> Image("hubIconEndgame", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tributeOpener(title: String): View {
        return ComposeBuilder { composectx: ComposeContext -> tributeOpenerContent(title, composectx) }
    }

    companion object {
        /**
         * The result is nullable, so callers must handle a raw string that matches no tab.
         */
        internal fun HubTab(rawValue: String): SoloHubView.HubTab? {
            return HubTab.init(rawValue = rawValue)
        }
    }
}
