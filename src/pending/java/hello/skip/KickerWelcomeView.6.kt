/*
 * Builds the KICKER welcome screen as a Skip Compose view tree, with separate tablet and phone
 * layouts. Each screen flag or value sits in a `State` (or `AppStorage`) box, and a private
 * property of the same name reads and writes its `wrappedValue`, so setting one from a button
 * action causes a recomposition. The last online league and the last crash report are not held in
 * state: they are read straight from `UserDefaults.standard` under fixed keys each time they are
 * needed. The info sheet shows a story carousel on tablets and a text page or crash report on
 * phones; the phone page reloads the crash text whenever it appears.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.OnlineManagerNoticeDTO
import kicker.tribute.ui.TributeShot
import kicker.tribute.ui.TributeStoryView
import kicker.game.core.SaveSlot
import skip.foundation.Bundle
import skip.foundation.Date
import skip.foundation.JSONDecoder
import skip.foundation.StringEncoding
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AppStorage
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

/**
 * Nothing here chooses between `tabletBody` and `phoneBody`; both are built from the same state,
 * and `isTablet` alone decides which variant `infoSheet` produces.
 */
internal class KickerWelcomeView : View {
    private var isTablet: Boolean

    /**
     * The resume-related state (`soloResume`, `resumeStatus`, `resumeDetail`, `resumeKickoff`,
     * `resumeCountdown`, `resumeGone`) is only declared and wrapped in this code; no builder shown
     * reads or writes it.
     */
    private var _soloResume: State<SaveSlot?> = State<SaveSlot?>(null)
    private var soloResume: SaveSlot?
        get() = _soloResume.wrappedValue
        set(value) {
            _soloResume.wrappedValue = value
        }
    private var soloResumeLoaded: Boolean
        get() = _soloResumeLoaded.wrappedValue
        set(value) {
            _soloResumeLoaded.wrappedValue = value
        }
    private var _soloResumeLoaded: State<Boolean>

    private var _crashText = State<String?>(null)
    private var crashText: String?
        get() = _crashText.wrappedValue
        set(value) {
            _crashText.wrappedValue = value
        }
    private var showCrash: Boolean
        get() = _showCrash.wrappedValue
        set(value) {
            _showCrash.wrappedValue = value
        }
    private var _showCrash: State<Boolean>
    private var resumeStatus: String?
        get() = _resumeStatus.wrappedValue
        set(value) {
            _resumeStatus.wrappedValue = value
        }
    private var _resumeStatus = State<String?>(null)
    private var resumeDetail: String?
        get() = _resumeDetail.wrappedValue
        set(value) {
            _resumeDetail.wrappedValue = value
        }
    private var _resumeDetail = State<String?>(null)
    /**
     * Reads go through `sref`, which is given a write-back closure that assigns to this same
     * property, so whatever it hands back can store its changes into the `State` box.
     */
    private var resumeKickoff: Date?
        get() = _resumeKickoff.wrappedValue.sref({ this.resumeKickoff = it })
        set(value) {
            _resumeKickoff.wrappedValue = value
        }
    private var _resumeKickoff = State<Date?>(null)
    private var _resumeCountdown = State<String?>(null)
    private var resumeCountdown: String?
        get() = _resumeCountdown.wrappedValue
        set(value) {
            _resumeCountdown.wrappedValue = value
        }
    private var _deletedLeagueNotice = State<String?>(null)
    private var deletedLeagueNotice: String?
        get() = _deletedLeagueNotice.wrappedValue
        set(value) {
            _deletedLeagueNotice.wrappedValue = value
        }
    private var _showInfo: State<Boolean>
    private var showInfo: Boolean
        get() = _showInfo.wrappedValue
        set(value) {
            _showInfo.wrappedValue = value
        }
    private var _showOnline: State<Boolean>
    private var showOnline: Boolean
        get() = _showOnline.wrappedValue
        set(value) {
            _showOnline.wrappedValue = value
        }
    /**
     * Only a getter is exposed, so this view reads the stored base URL and token but never writes
     * them; the `AppStorage` box itself can still be replaced.
     */
    private var _baseURL: AppStorage<String>
    private val baseURL: String
        get() = _baseURL.wrappedValue
    private var _sessionToken: AppStorage<String>
    private val sessionToken: String
        get() = _sessionToken.wrappedValue
    /**
     * Read through `sref` with a write-back closure, as for `resumeKickoff`, because the array is
     * a value type held in `State`.
     */
    private var _managerNotices: State<Array<OnlineManagerNoticeDTO>>
    private var managerNotices: Array<OnlineManagerNoticeDTO>
        get() = _managerNotices.wrappedValue.sref({ this.managerNotices = it })
        set(value) {
            _managerNotices.wrappedValue = value
        }
    private var showManagerNotices: Boolean
        get() = _showManagerNotices.wrappedValue
        set(value) {
            _showManagerNotices.wrappedValue = value
        }
    private var _showManagerNotices: State<Boolean>
    private var _resumeGone: State<Boolean>
    private var resumeGone: Boolean
        get() = _resumeGone.wrappedValue
        set(value) {
            _resumeGone.wrappedValue = value
        }

    /**
     * Selects which glyph `choiceIcon` draws inside a tile; `choiceTile` passes the case through
     * unchanged along with the tile colour.
     */
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }

    // The last online league is only offered while a session token is stored.
    private val lastLeague: OnlineLeagueDTO?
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

    /**
     * The stored name is returned only when `lastLeague` decodes, so a name left behind without a
     * token or with unreadable JSON yields `null`; each call therefore also runs the full decode.
     */
    private val lastLeagueName: String?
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
     * The leading `Spacer` with zero minimum length lets the back button sit at the bottom of
     * whatever height the parent gives, with 28 points of vertical padding around the column.
     */
    private val onlineMenu: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Setting `showOnline` to false hides this menu on phones, where
                        // `phoneBody` composes it only while the flag is true; `tabletBody`
                        // composes it unconditionally, so on tablets the tap changes the flag but
                        // the menu stays.
                        Button(action = {
                            showOnline = false
                        }) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(verbatim = "Zurück")
                                    .font(RetroFont.body(11.0))
                                    .foregroundColor(Color.white.opacity(0.4))
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.top, 4.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 28.0).Compose(composectx)
                ComposeResult.ok
            }
        }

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
                ComposeResult.ok
            }
        }

    /**
     * The black colour layer ignores the safe area so it fills behind the status and
     * home-indicator regions, while the `VStack` on top stays inside them.
     */
    private val tabletBody: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                // The trailing `Spacer` pushes the title bar and menu to the top of the screen
                // instead of centring them vertically.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletTitleBar.Compose(composectx)
                        onlineMenu.Compose(composectx)
                        Spacer().Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }

    /**
     * Unlike the tablet body there is no title bar or background layer; the content is inset 16
     * points horizontally and 28 vertically.
     */
    private val phoneBody: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (showOnline) {
                            onlineMenu.Compose(composectx)
                        }
                        Spacer().Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 28.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    /**
     * `ForEach` uses each string itself as its id, so every line must be unique; two identical
     * lines would share an id.
     */
    private val infoContent: View
        get() = VStack(spacing = 12.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ForEach(arrayOf(
                    "Willkommen bei KICKER. Dies ist ein Tribute-Game – eine Hommage an Tipbook KICKER und KICKER 99.",
                    "Die Saison basiert auf echten 1. Bundesliga Daten des Spieljahres 1838.",
                    "Du bestimmst selbst, wie weit die Reise geht.",
                    "Dieses Spiel ist kein offizielles Produkt. Es soll den Charme von KICKER bewahren.",
                    "Danke an die ART FACTORY-Familie für die Inspiration. Besucht KICKER, wenn ihr könnt.",
                    "Ich freue mich über ein Recht am Spiel.",
                    "Quellcode: github.com/kicker-tribute/Kicker"
                ), id = { it }) { line ->
                    Text(verbatim = line)
                        .font(RetroFont.body(15.0))
                        .foregroundColor(Color.white.opacity(0.85))
                }.Compose(composectx)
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
     * All four stored league keys are removed together; once the JSON key is gone, `lastLeague`
     * and `lastLeagueName` both return `null` on their next read.
     */
    private fun clearLastLeague() {
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.json")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.name")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.id")
        UserDefaults.standard.removeObject(forKey = "kicker.lastOnlineLeague.mode")
    }

    /**
     * The layout depends only on whether `crashText` holds a value; an empty stored string still
     * counts as a report.
     */
    private val crashView: View
        get() = VStack(spacing = 10.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(verbatim = "Crash-Bericht")
                    .font(RetroFont.body(14.0))
                    .foregroundColor(Color.red)
                    .Compose(composectx)

                // The `!!` relies on the preceding null check, and `crashText` is read again for
                // the display text.
                if (crashText != null) {
                    Text(verbatim = crashText!!)
                        .font(RetroFont.body(9.0))
                        .foregroundColor(Color.white.opacity(0.85))
                        .padding(8.0)
                        .Compose(composectx)

                    // Deleting removes the stored `lastCrash` entry first, so the report does not
                    // reappear the next time the info page loads it, then clears the state and
                    // returns to the info text.
                    Button(action = {
                        UserDefaults.standard.removeObject(forKey = "lastCrash")
                        crashText = null
                        showCrash = false
                    }) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(verbatim = "Löschen")
                                .font(RetroFont.body(11.0))
                                .foregroundColor(Color.red)
                                .padding(Edge.Set.leading, 12.0)
                                .padding(Edge.Set.trailing, 24.0)
                                .padding(Edge.Set.vertical, 10.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                } else {
                    Text(verbatim = "Kein Crash-Bericht vorhanden.")
                        .font(RetroFont.body(11.0))
                        .foregroundColor(Color.white.opacity(0.55))
                        .Compose(composectx)

                    // With no report there is nothing to delete, so this button only flips
                    // `showCrash` back and leaves storage untouched.
                    Button(action = {
                        showCrash = false
                    }) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(verbatim = "Zurück")
                                .font(RetroFont.body(11.0))
                                .foregroundColor(Color.white)
                                .padding(Edge.Set.leading, 12.0)
                                .padding(Edge.Set.trailing, 24.0)
                                .padding(Edge.Set.vertical, 10.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
}
