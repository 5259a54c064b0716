package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.ForfeitText
import kicker.game.core.GameConstants
import kicker.game.core.GameEvent
import kicker.game.core.IntValue
import kicker.game.core.IntValueOther
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.MessageBannerView
import kicker.tribute.ui.OpenerTeamCard
import kicker.tribute.ui.TributeOpenerView
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import skip.ui.linvokeComposable

/**
 * Hub view for solo play. Each piece of hub state sits in its own State holder so that Evaluate
 * can swap in the remembered holder.
 */
internal class SoloHubView : View, MutableStruct {
    private var isTablet = false
    private var _screen: State<HubScreen?> = State(null)
    private var _pendingWarning: State<GameConstants?> = State(null)
    private val repo: GameRepository
    private var _tab: State<HubTab>
    /**
     * This holds kicker.tribute.ui.HubTab, which is a different type from the HubTab held by _tab.
     */
    private var _lastHubTab: State<kicker.tribute.ui.HubTab>
    private var _inMatchDay: State<Boolean>
    private var _dismissalAcks: State<kotlin.Int>
    private var _pendingCheatJump: State<Boolean>
    private var _showPlayerInfo: State<Boolean>
    private var _openerShownKey: State<String>
    private var _financeShownKey: State<String>
    private var _handoverShownKey: State<String>
    private var _announcementShownKey: State<String>
    private var _cupOpenerShownKey: State<String?>
    private var _sellOffersShownKey: State<String?>
    private var _eventsGeneratedKeys: State<Set<String>>
    private var _pendingEvents: State<Array<GameEvent>>
    private var _pendingEventIndex: State<kotlin.Int>
    private var _eventsBuiltKey: State<String?>

    /** Shows the tribute opener for the current fixture, or a bye notice when there is none. */
    private fun tributeOpener(s: kotlin.String): View {
        return ComposeBuilder { context: ComposeContext ->
            linvokeComposable {
                // Each missing link leads to the same bye banner: no current manager, no fixture,
                // or a home or away team that cannot be resolved. Both the banner and the opener
                // call proceedAfterOpener, so the hub flow always continues.
                val currentManager = repo.currentManager
                if (currentManager != null) {
                    val opponents = repo.opponentsOf(currentManager.teamID)
                    if (opponents != null) {
                        val heim = repo.resolveTeam(opponents.home)
                        if (heim != null) {
                            val gast = repo.resolveTeam(opponents.away)
                            if (gast != null) {
                                val heimT1 = heim.trikotColor1.rawValue
                                val heimT2 = heim.trikotColor2.rawValue
                                // Only the away colors go through resolveAwayTrikot, together with
                                // the home primary color. The home colors are used unchanged.
                                val (gastT1, gastT2) = resolveAwayTrikot(heimT1, gast.trikotColor1.rawValue, gast.trikotColor2.rawValue)
                                // The second argument of teamRecordText is true for the home team
                                // and false for the away team.
                                val heimCard = OpenerTeamCard(heim.name, heimT1, heimT2, jerseySponsor(heim), repo.leagueRankOf(heim.id), repo.teamRecordText(heim, true))
                                val gastCard = OpenerTeamCard(gast.name, gastT1, gastT2, jerseySponsor(gast), repo.leagueRankOf(gast.id), repo.teamRecordText(gast, false))
                                TributeOpenerView(s, heimCard, gastCard, false) { proceedAfterOpener() }.Compose(context)
                            } else {
                                MessageBannerView(s, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                            }
                        } else {
                            MessageBannerView(s, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                        }
                    } else {
                        MessageBannerView(s, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                    }
                } else {
                    MessageBannerView(s, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                }
            }
            ComposeResult.ok
        }
    }

    /** Builds the warning text shown when the lineup is incomplete. */
    private fun warningMessage(c: GameConstants?): String {
        // Read once, this applies to both lineup cases.
        val worldEco = repo.edition.forfeitFineFollowsWorldEconomy
        // An IntValue selects the opener variant true. Its amount is passed both as a count and
        // formatted through repo.money, for example 3 and money(3).
        if (c is IntValue) {
            val deficit = c.amount
            return "${ForfeitText.lineupWarningOpener(true)}\n\n${ForfeitText.lineupWarningConsequence(deficit, repo.money(deficit), worldEco)}"
        }
        // An IntValueOther selects the opener variant false and formats its amount the same way.
        if (c is IntValueOther) {
            val missing = c.amount
            return "${ForfeitText.lineupWarningOpener(false)}\n\n${ForfeitText.lineupWarningConsequence(missing, repo.money(missing), worldEco)}"
        }
        // Any other constant, including null, falls back to this generic text.
        return "Du hast keine vollständige Mannschaft aufgestellt."
    }

    /** Restores every state holder across recompositions and configuration changes before rendering. */
    @Composable
    override fun Evaluate(context: ComposeContext, options: kotlin.Int): List<Renderable> {
        // On first composition each rememberSaveable is seeded with the current holder. After that
        // it returns the saved holder, and reassigning the field points the body and callbacks at
        // that holder. This is how values outlive recreation of this struct.
        val rememberedtab by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubTab>, Any>) { mutableStateOf(_tab) }
        _tab = rememberedtab
        val rememberedlastHubTab by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kicker.tribute.ui.HubTab>, Any>) { mutableStateOf(_lastHubTab) }
        _lastHubTab = rememberedlastHubTab
        val rememberedscreen by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubScreen?>, Any>) { mutableStateOf(_screen) }
        _screen = rememberedscreen
        val rememberedinMatchDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_inMatchDay) }
        _inMatchDay = rememberedinMatchDay
        val remembereddismissalAcks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(_dismissalAcks) }
        _dismissalAcks = remembereddismissalAcks
        val rememberedpendingCheatJump by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_pendingCheatJump) }
        _pendingCheatJump = rememberedpendingCheatJump
        val rememberedshowPlayerInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showPlayerInfo) }
        _showPlayerInfo = rememberedshowPlayerInfo
        val rememberedpendingWarning by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameConstants?>, Any>) { mutableStateOf(_pendingWarning) }
        _pendingWarning = rememberedpendingWarning
        val rememberedopenerShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_openerShownKey) }
        _openerShownKey = rememberedopenerShownKey
        val rememberedfinanceShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_financeShownKey) }
        _financeShownKey = rememberedfinanceShownKey
        val rememberedhandoverShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_handoverShownKey) }
        _handoverShownKey = rememberedhandoverShownKey
        val rememberedannouncementShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_announcementShownKey) }
        _announcementShownKey = rememberedannouncementShownKey
        val rememberedcupOpenerShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_cupOpenerShownKey) }
        _cupOpenerShownKey = rememberedcupOpenerShownKey
        val rememberedsellOffersShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_sellOffersShownKey) }
        _sellOffersShownKey = rememberedsellOffersShownKey
        val rememberedeventsGeneratedKeys by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_eventsGeneratedKeys) }
        _eventsGeneratedKeys = rememberedeventsGeneratedKeys
        val rememberedpendingEvents by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GameEvent>>, Any>) { mutableStateOf(_pendingEvents) }
        _pendingEvents = rememberedpendingEvents
        val rememberedpendingEventIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(_pendingEventIndex) }
        _pendingEventIndex = rememberedpendingEventIndex
        val rememberedeventsBuiltKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_eventsBuiltKey) }
        _eventsBuiltKey = rememberedeventsBuiltKey

        // isTablet is not saved. It is re-read from the environment on every evaluation, before
        // the body renders.
        this.isTablet = EnvironmentValues.shared.isTablet

        // Every holder must be swapped in before this call, or the body would render and write
        // through the stale holders.
        return super.Evaluate(context, options)
    }

    companion object {
        /**
         * Returns whatever HubTab.init yields, which is null when the raw value matches no tab.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)
    }
}
