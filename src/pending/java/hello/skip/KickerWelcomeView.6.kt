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
     * Reads go through `sref`, which is given a write-back closure that assigns to this same
     * property, so whatever it hands back can store its changes into the `State` box.
     */
    private var resumeKickoff: Date?
        get() = _resumeKickoff.wrappedValue.sref({ this.resumeKickoff = it })
        set(value) {
            _resumeKickoff.wrappedValue = value
        }
    private val baseURL: String
        get() = _baseURL.wrappedValue
    private val sessionToken: String
        get() = _sessionToken.wrappedValue
    private var managerNotices: Array<OnlineManagerNoticeDTO>
        get() = _managerNotices.wrappedValue.sref({ this.managerNotices = it })
        set(value) {
            _managerNotices.wrappedValue = value
        }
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
