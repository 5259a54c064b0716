/*
 * Renders a matchday newspaper page: a title bar with reportDay, loading, error or empty notices,
 * the articles and a Weiter button that calls showsMatchReport. Loading is handed to
 * loadNewspaperOnce, started as the body's task, and to loadNewspaper through load; both receive
 * this view, whose reportDay, articles, loading and loadError the page reads. article() turns one
 * LeagueEventDTO into a NewsArticle. Each of those values sits in a State box that Evaluate swaps
 * for its rememberSaveable copy, so loaded content survives recomposition.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.LeagueEventDTO
import kicker.tribute.ui.RetroFont
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The online matchday's newspaper (MatchFlow.newspaper): the league's events of one played matchday
/// as articles, severe ones first, and the exchange's report of that day (loadNewspaper). Its button
/// hands on to the match report.
internal class RetroNewspaperView: View {
    internal val baseURL: String
    internal val token: String?
    internal val leagueID: String
    /**
     * Seeds reportDay; the title follows reportDay, which can later be set to another day.
     */
    internal val matchDay: Int
    internal val hasPlayedDay: Boolean
    internal val showsMatchReport: () -> Unit

    /// One article: severe ones (warnings) lead the page.
    internal class NewsArticle(val severe: Boolean, val section: String, val headline: String, val text: String)

    /**
     * Given no initializer here; the constructor sets it to matchDay, so matchDay 12 shows
     * "KICKER-KURIER · 12. SPIELTAG" until reportDay changes.
     */
    private var _reportDay: State<Int>
    private var _articles: State<Array<NewsArticle>> = State(arrayOf())
    /**
     * Starts true, so the first frame shows the loading notice rather than "Keine Meldungen."
     */
    private var _loading: State<Boolean> = State(true)
    /**
     * Null means no error; any text here is shown in red whatever the loading state.
     */
    private var _loadError: State<String?> = State(null)
    private var _didLoad: State<Boolean> = State(false)

    constructor(baseURL: String, token: String?, leagueID: String, matchDay: Int, hasPlayedDay: Boolean, showsMatchReport: () -> Unit) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.matchDay = matchDay
        this.hasPlayedDay = hasPlayedDay
        this.showsMatchReport = showsMatchReport
        this._reportDay = State(matchDay)
    }

    internal var reportDay: Int
        get() = _reportDay.wrappedValue
        set(newValue) { _reportDay.wrappedValue = newValue }
    internal var articles: Array<NewsArticle>
        get() = _articles.wrappedValue.sref({ this.articles = it })
        set(newValue) { _articles.wrappedValue = newValue.sref() }
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) { _loading.wrappedValue = newValue }
    internal var loadError: String?
        get() = _loadError.wrappedValue
        set(newValue) { _loadError.wrappedValue = newValue }
    internal var didLoad: Boolean
        get() = _didLoad.wrappedValue
        set(newValue) { _didLoad.wrappedValue = newValue }

    internal suspend fun load() = loadNewspaper(this)

    /// An event as an article: its club (and manager) as the section, its message as the headline.
    internal fun article(dto: LeagueEventDTO): NewsArticle {
        // With a manager the section reads "club · manager", e.g. "FC A · M"; without one it is
        // the club name alone.
        val section = if (dto.managerName != null) "${dto.clubName} · ${dto.managerName}" else dto.clubName
        // Severe only when the type is exactly "warning"; the text is left empty, so such an
        // article shows just its section and headline.
        return NewsArticle(dto.type == "warning", section, dto.message, "")
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { -> page() }
                                .padding(Edge.Set.all, 16.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task { -> loadNewspaperOnce(this) }
            .Compose(composectx)
        }
    }

    private fun page(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar("KICKER-KURIER · ${reportDay}. SPIELTAG").Compose(composectx)
            // Only while the page is empty: the reports show once fetched, while loadNewspaper still fetches the exchange's item.
            if (loading && articles.isEmpty) {
                Text("Lade Zeitung …").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            }
            // An error line can appear alongside the loading notice, since its check does not look
            // at loading.
            loadError?.let { Text(it).font(RetroFont.body(14.0)).foregroundColor(Color.kickerRed).Compose(composectx) }
            // The empty notice needs loading finished, no error and no articles, so it never shows
            // together with an error.
            if (!loading && loadError == null && articles.isEmpty) {
                Text("Keine Meldungen.").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            }
            // Articles are drawn in array order; the page does not sort, so any severe-first order
            // comes from the order in articles.
            for (article in articles) {
                Text(article.section).font(RetroFont.body(12.0)).foregroundColor(if (article.severe) Color.kickerRed else Color.kickerYellow).Compose(composectx)
                Text(article.headline).font(RetroFont.bold(16.0)).foregroundColor(Color.white).Compose(composectx)
                // The body text line appears only when non-empty, which article() never produces.
                if (article.text.isNotEmpty()) {
                    Text(article.text).font(RetroFont.body(14.0)).foregroundColor(Color.white).Compose(composectx)
                }
            }
            // Weiter is always drawn last, also while loading or after an error.
            KickerBigButton("Weiter") { -> showsMatchReport() }.Compose(composectx)
            ComposeResult.ok
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each value is kept with rememberSaveable, replacing the constructor's fresh State so
        // what the loaders set persists across recomposition.
        val rememberedreportDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_reportDay) }
        _reportDay = rememberedreportDay
        val rememberedarticles by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<NewsArticle>>, Any>) { mutableStateOf(_articles) }
        _articles = rememberedarticles
        val rememberedloading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        _loading = rememberedloading
        val rememberedloadError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_loadError) }
        _loadError = rememberedloadError
        val remembereddidLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didLoad) }
        _didLoad = remembereddidLoad
        return super.Evaluate(context, options)
    }
}
