/*
 * Builds the welcome screen. The body shows the online menu, the tablet layout or the phone
 * layout, then attaches several pieces to one Group: WelcomeRoute navigation, an info cover, an
 * alert for a finished league and a cover for unread manager notices. On appear it reads autosave
 * resume metadata. A task started with the view may store the most recently updated open
 * single-player league as lastLeague, then loads unread manager notices not dismissed locally.
 * Dismissing the notice cover clears local state first and reports each notice as read in a
 * background task.
 */
package hello.skip

import kicker.game.core.AutosaveEngine
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.OnlineManagerNoticeDTO
import kicker.tribute.ui.TributeDismissalView

import skip.foundation.Bundle
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Group
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

internal class KickerWelcomeView: View {
    // Selects the tablet layout instead of the phone layout.
    private var isTablet: Boolean
    /**
     * Backing state for the info full-screen cover; the cover's binding reads and writes its
     * wrappedValue directly.
     */
    private var _showInfo: State<Boolean>
    /**
     * Backing state for the manager-notice cover; the startup task sets it true only when an
     * unread, undismissed notice remains, and the cover's dismissal callback sets it false.
     */
    private var _showManagerNotices: State<Boolean>

    /**
     * Picks which drawn shape choiceIcon renders for a tile.
     */
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }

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
            .task { ->
                val isTenure = (OnlineAccountDefaults.role == OnlineRole.manager)
                // The lookup runs only when no league is stored yet, the account is not a manager
                // and online is configured.
                if (lastLeague == null && !isTenure
                    && onlineConfigured
                ) {
                    val index = KickerAPI(baseURL, sessionToken)
                    var fetched: OnlineLeagueDTO? = null
                    try {
                        // Keeps writable single-player leagues that are neither finished nor
                        // abandoned, sorts them by updatedAt descending and takes the first. For
                        // example, leagues updated at 5 and 9 yield the one at 9. An empty list
                        // gives null.
                        fetched = index.fetchMySoloLeagues().filter({ l ->
                            l.mode == LeagueMode.single_player && !l.readOnly && l.state != LeagueState.finished && l.state != LeagueState.abandoned
                        }).sorted(by = { a, b -> a.updatedAt > b.updatedAt }).first
                    } catch (error: Throwable) {
                        fetched = null
                    }
                    // A failed or empty fetch leaves any existing lastLeague untouched.
                    if (fetched != null) {
                        lastLeague = fetched
                    }
                }
                // Notice loading does not depend on the lookup above and runs whenever showOnline
                // is true. Errors are ignored so the welcome screen still appears.
                if (showOnline) {
                    try {
                        var notices = KickerAPI(baseURL, sessionToken)
                            .fetchUnreadManagerNotices()
                        // Notices dismissed locally are dropped, so they are not shown again even
                        // if the server still lists them as unread.
                        notices = notices.filter({ n ->
                            !DismissedNoticeStore.dismissed(n.id)
                        })
                        // The cover is raised only when something remains after filtering.
                        if (!notices.isEmpty) {
                            managerNotices = notices
                            showManagerNotices = true
                        }
                    } catch (error: Throwable) {
                    }
                }
            }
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

}
