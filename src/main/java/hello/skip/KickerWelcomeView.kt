/*
 * Defines a welcome screen view whose state is a set of Skip State holders plus two AppStorage
 * values keyed "baseURL" and "sessionToken". The constructor wraps one starting value per field
 * into a holder, and Evaluate then swaps each holder for the one Compose has remembered, so the
 * starting values count only on the first composition. Flags, optional strings, a kickoff date, a
 * save slot and a notice array are kept with rememberSaveable through the context's state saver,
 * while the two storage values use plain remember. Only after every holder is rebound does
 * Evaluate hand off to the superclass for rendering.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.AutosaveEngine
import kicker.game.core.SaveSlot
import kicker.game.core.competition
import kicker.game.core.matchday
import kicker.game.core.subtitle
import kicker.match.replay.ui.KickerAllyCatCredits
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.AccentColor
import kicker.tribute.ui.AccentMenuButtonLabel
import kicker.tribute.ui.ArrowsLeftRightShape
import kicker.tribute.ui.KickerStrings
import kicker.tribute.ui.KickerTributeLogo
import kicker.tribute.ui.LegalLinksView
import kicker.tribute.ui.MenuButtonLabel
import kicker.tribute.ui.OnlineManagerNoticeDTO
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeDismissalView
import kicker.tribute.ui.TributeShot
import kicker.tribute.ui.TributeStoryView
import kicker.tribute.ui.TrophyShape
import kicker.tribute.ui.WelcomeCard
import kicker.tribute.ui.WelcomeSmallLabelView
import kicker.tribute.ui.WelcomeWords
import skip.foundation.Bundle
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.TimeZone
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.lib.Array
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.String
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.LocalizedStringKey
import skip.ui.NavigationLink
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

@Suppress("MUTATING_INHERITED_MEMBER", "MUTATING_INHERITED_MEMBER_WARNING", "NOTHING_TO_INLINE")
class KickerWelcomeView : View {
    /**
     * Each parameter becomes the initial content of its matching holder; the trailing Nothing?
     * parameter can only ever be null and carries no data.
     */
    private constructor(showInfo: Boolean, showOnline: Boolean, soloResume: SaveSlot?, soloResumeLoaded: Boolean, crashText: String?, showCrash: Boolean, baseURL: String, sessionToken: String, resumeStatus: String?, resumeDetail: String?, resumeKickoff: Date?, resumeCountdown: String?, deletedLeagueNotice: String?, managerNotices: Array<OnlineManagerNoticeDTO>?, showManagerNotices: Boolean, resumeGone: Boolean, privatep: Nothing? = null) {
        _showInfo = State(showInfo)
        _showOnline = State(showOnline)
        _soloResume = State(soloResume)
        _soloResumeLoaded = State(soloResumeLoaded)
        _crashText = State<String?>(crashText)
        _showCrash = State<Boolean>(showCrash)
        // AppStorage takes the default value first and the storage key second, so the passed
        // strings act as defaults for the keys "baseURL" and "sessionToken".
        _baseURL = AppStorage<String>(baseURL, "baseURL")
        _sessionToken = AppStorage<String>(sessionToken, "sessionToken")
        _resumeStatus = State<String?>(resumeStatus)
        _resumeDetail = State<String?>(resumeDetail)
        _resumeKickoff = State<Date?>(resumeKickoff.sref())
        _resumeCountdown = State<String?>(resumeCountdown)
        _deletedLeagueNotice = State<String?>(deletedLeagueNotice)
        _managerNotices = State<Array<OnlineManagerNoticeDTO>?>(managerNotices.sref())
        _showManagerNotices = State<Boolean>(showManagerNotices)
        _resumeGone = State<Boolean>(resumeGone)
    }

    constructor(): this(false, false, null, false, null, false, "https://home.example", "", null, null, null, null, null, arrayOf<OnlineManagerNoticeDTO>(), false, false) {
    }

    /**
     * Cases are declared in this order, so ordinal runs from 0 for play to 3 for manage.
     */
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }

    /**
     * Picks the width of the online menu's inner column: 560 when true, 320 when false.
     */
    // Selects the tablet layout instead of the phone layout.
    private var isTablet = false

    /**
     * The null initializers here and on the other holders are placeholders: the constructor body
     * assigns a fresh holder to every field, so none of them survives construction, and fields
     * without an initializer compile because the constructor always assigns them.
     */
    private var _soloResume: State<SaveSlot?> = State(null)
    /**
     * Backing state for the info full-screen cover; the cover's binding reads and writes its
     * wrappedValue directly.
     */
    private var _showInfo: State<Boolean>
    private var _showOnline: State<Boolean>
    private var _soloResumeLoaded: State<Boolean>
    private var _crashText: State<String?> = State(null)
    private var _showCrash: State<Boolean>

    /**
     * AppStorage keeps this value in the app's persisted key-value storage rather than in per-view
     * state; the same applies to sessionToken.
     */
    private var _baseURL: AppStorage<String>
    private var _sessionToken: AppStorage<String>

    /**
     * resumeStatus, resumeDetail, resumeKickoff and resumeCountdown all start as null, so the card
     * omits the badge, detail and countdown until they are assigned.
     */
    private var _resumeStatus: State<String?> = State(null)
    private var _resumeDetail: State<String?> = State(null)
    /**
     * Input to updateResumeCountdown; a null value here makes that method clear the countdown
     * text.
     */
    private var _resumeKickoff: State<Date?> = State(null)
    /**
     * Output of updateResumeCountdown: null, the kickoff-reached text, or the padded four-field
     * countdown.
     */
    private var _resumeCountdown: State<String?> = State(null)
    private var _deletedLeagueNotice: State<String?> = State(null)
    /**
     * Read through `sref` with a write-back closure, as for `resumeKickoff`, because the array is
     * a value type held in `State`.
     */
    private var _managerNotices: State<Array<OnlineManagerNoticeDTO>?>
    /**
     * Backing state for the manager-notice cover; the startup task sets it true only when an
     * unread, undismissed notice remains, and the cover's dismissal callback sets it false.
     */
    private var _showManagerNotices: State<Boolean>

    private var _resumeGone: State<Boolean>

    // Re-binds each state holder to its remembered instance so values survive recomposition.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The lambda runs only when nothing is remembered yet, so on the first pass it captures
        // the constructor-built holder; on later passes the remembered holder replaces whatever a
        // newly constructed view carried, and new constructor arguments are ignored. The unchecked
        // cast relies on context.stateSaver being able to save and restore any State holder.
        val rememberedshowInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showInfo) }
        _showInfo = rememberedshowInfo

        val rememberedshowOnline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showOnline) }
        _showOnline = rememberedshowOnline

        val rememberedsoloResume by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SaveSlot?>, Any>) { mutableStateOf(_soloResume) }
        _soloResume = rememberedsoloResume

        val rememberedsoloResumeLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_soloResumeLoaded) }
        _soloResumeLoaded = rememberedsoloResumeLoaded

        val rememberedcrashText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_crashText) }
        _crashText = rememberedcrashText

        val rememberedshowCrash by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showCrash) }
        _showCrash = rememberedshowCrash

        val rememberedresumeStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeStatus) }
        _resumeStatus = rememberedresumeStatus

        val rememberedresumeDetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeDetail) }
        _resumeDetail = rememberedresumeDetail

        // A nullable Date goes through the same saver, so a restore brings back the remembered
        // kickoff time rather than the constructor's value.
        val rememberedresumeKickoff by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_resumeKickoff) }
        _resumeKickoff = rememberedresumeKickoff

        val rememberedresumeCountdown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_resumeCountdown) }
        _resumeCountdown = rememberedresumeCountdown

        val remembereddeletedLeagueNotice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_deletedLeagueNotice) }
        _deletedLeagueNotice = remembereddeletedLeagueNotice

        // Remembered slots are matched by call position, so these calls must run unconditionally
        // and in the same sequence on every composition; making one conditional would shift every
        // later slot onto the wrong holder.
        val rememberedmanagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<OnlineManagerNoticeDTO>?>, Any>) { mutableStateOf(_managerNotices) }
        _managerNotices = rememberedmanagerNotices

        val rememberedshowManagerNotices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showManagerNotices) }
        _showManagerNotices = rememberedshowManagerNotices

        val rememberedresumeGone by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resumeGone) }
        _resumeGone = rememberedresumeGone

        // Read fresh from the environment on every evaluation rather than remembered.
        isTablet = EnvironmentValues.shared.isTablet

        // Plain remember keeps this holder across recomposition but not across a saved-state
        // restore; after a restore the constructor's AppStorage is used again, which names the
        // same storage key.
        val rememberedbaseURL by remember { mutableStateOf(_baseURL) }
        _baseURL = rememberedbaseURL

        val rememberedsessionToken by remember { mutableStateOf(_sessionToken) }
        _sessionToken = rememberedsessionToken

        // A pending push deep link is taken before the layout reads the stored league.
        takePushDeepLink()

        // The superclass renders using the holders just rebound, which is why every reassignment
        // above must come before this call.
        return super.Evaluate(context, options)
    }

    /*
     * Builds three screens as Compose-backed view trees: a crash report panel, a program info and
     * credits panel, and an online menu. Each one is a computed getter, so every read builds a fresh
     * tree from the current state. Inside each ComposeBuilder lambda the children are composed in
     * order and the lambda ends with ComposeResult.ok. The screens share crashText and the flags
     * showCrash, showInfo and showOnlineMenu: buttons only flip these values, and whatever reads the
     * flags decides which screen is shown. The crash panel and the info panel are linked, because
     * clearing crashText in the crash panel also removes the info panel's crash button.
     */

    // Changes made through the returned copy are written back into the state.
    internal var managerNotices: Array<OnlineManagerNoticeDTO>
        get() = (_managerNotices.wrappedValue ?: arrayOf()).sref({ this.managerNotices = it })
        set(newValue) {
            // Stores an sref copy so the array held in the state and the caller's array do not
            // share later mutations.
            _managerNotices.wrappedValue = newValue.sref()
        }

    // ── crash view ────────────────────────────────────────────────────────

    private val crashView: View
        get() = VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("LETZTER ABSTURZ").Compose(composectx)
                // Shows the version name and build number above the report, so a saved crash can
                // be matched to the build being looked at.
                Text("Version ${kickerVersionName} · Build ${kickerBuildNumber}")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                // Long stack traces scroll inside this area while the title bar and the buttons
                // stay fixed. If crashText is null, the Text below shows an empty string instead
                // of failing.
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(crashText ?: "")
                            .font(RetroFont.body(11.0))
                            .foregroundColor(Color.kickerGreen)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .padding(16.0)
                            .Compose(composectx)
                        // Every builder closure must end with ComposeResult.ok after composing its
                        // children.
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The buttonStyle applied to this HStack styles both buttons plainly, so only
                // their coloured labels are drawn.
                HStack(spacing = 24.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Button(action = { -> showCrash = false }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("Zurück")
                                    .font(RetroFont.bold(15.0))
                                    .foregroundColor(Color.kickerCyan)
                                    .Compose(composectx)
                                // "Zurück" only hides the panel, so crashText and the stored
                                // report stay and the info screen's crash button is still offered.
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        // Discarding forgets the stored crash report as well.
                        Button(action = { ->
                            UserDefaults.standard.removeObject("lastCrash")
                            crashText = null
                            showCrash = false
                        }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("Verwerfen")
                                    .font(RetroFont.bold(15.0))
                                    .foregroundColor(Color.kickerPink)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        // After "Verwerfen", crashText is null, so the check in infoContent no
                        // longer shows the crash button.
                        ComposeResult.ok
                    }
                }
                .buttonStyle(ButtonStyle.plain)
                .padding(Edge.Set.bottom, 18.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    // ── info content ──────────────────────────────────────────────────────

    private val infoContent: View
        get() = VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("KICKER PROGRAMMINFO").Compose(composectx)

                // A fixed 30-point gap separates the title bar from the heading.
                Spacer().frame(height = 30.0).Compose(composectx)

                Text("K I C K E R")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(Color.kickerWhite)
                    .Compose(composectx)
                Text("Die etwas andere Fussballsimulation...")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)

                // Spacers of fixed height group the lines into blocks of original credits, tribute
                // edition and port details.
                Spacer().frame(height = 10.0).Compose(composectx)
                Text("Original: Max Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("© 1991, 2026 Max Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("ExampleWare / ExampleSoftware")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("Atari ST Version 1.82.3 vom 18.01.1991")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Spacer().frame(height = 10.0).Compose(composectx)
                Text("Tribute Edition")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text("based on Atari ST Version 1.82.3")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                // Interpolates the same kickerVersionName and kickerBuildNumber that the crash
                // panel shows, so both screens report identical values.
                Text("Android-Version ${kickerVersionName} (Build ${kickerBuildNumber})")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text("Build ${kickerBuildStamp}")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Text("Portierung: Moritz Beispiel")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)

                // Each credit line serves as its own identity through id = { it }, so two
                // identical lines would share one identity.
                ForEach(KickerAllyCatCredits.creditLines, id = { it }) { line: String ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(line)
                            .font(RetroFont.body(15.0))
                            .foregroundColor(Color.kickerGreen)
                            .multilineTextAlignment(TextAlignment.center)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)

                // This spacer has no frame, so it takes up the remaining height and pushes the
                // logo and buttons to the bottom.
                Spacer().Compose(composectx)
                LegalLinksView().Compose(composectx)
                KickerTributeLogo(true).Compose(composectx)

                // The button is built only while a crash report is held, so a null crashText
                // leaves no empty gap above "Zurück".
                if (crashText != null) {
                    // Setting showCrash only flips the flag and does not change crashText.
                    Button(action = { -> showCrash = true }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("⚠ Letzter Absturz anzeigen")
                                .font(RetroFont.body(13.0))
                                .foregroundColor(Color.kickerPink)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .buttonStyle(ButtonStyle.plain)
                    .padding(Edge.Set.bottom, 6.0)
                    .Compose(composectx)
                }

                // Capping the width at 300 keeps the button from stretching across wide screens,
                // and the horizontal padding keeps it off the edges on narrow ones.
                KickerBigButton("Zurück") { -> showInfo = false }
                    .frame(maxWidth = 300.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.bottom, 18.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }

    // ── online menu ───────────────────────────────────────────────────────

    private val onlineMenu: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                // The black colour sits beneath this stack in the ZStack and ignores the safe
                // area, so it also fills the edges that the content leaves free.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar(KickerStrings.online.uppercased()).Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        VStack(spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                NavigationLink(value = WelcomeRoute.onlinePlay) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        rowContent("Online spielen", true).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                                NavigationLink(value = WelcomeRoute.onlineManage) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        rowContent("Ligen verwalten", true).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(width = if (isTablet) 560.0 else 320.0)
                        .Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        Spacer(12.0).Compose(composectx)
                        // The back button only clears showOnline, so no other state changes
                        // when the menu closes.
                        KickerBigButton("Zurück") { -> showOnline = false }
                            .frame(width = 220.0)
                            .padding(Edge.Set.bottom, 28.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    /** Landing screen. */

    /**
     * Phone layout. A ZStack puts a black background behind one full-size column. From top to
     * bottom, the column holds the pink title bar, up to two optional resume banners, a group of
     * two large cards and a group of two small text links, with spacers between the groups.
     */
    private val phoneBody: View
        get() = ZStack { ->
            ComposeBuilder { ctx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(ctx)
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { ctx: ComposeContext ->
                        KickerPinkTitleBar("WILLKOMMEN ZU KICKER").Compose(ctx)
                        // The solo resume banner is composed only when soloResume is non-null.
                        // That value is handed to soloResumeBanner, and tapping the banner pushes
                        // WelcomeRoute.soloResume.
                        soloResume?.let { meta ->
                            NavigationLink(value = WelcomeRoute.soloResume) { ->
                                ComposeBuilder { ctx: ComposeContext ->
                                    soloResumeBanner(meta).Compose(ctx)
                                    ComposeResult.ok
                                }
                            }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                        }
                        lastLeagueName?.let { leagueName ->
                            // The league banner is hidden once the saved league is known to be gone.
                            if (!resumeGone) {
                                // Tapping this banner pushes WelcomeRoute.onlinePlayLast. The
                                // league name is passed only so the banner can display it.
                                NavigationLink(value = WelcomeRoute.onlinePlayLast) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        resumeBanner(leagueName).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                            }
                        }
                        // Each spacer keeps at least 12 points. Together with the spacer below the
                        // cards, it takes up the remaining height of the column. This places the
                        // cards between the banners and the small links, and pushes the links
                        // toward the bottom.
                        Spacer(minLength = 12.0).Compose(ctx)
                        VStack(spacing = 12.0) { ->
                            ComposeBuilder { ctx: ComposeContext ->
                                NavigationLink(value = WelcomeRoute.soloNew) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        newGameLabel().Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                // Unlike the other entries, the online card pushes no route. It
                                // only sets showOnline to true, so what happens next depends on
                                // code that observes that flag.
                                Button(action = { showOnline = true }) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeCard(WelcomeWords.online, WelcomeWords.onlineShort, AccentColor.pink).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 20.0).Compose(ctx)
                        Spacer(minLength = 12.0).Compose(ctx)
                        // Leading alignment keeps both small labels flush left. The bottom padding
                        // of 28 points keeps them off the lower edge.
                        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                            ComposeBuilder { ctx: ComposeContext ->
                                NavigationLink(value = WelcomeRoute.soloLoad) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeSmallLabelView(WelcomeWords.load).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                // Like the online card, this sets the showInfo flag instead of
                                // navigating to a WelcomeRoute.
                                Button(action = { showInfo = true }) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeSmallLabelView(WelcomeWords.info).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.bottom, 28.0).Compose(ctx)
                        ComposeResult.ok
                    }
                }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(ctx)
                ComposeResult.ok
            }
        }

    /**
     * Tablet layout. It has the same full-screen black background as the phone layout; the column
     * above it holds tabletBodyContent.
     */
    private val tabletBody: View
        get() = ZStack { ->
            ComposeBuilder { ctx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(ctx)
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { ctx: ComposeContext ->
                        tabletBodyContent.Compose(ctx)
                        ComposeResult.ok
                    }
                }.Compose(ctx)
                ComposeResult.ok
            }
        }

    /*
     * Builds the tablet welcome screen out of nested ComposeBuilder closures; each one composes its
     * children in the order written and then returns ComposeResult.ok. The body starts with the title
     * bar. It then shows up to two resume banners, driven by soloResume, lastLeagueName and
     * resumeGone. Last comes a GeometryReader that splits the remaining space between a hero image and
     * a column of three choice tiles. Most entries navigate by pushing a WelcomeRoute value through a
     * NavigationLink, while the online tile and the info button only set the showOnline and showInfo
     * flags.
     */

    // Tablet layout: title bar, optional resume banners, then the hero image
    // beside a column of the three choice tiles.
    private val tabletBodyContent: View
        get() {
            return ComposeBuilder { composectx: ComposeContext ->
                tabletTitleBar.Compose(composectx)
                // Copying the property into a local val lets Kotlin smart-cast it to non-null
                // inside the label closure, which a property read cannot guarantee. The banner is
                // then built from that same snapshot.
                val soloMeta = soloResume
                if (soloMeta != null) {
                    // The plain button style keeps the banner's own drawing instead of the default
                    // link styling. The same holds for every link and button below.
                    NavigationLink(value = WelcomeRoute.soloResume, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            soloResumeBanner(soloMeta).Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                }
                // Read once for the same smart-cast reason as soloMeta. The league banner only
                // appears when a name exists and resumeGone is false.
                val resumeName = lastLeagueName
                if (resumeName != null) {
                    // Hidden once the parked league was dismissed.
                    if (!resumeGone) {
                        NavigationLink(value = WelcomeRoute.onlinePlayLast, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                resumeBanner(resumeName).Compose(composectx)
                                ComposeResult.ok
                            }
                        })
                        .buttonStyle(ButtonStyle.plain)
                        .Compose(composectx)
                    }
                }
                // This fixed 12pt gap separates the banners, or the title bar when no banner is
                // shown, from the hero row.
                Spacer().frame(height = 12.0).Compose(composectx)
                // The padding applied after this reader wraps it, so the proxy reports the space
                // left inside the 30pt side margins and the 20pt bottom margin.
                GeometryReader { proxy ->
                    ComposeBuilder { composectx: ComposeContext ->
                        // The hero takes 44% of the width left after the 20pt gap;
                        // each tile gets a third of the height, at least 120pt.
                        val heroWidth = (proxy.size.width - 20.0) * 0.44
                        val tileWidth = proxy.size.width - 20.0 - heroWidth
                        // The 32pt subtracted equals the column's two 16pt gaps between three
                        // tiles. For example, a 800×600 proxy gives heroWidth (780)×0.44 = 343.2,
                        // tileWidth 436.8 and tileHeight 568/3 ≈ 189.3. At a height of 300,
                        // (268)/3 ≈ 89.3 is raised to the 120 floor.
                        val tileHeight = max(120.0, (proxy.size.height - 32.0) / 3.0)
                        // Top alignment pins the hero and the tile column to the same upper edge
                        // even when the tiles, held at their floor height, run taller than the
                        // hero.
                        HStack(alignment = VerticalAlignment.top, spacing = 20.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image("kicker_hero", bundle = Bundle.module)
                                    .resizable()
                                    .aspectRatio(contentMode = ContentMode.fit)
                                    .frame(width = heroWidth, height = proxy.size.height)
                                    .background(Color.black)
                                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.45), lineWidth = 2.0))
                                    .Compose(composectx)
                                VStack(spacing = 16.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        NavigationLink(value = WelcomeRoute.soloNew, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.play, WelcomeWords.newGame, WelcomeWords.newGameBlurb, WelcomeWords.newGameTag, Color.kickerYellow, true).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // Unlike its neighbours, this tile navigates nowhere
                                        // directly. It only sets showOnline, so whatever reads
                                        // that flag decides what opens.
                                        Button(action = { showOnline = true }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.online, WelcomeWords.online, WelcomeWords.onlineBlurb, WelcomeWords.onlineTag, Color.kickerPink, false).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // The resume icon is paired with the load route here,
                                        // while the banners above use soloResume and
                                        // onlinePlayLast.
                                        NavigationLink(value = WelcomeRoute.soloLoad, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.resume, WelcomeWords.load, WelcomeWords.loadBlurb, WelcomeWords.loadTag, Color.kickerCyan, false).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // Each builder closure ends by returning ComposeResult.ok
                                        // after composing its children, and the nested ones below
                                        // do the same.
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 30.0)
                .padding(Edge.Set.bottom, 20.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    // Tablet title bar content: a round "i" button that opens the info sheet.
    private val tabletTitleBarContent: View
        get() {
            // The button only sets showInfo, the same flag-driven pattern as the online tile. Its
            // 38pt square frame, with a circle stroke over it, gives the round outline.
            return ComposeBuilder { composectx: ComposeContext ->
                Button(action = { showInfo = true }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("i")
                            .font(RetroFont.bold(20.0))
                            .foregroundColor(Color.kickerBlack)
                            .frame(width = 38.0, height = 38.0)
                            .overlay(Circle().stroke(Color.kickerBlack, lineWidth = 2.0))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain)
                .padding(Edge.Set.trailing, 16.0)
                .padding(Edge.Set.top, 4.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    /*
     * Builds the welcome screen. The body shows the online menu, the tablet layout or the phone
     * layout, then attaches several pieces to one Group: WelcomeRoute navigation, an info cover, an
     * alert for a finished league and a cover for unread manager notices. On appear it reads autosave
     * resume metadata. A task started with the view may store the most recently updated open
     * single-player league as lastLeague, then loads unread manager notices not dismissed locally.
     * Dismissing the notice cover clears local state first and reports each notice as read in a
     * background task.
     */

    /**
     * Composes the welcome layout and chains navigation, covers, the alert and startup work as
     * modifiers on a single Group.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (showOnline) {
                        onlineMenu.Compose(composectx)
                    } else if (isTablet) {
                        tabletBody.Compose(composectx)
                    } else {
                        phoneBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .navigationDestination(WelcomeRoute::class) { route ->
                ComposeBuilder { composectx: ComposeContext ->
                    when (route) {
                        WelcomeRoute.soloNew -> SoloView(SoloStart.new_).Compose(composectx)
                        WelcomeRoute.soloLoad -> SoloView(SoloStart.load).Compose(composectx)
                        WelcomeRoute.soloResume -> SoloView(SoloStart.resume).Compose(composectx)
                        WelcomeRoute.onlinePlay -> OnlineView(OnlineMode.play).Compose(composectx)
                        WelcomeRoute.onlineManage -> OnlineView(OnlineMode.manage).Compose(composectx)
                        // Opens the stored league directly when the startup task found one;
                        // otherwise it falls back to the ordinary online play screen, so this
                        // route still works while lastLeague is null.
                        WelcomeRoute.onlinePlayLast -> {
                            val league = lastLeague
                            if (league != null) {
                                ResumeOnlineGameView(baseURL, sessionToken, league).Compose(composectx)
                            } else {
                                OnlineView(OnlineMode.play).Compose(composectx)
                            }
                        }
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .fullScreenCover(isPresented = Binding({ _showInfo.wrappedValue }, { newValue -> _showInfo.wrappedValue = newValue })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    infoSheet().Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onAppear { ->
                soloResumeLoaded = true
                // resumeMetadata is only asked for when hasResume reports a save; otherwise
                // soloResume is null.
                soloResume = if (AutosaveEngine.hasResume()) AutosaveEngine.resumeMetadata() else null
            }
            .alert(LocalizedStringKey("Liga beendet"), Binding({ deletedLeagueNotice != null }, { newValue ->
                if (!newValue) {
                    // Only a dismissal clears the notice; a true value is ignored because the
                    // alert shows whenever deletedLeagueNotice is non-null.
                    deletedLeagueNotice = null
                }
            }), { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(LocalizedStringKey("OK")) { ->
                        deletedLeagueNotice = null
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }, { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Die Online-Liga \u201e${deletedLeagueNotice ?: ""}\u201c wurde beendet und ist nicht mehr verf\u00fcgbar.").Compose(composectx)
                    ComposeResult.ok
                }
            })
            .fullScreenCover(isPresented = Binding({ _showManagerNotices.wrappedValue }, { newValue -> _showManagerNotices.wrappedValue = newValue })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    TributeDismissalView(managerNotices.map({ notice -> notice.message }), false, true, !isTablet, Bundle.module, { ->
                        val notices = managerNotices.sref()
                        // notices holds the list taken just above, so clearing managerNotices here
                        // does not empty what the background loop reports.
                        showManagerNotices = false
                        managerNotices = arrayOf<OnlineManagerNoticeDTO>()
                        val api = KickerAPI(baseURL, sessionToken)
                        // Report the dismissed notices in the background.
                        Task(isMainActor = true) { ->
                            for (notice in notices) {
                                // Each notice is reported on its own. A failure for one is
                                // swallowed and the loop moves to the next, since the notices are
                                // already off the screen.
                                try {
                                    api.markManagerNoticeRead(notice.id)
                                } catch (error: Throwable) {
                                }
                            }
                        }
                    }).Compose(composectx)
                    ComposeResult.ok
                }
            }
            // Notices once, then the countdown each second and the league's status every 12 s, so an ended
            // league's banner goes while the welcome shows.
            .task { -> startResumeCountdown(this) }
            .Compose(composectx)
        }
    }

    /**
     * Maps a ChoiceIcon to a shape in the given tint. The online icon is stroked with a 3-point
     * line, while the others are filled.
     */
    private fun choiceIcon(icon: ChoiceIcon, tint: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (icon) {
                ChoiceIcon.play -> TrophyShape().fill(tint).Compose(composectx)
                ChoiceIcon.resume -> PixelGlyph(PixelIcon.chart).fill(tint).Compose(composectx)
                ChoiceIcon.online -> ArrowsLeftRightShape().stroke(tint, lineWidth = 3.0).Compose(composectx)
                ChoiceIcon.manage -> ShieldShape().fill(tint).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Lays out a tile as icon, title, optional tag and blurb, filling its container with
     * top-leading alignment. Primary tiles get their own background and a 2-point accent border;
     * the others get a 1-point cyan border at 0.3 opacity.
     */
    private fun choiceTile(icon: ChoiceIcon, title: String, blurb: String, tag: String, accent: Color, primary: Boolean): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 7.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                choiceIcon(icon, tint = accent).Compose(composectx)
                Text(title).Compose(composectx)
                // An empty tag adds no Text, so tiles without one have no blank row.
                if (!tag.isEmpty()) {
                    Text(tag).Compose(composectx)
                }
                Text(blurb).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(14.0)
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading)
        .background(if (primary) Color(red = 0.09, green = 0.09, blue = 0.02) else Color(red = 0.059, green = 0.086, blue = 0.078))
        .overlay(Rectangle().stroke(if (primary) accent else Color.kickerCyan.opacity(0.3), lineWidth = if (primary) 2.0 else 1.0))
    }

    /*
     * Builds parts of a welcome screen: a new-game menu label, a newspaper-style resume banner, a
     * manager-notice loader and a parser for UTC timestamps. The label and banner read shared
     * properties (soloResume, resumeStatus) when they compose, so their look follows whatever those
     * hold at that moment. loadManagerNotices is the only shown writer of managerNotices and
     * showManagerNotices, and it runs on the main actor so those writes happen alongside the view's
     * own reads. It needs a non-empty sessionToken before it does anything.
     */

    // Fetches manager notices; failures are ignored and an empty result shows nothing.
    internal suspend fun loadManagerNotices(): Unit = MainActor.run l@{
        // With no token no request is made, and managerNotices and showManagerNotices keep
        // whatever values they already had.
        if (sessionToken.isEmpty) {
            return@l
        }
        val api = KickerAPI(baseURL, sessionToken)
        // Every Throwable from getNotices becomes null, so a failed fetch ends the same way as an
        // empty one and the error is dropped.
        val notices = try {
            api.getNotices()
        } catch (error: Throwable) {
            null
        }
        // Both fields are set only on a non-empty result, so a later empty or failed load never
        // clears or hides notices that were shown before.
        if (notices != null && !notices.isEmpty) {
            managerNotices = notices
            showManagerNotices = true
        }
    }

    /**
     * Both branches use the same long and short texts; a non-null soloResume only switches to the
     * accent variant in yellow.
     */
    private fun newGameLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (soloResume == null) {
                MenuButtonLabel(WelcomeWords.newGame, WelcomeWords.newGameShort).Compose(composectx)
            } else {
                AccentMenuButtonLabel(WelcomeWords.newGame, WelcomeWords.newGameShort, AccentColor.yellow).Compose(composectx)
            }
            // Reports to the builder that this block composed without error; every ComposeBuilder
            // block in this file ends this way.
            ComposeResult.ok
        }
    }

    /**
     * Accepts only whole-second timestamps that end in a literal Z; input with fractional seconds
     * or a numeric offset such as +01:00 does not fit the pattern, and the formatter returns null.
     */
    internal fun parseResumeISO(string: String): Date? {
        val formatter = DateFormatter()
        // The Z is quoted so it is matched as a plain character and not read as a zone, which is
        // why the zone is set explicitly on the next line.
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // If building the UTC zone throws NullReturnException, the zone is set to null rather than
        // letting the exception end the parse.
        formatter.timeZone = (try { TimeZone("UTC") } catch (_: NullReturnException) { null })
        return formatter.date(string)
    }

    internal suspend fun refreshResumeStatus(): Unit = MainActor.run {
        refreshResumeStatusBody(this)
    }

    /**
     * Draws a paper-coloured strip with 3-point ink rules above and below, a masthead row with an
     * optional status badge, the given name, and an inverted WEITER button. The three colours use
     * RGB components in the 0 to 1 range.
     */
    private fun resumeBanner(name: String): View {
        val paper = Color(red = 0.94, green = 0.89, blue = 0.76)
        val ink = Color(red = 0.12, green = 0.08, blue = 0.04)
        val accent = Color(red = 0.72, green = 0.08, blue = 0.08)
        // Result-type statuses get the accent colour on their badge.
        val showsResults = (resumeStatus ?: "").contains("Ergebnisse")
        // For example, a resumeStatus containing "Ergebnisse" gives a red badge. A null status
        // falls back to "", which contains nothing, so the badge stays ink-coloured.
        return Group { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (isTablet) {
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            HStack(alignment = VerticalAlignment.center, spacing = 16.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            HStack(spacing = 10.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("DER KICKER-KURIER").font(RetroFont.bold(18.0)).foregroundColor(ink).Compose(composectx)
                                                    // The status is read into a local so the null and
                                                    // empty checks and the Text all use the same value;
                                                    // the badge appears only for a non-empty status, in
                                                    // upper case.
                                                    val status = resumeStatus
                                                    if (status != null) {
                                                        if (!status.isEmpty) {
                                                            Text(status.uppercased())
                                                                .font(RetroFont.bold(13.0))
                                                                .foregroundColor(Color.white)
                                                                .padding(Edge.Set.horizontal, 8.0)
                                                                .padding(Edge.Set.vertical, 3.0)
                                                                .background(if (showsResults) accent else ink)
                                                                .Compose(composectx)
                                                        }
                                                    }
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // The name stays on one line and may shrink to 60% of
                                            // its 28-point size before it is cut off.
                                            Text(name).font(RetroFont.bold(28.0)).foregroundColor(ink)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            // Only the wide layout repeats the status here in its
                                            // original case. It may shrink to half size, and a
                                            // null status composes an empty Text.
                                            HStack(spacing = 10.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text(resumeStatus ?: "").font(RetroFont.bold(14.0)).foregroundColor(ink).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                            .lineLimit(1)
                                            .minimumScaleFactor(0.5)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    // A zero minimum length pushes the button to the trailing edge
                                    // without forcing any gap when the name column already fills
                                    // the row.
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // Uses the paper colour as text on an ink background, the
                                    // reverse of the rest of the banner.
                                    Text("WEITER \u00bb").font(RetroFont.bold(18.0)).foregroundColor(paper)
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.vertical, 10.0)
                                        .background(ink)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 28.0)
                            .padding(Edge.Set.vertical, 14.0)
                            .Compose(composectx)
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                } else {
                    // Same content as the wide branch but without the plain status row, and the
                    // button sits in the leading-aligned column below the name.
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 10.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("DER KICKER-KURIER").font(RetroFont.bold(18.0)).foregroundColor(ink).Compose(composectx)
                                            val status = resumeStatus
                                            if (status != null) {
                                                if (!status.isEmpty) {
                                                    Text(status.uppercased())
                                                        .font(RetroFont.bold(13.0))
                                                        .foregroundColor(Color.white)
                                                        .padding(Edge.Set.horizontal, 8.0)
                                                        .padding(Edge.Set.vertical, 3.0)
                                                        .background(if (showsResults) accent else ink)
                                                        .Compose(composectx)
                                                }
                                            }
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Text(name).font(RetroFont.bold(28.0)).foregroundColor(ink)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.6)
                                        .Compose(composectx)
                                    Text("WEITER \u00bb").font(RetroFont.bold(18.0)).foregroundColor(paper)
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.vertical, 10.0)
                                        .background(ink)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 28.0)
                            .padding(Edge.Set.vertical, 14.0)
                            .Compose(composectx)
                            // The closing rule mirrors the top one, so the strip is framed the
                            // same way in both layouts.
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                // Wrapping both branches in a Group lets the full-width frame and the paper
                // background apply to whichever layout was composed.
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity)
        .background(paper)
    }

    /*
     * Builds pieces of a welcome screen in a SwiftUI-style view API backed by Compose: a checkbox-like
     * menu row, a yellow resume banner for a saved solo game, and a newspaper-style resume card with a
     * status badge, detail, countdown and continue label. Each builder returns a ComposeBuilder that
     * composes its children in order into the given ComposeContext and ends with ComposeResult.ok.
     * Screen state sits in State and AppStorage wrappers behind plain getters and setters, so reading
     * or assigning a property goes through its wrapper. The card and detail text read resumeStatus,
     * resumeDetail and resumeCountdown while composing, so they show whatever those hold at that
     * moment.
     */
    /**
     * The builders take no screen state as parameters; they read the private wrapped properties of
     * this class directly.
     */

    /**
     * A 30-point outlined square followed by the title, with a Spacer pushing both to the leading
     * edge. When enabled is false, the outline and the title are both dimmed to white at 30%
     * opacity; when it is true, the outline is white and the title green.
     */
    private fun rowContent(title: String, enabled: Boolean): View {
        return (HStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle().stroke(if (enabled) Color.kickerWhite else Color.kickerWhite.opacity(0.3), lineWidth = 2.0).frame(width = 30.0, height = 30.0).Compose(composectx)
                // lineLimit(1) with minimumScaleFactor(0.6) lets a long title shrink to 60% of 22
                // points before it is cut off.
                Text(title).font(RetroFont.bold(22.0)).foregroundColor(if (enabled) Color.kickerGreen else Color.kickerWhite.opacity(0.3)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }).padding(Edge.Set.vertical, 12.0).padding(Edge.Set.horizontal, 4.0)
    }

    /**
     * The title is the slot's league and falls back to "Laufendes Spiel" when it is null (the save's
     * own name is the resume slot's reserved "__resume__"), and the second line comes
     * from resumeDetailLine, so the banner always has two non-null texts.
     */
    private fun soloResumeBanner(meta: SaveSlot): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val ink = Color.kickerBlack
            val ctaFill = Color.kickerYellow
            val compName = meta.competition ?: "Laufendes Spiel"
            val detail = resumeDetailLine(meta)
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Card framed by a rule above and below, thicker on tablets.
                    Rectangle().fill(ink).frame(height = if (isTablet) 3.0 else 2.0).Compose(composectx)
                    // Spacing, paddings and both font sizes switch on isTablet. For example, the
                    // title is 22 points on a tablet and 14 otherwise, and the detail is 16 versus
                    // 12.
                    HStack(alignment = VerticalAlignment.center, spacing = if (isTablet) 16.0 else 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(compName).font(RetroFont.bold(if (isTablet) 22.0 else 14.0)).foregroundColor(ink).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                                    Text(detail).font(RetroFont.bold(if (isTablet) 16.0 else 12.0)).foregroundColor(ink.opacity(0.7)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.horizontal, if (isTablet) 28.0 else 14.0).padding(Edge.Set.vertical, if (isTablet) 14.0 else 9.0).background(ctaFill).Compose(composectx)
                    Rectangle().fill(ink).frame(height = if (isTablet) 3.0 else 2.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Example: with matchday 7 and subtitle "Samstag" the result is "Samstag · 7. Spieltag". With
     * a null subtitle it is just "7. Spieltag". An empty subtitle is not null, so it still gets
     * the separator.
     */
    private fun resumeDetailLine(meta: SaveSlot): String {
        val matchday = "${meta.matchday.toString()}. Spieltag"
        val kickoff = meta.subtitle
        return if (kickoff != null) "${kickoff}${" · "}${matchday}" else matchday
    }

    private var soloResume: SaveSlot?
        get() {
            return _soloResume.wrappedValue
        }
        set(newValue) {
            _soloResume.wrappedValue = newValue
        }
    private var soloResumeLoaded: Boolean
        get() {
            return _soloResumeLoaded.wrappedValue
        }
        set(newValue) {
            _soloResumeLoaded.wrappedValue = newValue
        }

    private var showInfo: Boolean
        get() {
            return _showInfo.wrappedValue
        }
        set(newValue) {
            _showInfo.wrappedValue = newValue
        }

    private var showOnline: Boolean
        get() {
            return _showOnline.wrappedValue
        }
        set(newValue) {
            _showOnline.wrappedValue = newValue
        }
    private var showCrash: Boolean
        get() {
            return _showCrash.wrappedValue
        }
        set(newValue) {
            _showCrash.wrappedValue = newValue
        }

    internal var crashText: String?
        get() {
            return _crashText.wrappedValue
        }
        set(newValue) {
            _crashText.wrappedValue = newValue
        }

    internal var deletedLeagueNotice: String?
        get() {
            return _deletedLeagueNotice.wrappedValue
        }
        set(newValue) {
            _deletedLeagueNotice.wrappedValue = newValue
        }

    internal var baseURL: String
        get() {
            return _baseURL.wrappedValue
        }
        set(newValue) {
            _baseURL.wrappedValue = newValue
        }

    internal var sessionToken: String
        get() {
            return _sessionToken.wrappedValue
        }
        set(newValue) {
            _sessionToken.wrappedValue = newValue
        }
    private var showManagerNotices: Boolean
        get() {
            return _showManagerNotices.wrappedValue
        }
        set(newValue) {
            _showManagerNotices.wrappedValue = newValue
        }

    internal var resumeStatus: String?
        get() {
            return _resumeStatus.wrappedValue
        }
        set(newValue) {
            _resumeStatus.wrappedValue = newValue
        }

    internal var resumeDetail: String?
        get() {
            return _resumeDetail.wrappedValue
        }
        set(newValue) {
            _resumeDetail.wrappedValue = newValue
        }

    internal var resumeKickoff: Date?
        get() {
            return _resumeKickoff.wrappedValue
        }
        set(newValue) {
            _resumeKickoff.wrappedValue = newValue.sref()
        }

    internal var resumeCountdown: String?
        get() {
            return _resumeCountdown.wrappedValue
        }
        set(newValue) {
            _resumeCountdown.wrappedValue = newValue
        }

    internal var resumeGone: Boolean
        get() {
            return _resumeGone.wrappedValue
        }
        set(newValue) {
            _resumeGone.wrappedValue = newValue
        }

    // Detail and countdown of the resumable game, side by side, separated by a dot.
    private fun resumeBannerDetailText(textColor: Color, countdownColor: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val detail = resumeDetail
            // An empty detail is treated the same as a null one, and nothing is drawn for it.
            if (detail != null && !detail.isEmpty) {
                Text(detail).font(RetroFont.bold(20.0)).foregroundColor(textColor).Compose(composectx)
            }
            val countdown = resumeCountdown
            // The dot separator is drawn only together with a countdown. A detail alone therefore
            // has no trailing dot, and a countdown alone is preceded by one.
            if (countdown != null && !countdown.isEmpty) {
                Text("·").font(RetroFont.bold(20.0)).foregroundColor(textColor.opacity(0.5)).Compose(composectx)
                Text(countdown).font(RetroFont.bold(20.0)).foregroundColor(countdownColor).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Newspaper-style resume card between two rules: header row, game title, detail,
    // countdown and the continue button.
    private fun resumeBannerCard(ink: Color, statusHighlighted: Boolean, accent: Color, title: String, ctaInk: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Rectangle().fill(ink).frame(height = 2.0).Compose(composectx)
            VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("DER KICKER-KURIER").font(RetroFont.bold(13.0)).foregroundColor(ink).Compose(composectx)
                            // The badge is drawn only for a non-empty status. It is uppercased, in
                            // white, on the accent color when statusHighlighted is true and on ink
                            // otherwise.
                            val status = resumeStatus
                            if (status != null && !status.isEmpty) {
                                Text(status.uppercased()).font(RetroFont.bold(9.0)).foregroundColor(Color.white).padding(Edge.Set.horizontal, 5.0).padding(Edge.Set.vertical, 2.0).background(if (statusHighlighted) accent else ink).Compose(composectx)
                            }
                            // minLength 0 lets the spacer push the header items to the leading
                            // edge without forcing a minimum gap when the row is tight.
                            Spacer(minLength = 0.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The title must fit on one line, shrinking to at most 60% of 20 points; the
                    // detail below may wrap to two lines.
                    Text(title).font(RetroFont.bold(20.0)).foregroundColor(ink).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    val detail = resumeDetail
                    if (detail != null && !detail.isEmpty) {
                        // An infinite maxWidth with leading alignment keeps a wrapped two-line
                        // detail flush left within the card.
                        Text(detail).font(RetroFont.bold(14.0)).foregroundColor(ink).lineLimit(2).minimumScaleFactor(0.6).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    }
                    val countdown = resumeCountdown
                    if (countdown != null && !countdown.isEmpty) {
                        // The countdown uses the accent color, so it stands out from the
                        // ink-colored title and detail.
                        Text(countdown).font(RetroFont.bold(14.0)).foregroundColor(accent).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    }
                    // The label gets its vertical padding before the black background, so the bar
                    // is 9 points taller on each side of the text. The top padding is added after
                    // the background, leaving a 2-point gap above the bar. Only the label is drawn
                    // here; no tap action is attached in this builder.
                    Text("WEITER »").font(RetroFont.bold(15.0)).foregroundColor(ctaInk).frame(maxWidth = Double.infinity).padding(Edge.Set.vertical, 9.0).background(ink).padding(Edge.Set.top, 2.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 10.0).Compose(composectx)
            // The closing rule matches the opening one at 2 points. Unlike soloResumeBanner, these
            // rules do not change with isTablet.
            Rectangle().fill(ink).frame(height = 2.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    /*
     * Models a welcome screen whose state lives in observable holders: flags for the info, online,
     * crash and manager-notice panels, an optional resumable solo save slot with status, detail,
     * kickoff date and countdown text, a list of online manager notices, and two strings kept in app
     * storage. Evaluate runs on each composition and replaces every holder with the instance kept by
     * rememberSaveable, so values set earlier survive recomposition and saved-state restore.
     * updateResumeCountdown reads the kickoff holder and writes the countdown holder. It computes the
     * text once per call, so it must run again whenever kickoff changes or time passes.
     */

    // Formats the time left until kickoff as days:hours:minutes:seconds.
    fun updateResumeCountdown() {
        val kickoff = resumeKickoff.sref()
        if (kickoff == null) {
            resumeCountdown = null
            return
        }
        // Whole seconds from now until kickoff; a kickoff that is now or in the past gives zero or
        // less.
        val remaining = Int(kickoff.timeIntervalSince1970 - Date().timeIntervalSince1970)
        // Zero and negative values stop here, so the countdown never shows negative fields.
        if (remaining <= 0) {
            resumeCountdown = "Anpfiff jederzeit"
            return
        }
        // Worked example: remaining 93784 gives days 1, then 7384 / 3600 = 2 hours, then 184 / 60
        // = 3 minutes and 4 seconds, so the text reads 01:02:03:04 bis zum Spiel.
        val days = remaining / 86400
        val hours = remaining % 86400 / 3600
        val minutes = remaining % 3600 / 60
        val seconds = remaining % 60
        // %02d pads each field to at least two digits but does not cap it, so 100 or more days
        // prints three digits in the first field.
        resumeCountdown = String(format = "%02d:%02d:%02d:%02d bis zum Spiel", days, hours, minutes, seconds)
    }

    /*
     * Builds the KICKER welcome screen as a Skip Compose view tree, with separate tablet and phone
     * layouts. Each screen flag or value sits in a `State` (or `AppStorage`) box, and a private
     * property of the same name reads and writes its `wrappedValue`, so setting one from a button
     * action causes a recomposition. The last online league and the last crash report are not held in
     * state: they are read straight from `UserDefaults.standard` under fixed keys each time they are
     * needed. The info sheet shows a story carousel on tablets and a text page or crash report on
     * phones; the phone page reloads the crash text whenever it appears.
     */
    /**
     * Nothing here chooses between `tabletBody` and `phoneBody`; both are built from the same state,
     * and `isTablet` alone decides which variant `infoSheet` produces.
     */

    // The last online league is only offered while a session token is stored.
    internal var lastLeague: OnlineLeagueDTO?
        get() {
            // The check is emptiness, so an empty stored token counts as signed out and hides the
            // league even if its JSON is still on disk.
            if (sessionToken.isEmpty) {
                return null
            }
            // The getter is recomputed on every access, so each read re-fetches and re-decodes the
            // stored JSON rather than caching it.
            val json = UserDefaults.standard.string(forKey = "kicker.lastOnlineLeague.json")
            if (json == null) {
                return null
            }
            val data = json.data(using = StringEncoding.utf8)
            if (data == null) {
                return null
            }
            // Any decoding error is swallowed and becomes `null`, so corrupt or outdated JSON
            // behaves like no stored league at all instead of throwing during view building.
            val dto = try {
                JSONDecoder().decode(OnlineLeagueDTO::class, from = data)
            } catch (error: Throwable) {
                null
            }
            if (dto == null) {
                return null
            }
            return dto
        }
        set(newValue) {
            // Stored the way the league screen stores it; null forgets the league.
            if (newValue == null) {
                clearLastLeague()
                return
            }
            val data = try { JSONEncoder().encode(newValue) } catch (error: Throwable) { null }
            val json = if (data != null) String(data = data, encoding = StringEncoding.utf8) else null
            if (json != null) {
                UserDefaults.standard.set(json, forKey = "kicker.lastOnlineLeague.json")
                UserDefaults.standard.set(newValue.name, forKey = "kicker.lastOnlineLeague.name")
                UserDefaults.standard.set(newValue.id, forKey = "kicker.lastOnlineLeague.id")
            }
        }

    /**
     * The stored name is returned only when `lastLeague` decodes, so a name left behind without a
     * token or with unreadable JSON yields `null`; each call therefore also runs the full decode.
     */
    internal val lastLeagueName: String?
        get() {
            if (lastLeague == null) {
                return null
            }
            return UserDefaults.standard.string(forKey = "kicker.lastOnlineLeague.name")
        }

    /**
     * A new array of eight shots is built on every access; each entry takes a short id, an image
     * from the module bundle and a caption, and the array order is the order handed to
     * `TributeStoryView`.
     */
    private val storyShots: Array<TributeShot>
        get() = arrayOf(
            TributeShot("titel", Image("shot_titelbild", bundle = Bundle.module), "Titelbild"),
            TributeShot("team", Image("shot_mannschaftsauswahl", bundle = Bundle.module), "Mannschaftsauswahl"),
            TributeShot("ank", Image("shot_spielankuendigung", bundle = Bundle.module), "Spielank\u00fcndigung"),
            TributeShot("szene", Image("shot_spielszene", bundle = Bundle.module), "Spielszene"),
            TributeShot("menu", Image("shot_hauptmenue", bundle = Bundle.module), "Hauptmen\u00fc"),
            TributeShot("werb", Image("shot_werbepartner", bundle = Bundle.module), "Werbepartner"),
            TributeShot("erg", Image("shot_spielergebnis", bundle = Bundle.module), "Spielergebnis"),
            TributeShot("tab", Image("shot_tabelle", bundle = Bundle.module), "Tabelle")
        )

    /**
     * The logo is drawn as an overlay anchored top-trailing at a fixed 230 by 34 points, so it
     * covers the right end of the pink bar rather than taking layout space beside the title.
     */
    private val tabletTitleBar: View
        get() = KickerPinkTitleBar("KICKER \u2013 Tribute Edition").overlay(alignment = Alignment.topTrailing) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Image("kicker_logo", bundle = Bundle.module)
                    .resizable()
                    .frame(width = 230.0, height = 34.0)
                    .Compose(composectx)
                // The round "i" of the title bar's content opens the info sheet (the story on tablets).
                tabletTitleBarContent.Compose(composectx)
                ComposeResult.ok
            }
        }

    /**
     * The icon box ends up 44 by 44 points: a 30-point frame plus 7 points of padding on each side
     * (30 + 2×7), with a 3-point border in the tile colour drawn over it.
     */
    private fun choiceTile(icon: ChoiceIcon, color: Color, title: String, subtitle: String, badge: String): View {
        return VStack(alignment = HorizontalAlignment.leading) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(alignment = VerticalAlignment.center, spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        choiceIcon(icon, color)
                            .frame(width = 30.0, height = 30.0)
                            .padding(7.0)
                            .overlay(Rectangle().stroke(color, lineWidth = 3.0))
                            .Compose(composectx)
                        // The title may wrap to two lines and then shrink down to 55% of its
                        // 21-point size, about 11.5 points, before it truncates.
                        Text(title)
                            .font(RetroFont.body(21.0))
                            .foregroundColor(color)
                            .lineLimit(2)
                            .minimumScaleFactor(0.55)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // Subtitles get three lines and may shrink only to 85%, about 11 points from 13.
                Text(subtitle)
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.white.opacity(0.6))
                    .lineLimit(3)
                    .minimumScaleFactor(0.85)
                    .Compose(composectx)
                Spacer(minLength = 4.0).Compose(composectx)
                // The badge text is uppercased here, so callers can pass it in any case; its
                // border uses the tile colour at 40% opacity.
                Text(badge.uppercased())
                    .font(RetroFont.body(11.0))
                    .foregroundColor(color)
                    .padding(Edge.Set.horizontal, 9.0)
                    .padding(Edge.Set.vertical, 4.0)
                    .overlay(Rectangle().stroke(color.opacity(0.4), lineWidth = 1.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Returns a builder rather than a concrete view so that the tablet and phone branches can
     * compose different view types into the same slot.
     */
    private fun infoSheet(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                // On tablets the story view receives a cover image, the eight shots and a close
                // callback; closing clears `showInfo`, which dismisses this sheet.
                TributeStoryView(Image("sss_cover", bundle = Bundle.module), storyShots, {
                    showInfo = false
                }).Compose(composectx)
            } else {
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                        // `showCrash` switches the same black page between the crash report and
                        // the info text, so both share the one background.
                        if (showCrash) {
                            crashView.Compose(composectx)
                        } else {
                            infoContent.Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .onAppear {
                    // The crash text is read from `lastCrash` both on appear and in the view's
                    // task, so the page reflects the stored value each time it is shown, even if
                    // it changed while hidden.
                    crashText = UserDefaults.standard.string(forKey = "lastCrash")
                }
                .task {
                    crashText = UserDefaults.standard.string(forKey = "lastCrash")
                }
                .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * A tapped push notification (MainActivity keeps its league) makes that league the one the
     * online banner resumes; the pending keys are used once.
     */
    private fun takePushDeepLink() {
        val pushLeagueID = UserDefaults.standard.string(forKey = "pendingPushLeagueID") ?: return
        val pushLeagueName = UserDefaults.standard.string(forKey = "pendingPushLeagueName") ?: ""
        UserDefaults.standard.removeObject(forKey = "pendingPushLeagueID")
        UserDefaults.standard.removeObject(forKey = "pendingPushLeagueName")
        if (!sessionToken.isEmpty && lastLeague?.id != pushLeagueID) {
            lastLeague = OnlineLeagueDTO(id = pushLeagueID, name = pushLeagueName, status = null, mode = null, memberCount = null, currentMatchday = null)
        }
        resumeGone = false
    }

    /**
     * All four stored league keys are removed together; once the JSON key is gone, `lastLeague`
     * and `lastLeagueName` both return `null` on their next read.
     */
    internal fun clearLastLeague() {
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.json")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.name")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.id")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.mode")
    }
}
