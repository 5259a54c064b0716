/*
 * Shows the league information of a single-player game and picks one of three screens from the
 * tablet flag and the edition's classic-look setting. Phones get ClassicLeagueInfoView, tablets
 * without the classic look get TributeLeagueInfoView, and tablets with the classic look use a
 * saved selection `sel` to switch between a menu, a league table and a results list. Menu rows set
 * `sel` to a table or results case for a league index, and the back action of each detail view
 * sets it back to none. Evaluate sets `_sel` and `isTablet` before calling super.Evaluate, so the
 * branches in body see values refreshed on each evaluation.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicLeagueInfoMenu
import kicker.classic.phone.ui.ClassicLeagueInfoView
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeLeagueInfoView
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.max
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.linvokeComposable

/**
 * Through MutableStruct, the onBack setter reports its change with willmutate and didmutate, and
 * scopy builds a copy that carries the current selection.
 */
class SoloLigaInfoView: View, MutableStruct {
    /**
     * Selects which classic-look tablet screen is shown; associated0 holds a zero-based league
     * index taken from visibleLeagues.
     */
    sealed class Sel {
        class NoneCase: Sel() {
        }

        class ResultsCase(val associated0: Int): Sel() {
            /**
             * Two ResultsCase values are equal when their league indices match; TableCase below
             * follows the same rule.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is ResultsCase) return false
                return associated0 == other.associated0
            }
        }

        class TableCase(val associated0: Int): Sel() {
            override fun equals(other: Any?): Boolean {
                if (other !is TableCase) return false
                return associated0 == other.associated0
            }
        }

        /**
         * `none` is one shared instance, while results and table create a new case on every call.
         */
        companion object {
            val none: Sel = NoneCase()
            fun results(associated0: Int): Sel = ResultsCase(associated0)
            fun table(associated0: Int): Sel = TableCase(associated0)
        }
    }

    internal val repo: GameRepository
    internal var onBack: () -> Unit
        set(newValue) {
            // willmutate runs before and didmutate after the assignment, so the change is
            // bracketed by the MutableStruct hooks.
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Holds false until Evaluate copies EnvironmentValues.shared.isTablet; it is read again on
     * each evaluation and is not saved.
     */
    private var isTablet: Boolean = false

    /**
     * Decides between the Tribute branch and the classic menu branch in body.
     */
    private val authentic: Boolean
        get() = repo.edition.usesClassicLook

    /**
     * One-based tier of the current league, and 1 when currentLeagueIndex is null; index 2 gives
     * tier 3.
     */
    private val ownTier: Int
        get() = (repo.currentLeagueIndex() ?: 0) + 1

    // previous matchday, at least 1
    private val resultsDay: Int
        get() = max(1, repo.game.matchDay - 1)

    /**
     * Reads and writes go through `_sel`, so menu taps and back actions change the remembered
     * State and trigger a re-render.
     */
    private var sel: Sel
        get() = _sel.wrappedValue
        set(newValue) {
            _sel.wrappedValue = newValue
        }
    /**
     * Evaluate replaces this with the remembered instance; the State created in the constructor
     * only seeds rememberSaveable.
     */
    private var _sel: State<Sel>

    /**
     * The trailing privatep parameter keeps this signature apart from the public constructor, and
     * it lets scopy pass a selection.
     */
    private constructor(repo: GameRepository, onBack: () -> Unit = { }, sel: Sel = Sel.none, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._sel = State(sel)
    }

    /**
     * A view created from outside always starts at the menu (Sel.none).
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }): this(repo = repo, onBack = onBack, privatep = null) {
    }

    /**
     * Zero-based league indices; their order sets the order of menu rows and of the clubs in
     * seasonClubs.
     */
    private val visibleLeagues: Array<Int>
        get() = repo.game.startingIndices

    /**
     * Rebuilt on every access, so each table render reads the current standings of all visible
     * leagues as one flat list.
     */
    private val seasonClubs: Array<SeasonClubDTO>
        get() {
            val clubs = arrayOf<SeasonClubDTO>()
            val loginID = repo.ownTeamID()
            for (league in visibleLeagues.sref()) {
                // Position is the list index plus one, so the order returned by standings counts
                // as the rank; the third entry of league index 0 gives leagueTier 1 and position
                // 3.
                for ((index, t) in repo.standings(league).enumerated()) {
                    clubs.append(SeasonClubDTO(
                        id = t.id.uuidString,
                        name = t.name,
                        leagueTier = league + 1,
                        position = index + 1,
                        points = t.points(repo.game.scenarioConfig.pointsPerWin),
                        played = t.played,
                        won = t.won,
                        drawn = t.drawn,
                        lost = t.lost,
                        goalsFor = t.goalsFor,
                        goalsAgainst = t.goalsAgainst,
                        isOwn = (t.id == loginID),
                        trikot1 = t.trikotColor1.rawValue,
                        trikot2 = t.trikotColor2.rawValue,
                        isHuman = repo.game.managers.contains(where = { it.teamID == t.id }),
                    ))
                }
            }
            return clubs
        }

    /**
     * Keeps only results of resultsDay whose leagueIndex plus one equals the one-based tier; tier
     * 2 keeps results with leagueIndex 1.
     */
    private fun resultRows(tier: Int): Array<ResultRow> {
        return repo.results(resultsDay).filter { it.leagueIndex + 1 == tier }.map { r ->
            val isHome = r.homeTeamID == repo.ownTeamID()
            val isAway = r.awayTeamID == repo.ownTeamID()
            // A row counts as own when the own team plays either home or away.
            val own = isHome || isAway
            // A team that cannot be found gives shirt value -1, and its name shows as "?".
            val homeShirt = repo.team(r.homeTeamID)?.trikotColor1?.rawValue ?: -1
            val awayShirt = repo.team(r.awayTeamID)?.trikotColor1?.rawValue ?: -1
            // own matches use the own shirt colour, all others cyan
            val textColor = if (isHome) trikotColor(homeShirt) else if (isAway) trikotColor(awayShirt) else Color.kickerCyan
            // Each shirt value is passed only for the side the own team plays on; the other side
            // gets -1.
            ResultRow(
                repo.team(r.homeTeamID)?.name ?: "?",
                repo.team(r.awayTeamID)?.name ?: "?",
                r.homeGoals,
                r.awayGoals,
                own,
                r.leagueIndex + 1,
                textColor,
                isHome,
                if (isHome) homeShirt else -1,
                isAway,
                if (isAway) awayShirt else -1,
            )
        }
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && !authentic) {
                // The current league index falls back to 0 when null and is clamped to at least 0.
                TributeLeagueInfoView(repo, max(0, repo.currentLeagueIndex() ?: 0), "Zurück", true, onBack)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else if (!isTablet) {
                // Phone: always the classic league info
                ClassicLeagueInfoView(repo = repo, onBack = onBack)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                // Tablet with classic look: menu, table or results depending on the selection
                Group {
                    ComposeBuilder { composectx: ComposeContext ->
                        linvokeComposable {
                            // Binding `sel` once to `selected` lets the when branches smart-cast
                            // and read associated0.
                            when (val selected = sel) {
                                is Sel.NoneCase -> {
                                    menu().Compose(composectx)
                                }
                                is Sel.TableCase -> {
                                    val league = selected.associated0
                                    // The selection holds a zero-based index; the table view takes
                                    // the one-based league number.
                                    RetroLeagueTableView(
                                        clubs = seasonClubs,
                                        league = league + 1,
                                        authentic = authentic,
                                        pointsPerWin = repo.game.scenarioConfig.pointsPerWin,
                                        leagueNames = repo.game.scenarioConfig.leagueNames,
                                        onBack = {
                                            sel = Sel.none
                                        }
                                    ).Compose(composectx)
                                }
                                is Sel.ResultsCase -> {
                                    // The same one-based tier filters the rows and is passed as
                                    // ownTier, so the view is labelled with the league it lists.
                                    val tier = selected.associated0 + 1
                                    // matchDay is resultsDay, the same day resultRows reads from.
                                    RetroResultsView(
                                        rows = resultRows(tier = tier),
                                        ownTier = tier,
                                        authentic = authentic,
                                        leagueNames = repo.game.scenarioConfig.leagueNames,
                                        season = null,
                                        matchDay = resultsDay,
                                        onBack = {
                                            sel = Sel.none
                                        }
                                    ).Compose(composectx)
                                }
                            }
                        }
                        ComposeResult.ok
                    }
                }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * body calls this only when `sel` is none, in the branch where isTablet and authentic both
     * hold.
     */
    private fun menu(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && authentic) {
                // one table row and one results row per visible league
                ClassicScreen("Ligainfo") {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(visibleLeagues, id = { it }) { league ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        OriginalListRow("Tabelle der ${repo.leagueName(league)}") {
                                            // Setting the selection makes body swap the menu for
                                            // this league's table.
                                            sel = Sel.table(league)
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                // Separates the table rows from the results rows.
                                Spacer().frame(height = 14.0).Compose(composectx)
                                // A second pass over the same leagues, in the same order, builds
                                // the results rows.
                                ForEach(visibleLeagues, id = { it }) { league ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        OriginalListRow("Ergebnisse der ${repo.leagueName(league)}") {
                                            sel = Sel.results(league)
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                // A zero-length flexible spacer pushes the back button to the
                                // bottom of the stack.
                                Spacer(minLength = 0.0).Compose(composectx)
                                // Back leaves the screen through onBack; `sel` stays none because
                                // the menu only shows in that state.
                                KickerBigButton("Zurück") {
                                    onBack()
                                }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.frame(width = 820.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                ClassicLeagueInfoMenu(repo, repo.currentLeagueIndex() ?: 0, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the State object across recompositions and saved-state
        // restoration; on first use it wraps the constructor's `_sel`.
        val rememberedsel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Sel>, Any>) { mutableStateOf(_sel) }
        // After this, `sel` reads and writes go to the remembered State.
        _sel = rememberedsel
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy gets a new State seeded with the current selection.
     */
    override fun scopy(): MutableStruct = SoloLigaInfoView(repo, onBack, sel)
}
