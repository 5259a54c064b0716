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
package hello.skip

import kicker.game.core.SaveSlot
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Date
import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AppStorage
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * The builders take no screen state as parameters; they read the private wrapped properties of
 * this class directly.
 */
@Suppress("MUTATING_INHERITED_MEMBER", "MUTATING_INHERITED_MEMBER_WARNING", "NOTHING_TO_INLINE")
class KickerWelcomeView: View {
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
     * The title falls back to "Laufendes Spiel" when meta.title is null, and the second line comes
     * from resumeDetailLine, so the banner always has two non-null texts.
     */
    private fun soloResumeBanner(meta: SaveSlot): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val ink = Color.kickerBlack
            val ctaFill = Color.kickerYellow
            val compName = meta.title ?: "Laufendes Spiel"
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
    /**
     * A plain field rather than State, starting at false, so the banner uses phone sizes unless
     * something sets it.
     */
    private var isTablet: Boolean = false
    private var soloResume: SaveSlot?
        get() {
            return _soloResume.wrappedValue
        }
        set(newValue) {
            _soloResume.wrappedValue = newValue
        }
    /**
     * Starts as null, which means there is no saved solo game to show.
     */
    private var _soloResume: State<SaveSlot?> = State(null)
    private var soloResumeLoaded: Boolean
        get() {
            return _soloResumeLoaded.wrappedValue
        }
        set(newValue) {
            _soloResumeLoaded.wrappedValue = newValue
        }
    private lateinit var _soloResumeLoaded: State<Boolean>
    private var showInfo: Boolean
        get() {
            return _showInfo.wrappedValue
        }
        set(newValue) {
            _showInfo.wrappedValue = newValue
        }
    private lateinit var _showInfo: State<Boolean>
    private var showOnline: Boolean
        get() {
            return _showOnline.wrappedValue
        }
        set(newValue) {
            _showOnline.wrappedValue = newValue
        }
    private lateinit var _showOnline: State<Boolean>
    private var showCrash: Boolean
        get() {
            return _showCrash.wrappedValue
        }
        set(newValue) {
            _showCrash.wrappedValue = newValue
        }
    private lateinit var _showCrash: State<Boolean>
    private var crashText: String?
        get() {
            return _crashText.wrappedValue
        }
        set(newValue) {
            _crashText.wrappedValue = newValue
        }
    private var _crashText: State<String?> = State(null)
    private var deletedLeagueNotice: String?
        get() {
            return _deletedLeagueNotice.wrappedValue
        }
        set(newValue) {
            _deletedLeagueNotice.wrappedValue = newValue
        }
    private var _deletedLeagueNotice: State<String?> = State(null)
    private var baseURL: String
        get() {
            return _baseURL.wrappedValue
        }
        set(newValue) {
            _baseURL.wrappedValue = newValue
        }
    /**
     * AppStorage keeps this value in the app's persisted key-value storage rather than in per-view
     * state; the same applies to sessionToken.
     */
    private lateinit var _baseURL: AppStorage<String>
    private var sessionToken: String
        get() {
            return _sessionToken.wrappedValue
        }
        set(newValue) {
            _sessionToken.wrappedValue = newValue
        }
    private lateinit var _sessionToken: AppStorage<String>
    private var managerNotices: Array<OnlineManagerNoticeDTO>
        get() {
            return _managerNotices.wrappedValue
        }
        set(newValue) {
            // The array goes through sref() before it is stored, as resumeKickoff's Date does
            // below; the String and Boolean setters store their values as given.
            _managerNotices.wrappedValue = newValue.sref()
        }
    private lateinit var _managerNotices: State<Array<OnlineManagerNoticeDTO>>
    private var showManagerNotices: Boolean
        get() {
            return _showManagerNotices.wrappedValue
        }
        set(newValue) {
            _showManagerNotices.wrappedValue = newValue
        }
    private lateinit var _showManagerNotices: State<Boolean>
    private var resumeStatus: String?
        get() {
            return _resumeStatus.wrappedValue
        }
        set(newValue) {
            _resumeStatus.wrappedValue = newValue
        }
    /**
     * resumeStatus, resumeDetail, resumeKickoff and resumeCountdown all start as null, so the card
     * omits the badge, detail and countdown until they are assigned.
     */
    private var _resumeStatus: State<String?> = State(null)
    private var resumeDetail: String?
        get() {
            return _resumeDetail.wrappedValue
        }
        set(newValue) {
            _resumeDetail.wrappedValue = newValue
        }
    private var _resumeDetail: State<String?> = State(null)
    private var resumeKickoff: Date?
        get() {
            return _resumeKickoff.wrappedValue
        }
        set(newValue) {
            _resumeKickoff.wrappedValue = newValue.sref()
        }
    private var _resumeKickoff: State<Date?> = State(null)
    private var resumeCountdown: String?
        get() {
            return _resumeCountdown.wrappedValue
        }
        set(newValue) {
            _resumeCountdown.wrappedValue = newValue
        }
    private var _resumeCountdown: State<String?> = State(null)
    private var resumeGone: Boolean
        get() {
            return _resumeGone.wrappedValue
        }
        set(newValue) {
            _resumeGone.wrappedValue = newValue
        }
    private lateinit var _resumeGone: State<Boolean>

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
}
