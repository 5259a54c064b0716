// Stand-in for OnlineRecapArchiveA, the online league's recap archive (Mehr -> Saisonrückblicke, LeagueTableView's
// showRecapArchive), which the first commit holds nowhere but for its loadEntriesBody: its plainest working form.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SeasonRecap
import kicker.tribute.ui.RecapArchiveItem
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeSeasonRecapView
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The league's finished seasons, newest first, each opening its recap: an archived season is fetched from the
/// server (loadRecapArchive); the running season, once its finale is reached, is rebuilt from the finale mirror.
internal class OnlineRecapArchiveA: View {
    /**
     * The league screen this archive reads from: its league (id, start year), season number,
     * finalizing flag and API client.
     */
    internal val view: LeagueTableView
    /**
     * Called by the "Zurück" button; the archive never dismisses itself.
     */
    internal val onClose: () -> Unit
    /// The running season's entry while its finale stands (set by loadEntries).
    internal val liveRecap = Ref.ObjectRef<RecapArchiveItem?>()

    /**
     * Backing State for the list; Evaluate swaps in a remembered instance, so the entries survive
     * recomposition.
     */
    private var _entries: State<Array<RecapArchiveItem>> = State(arrayOf())
    /**
     * Starts true, so the loading text shows from the first frame.
     */
    private var _loading: State<Boolean> = State(true)
    /**
     * While set, it shows in red and the empty-list hint stays hidden.
     */
    private var _message: State<String?> = State(null)
    /**
     * While non-null, body shows this recap in place of the whole list.
     */
    private var _opened: State<SeasonRecap?> = State(null)

    constructor(view: LeagueTableView, onClose: () -> Unit) {
        this.view = view
        this.onClose = onClose
    }

    internal var entries: Array<RecapArchiveItem>
        get() = _entries.wrappedValue.sref({ this.entries = it })
        set(newValue) { _entries.wrappedValue = newValue.sref() }
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) { _loading.wrappedValue = newValue }
    internal var message: String?
        get() = _message.wrappedValue
        set(newValue) { _message.wrappedValue = newValue }
    internal var opened: SeasonRecap?
        get() = _opened.wrappedValue
        set(newValue) { _opened.wrappedValue = newValue }

    /// "1990/91" form of a season of the league.
    private fun label(season: Int): String {
        // Season 1 is the start year, and the count starts at 1990 when the league has none: start
        // year 1990, season 3 gives 1992.
        val year = (view.league.startYear ?: 1990) + season - 1
        // The second year keeps only its last two digits, zero-padded: 1999 gives "Saison
        // 1999/00", 2008 gives "Saison 2008/09".
        return "Saison ${year}/${String.format("%02d", (year + 1) % 100)}"
    }

    /// The running season (finale reached) first, then each archived season with the own club's final place.
    internal suspend fun loadEntries(): Array<RecapArchiveItem> {
        val out = arrayOf<RecapArchiveItem>()
        if (view.seasonIsFinalizing) {
            val live = RecapArchiveItem(view.seasonNumber, label(view.seasonNumber), "Saisonfinale")
            // Kept so open can hand it to collectRecapArchive together with the tapped item's id.
            liveRecap.element = live
            out.append(live)
        }
        // Counts down from the season before the current one: with seasonNumber 4, seasons 3, 2
        // and 1 are fetched one request after another; with seasonNumber 1 nothing is fetched.
        for (season in (1 until view.seasonNumber).reversed()) {
            // A failing request throws out of loadEntries, so no partial list comes back.
            val bundle = view.api.getArchivedSeasonRecap(view.league.id, season)
            // This is null when no club is marked own; the entry's body is then empty, and list
            // shows only its button.
            val own = bundle.clubs.first(where = { it.isOwn })
            // For example "3. Platz · Name · 52 Punkte" under the season's label.
            out.append(RecapArchiveItem(season, label(season), own?.let { "${it.position}. Platz · ${it.name} · ${it.points} Punkte" } ?: ""))
        }
        return out
    }

    /**
     * Fetches the chosen recap in a main-actor task, then either opens it or sets the message.
     */
    internal fun open(item: RecapArchiveItem) {
        Task(isMainActor = true) {
            val recap = collectRecapArchive(liveRecap, view, view.league.id, view.league, item.id)
            // A null result leaves the list in place; the message then hides the empty-list hint.
            if (recap == null) message = "Rückblick nicht verfügbar." else opened = recap
        }
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val recap = opened
            // The opened recap replaces the whole archive. Its close callback clears opened, which
            // brings back the list with the entries it already holds.
            if (recap != null) {
                // The first callback ignores its argument; the next two send the recap's sounds
                // and music to MatchSound.shared.
                TributeSeasonRecapView(recap, { _ -> }, { name -> MatchSound.shared.recap(name) }, { playing -> MatchSound.shared.recapMusic(playing) }, null, { -> opened = null }).Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            // A black full-screen background holds the title bar, the scrolling list and the back
            // button; the task attached to it starts the load when it appears.
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("SAISONRÜCKBLICKE").Compose(composectx)
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 10.0) { -> list() }.padding(Edge.Set.all, 16.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Placed outside the scroll view, so going back stays reachable
                            // however long the list grows.
                            KickerBigButton("Zurück") { -> onClose() }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task { -> loadEntriesBody() }
            .Compose(composectx)
        }
    }

    /**
     * The three status checks are separate, so the loading text and an error can show together.
     * The empty hint shows only when loading is done, there is no message and there are no
     * entries.
     */
    private fun list(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (loading) {
                Text("Lade Rückblicke …").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            }
            message?.let { Text(it).font(RetroFont.body(14.0)).foregroundColor(Color.kickerRed).Compose(composectx) }
            if (!loading && message == null && entries.isEmpty) {
                Text("Noch keine Saison abgeschlossen.").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            }
            for (item in entries) {
                // Each season is a button that opens its recap, with its summary below when the
                // summary is not empty.
                KickerBigButton(item.label) { -> open(item) }.Compose(composectx)
                if (item.body.isNotEmpty()) {
                    Text(item.body).font(RetroFont.body(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Each State's saver is cast from the untyped context.stateSaver; the suppression covers these
     * unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps each State object across recompositions and swaps it into its
        // backing field before body runs, so values set by loading and tapping persist.
        val rememberedentries by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<RecapArchiveItem>>, Any>) { mutableStateOf(_entries) }
        _entries = rememberedentries
        val rememberedloading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        _loading = rememberedloading
        val rememberedmessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_message) }
        _message = rememberedmessage
        val rememberedopened by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SeasonRecap?>, Any>) { mutableStateOf(_opened) }
        _opened = rememberedopened
        return super.Evaluate(context, options)
    }
}

