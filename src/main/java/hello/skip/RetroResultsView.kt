/*
 * Shows one matchday's results for one league tier at a time, in the retro style. The screen has a
 * title with the league name and matchday, a row of tab buttons when the rows span more than one
 * tier, a scrolling column of result rows for the chosen tier, and a back button. The chosen tier
 * sits in a State that starts at ownTier. Evaluate swaps that State for a saveable remembered one,
 * so taps on the tabs survive recomposition. Setters wrap writes in willmutate/didmutate, and
 * scopy builds a copy that carries the current tier.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.ScenarioConfig
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.lib.filter
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class RetroResultsView: View, MutableStruct {
    private var isTablet = false
    /**
     * Replaced in Evaluate by the remembered State instance, so writes through tier reach the
     * state that Compose keeps.
     */
    private var _tier: State<Int>
    private var tier: Int
        get() = _tier.wrappedValue
        set(newValue) {
            _tier.wrappedValue = newValue
        }

    /** Ligenname aus dem Szenario, sonst der Standardname der Spielklasse. */
    private fun ligaNameR(t: Int): String = if (t in 1..leagueNames.count && !leagueNames[t - 1].isEmpty) leagueNames[t - 1] else when (t) {
        1 -> "Bundesliga"
        2 -> "2. Bundesliga"
        3 -> "Oberliga"
        4 -> "Verbandsliga"
        else -> "Liga ${t}"
    }

    /** Kurzname der Liga aus dem Szenario, sonst die Standard-Abkürzung der Spielklasse. */
    private fun tierShortR(t: Int): String = if (t in 1..leagueNames.count && !leagueNames[t - 1].isEmpty) ScenarioConfig.shortLeagueName(leagueNames[t - 1], t - 1) else when (t) {
        1 -> "1.BL"
        2 -> "2.BL"
        3 -> "OL"
        4 -> "VL"
        else -> "L${t}"
    }

    /** Eine Ergebnis-Spalte: alle Spiele untereinander, volle Breite, oben ausgerichtet. */
    private fun resultColumn(liga: Array<ResultRow>): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ForEach(liga) { r ->
                    ComposeBuilder { composectx: ComposeContext ->
                        resultRow(r, 20.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.top)
    }

    private fun resultRow(r: ResultRow, size: Double): View {
        // Human-controlled teams are shown in their first jersey colour, while all other teams use
        // cyan. These colours are only applied in the large-size branch below.
        val homeColor = if (r.homeHuman) trikotColor(r.homeTrikot1) else Color.kickerCyan
        val awayColor = if (r.awayHuman) trikotColor(r.awayTrikot1) else Color.kickerCyan
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                // Kleine Schrift: Heim und Gast in einem Text; sonst getrennte Spalten in Trikotfarbe
                if (size <= 16.0) {
                    Text(verbatim = "${r.home} - ${r.away}")
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                        .foregroundColor(r.humanColor)
                        .lineLimit(1)
                        .minimumScaleFactor(0.6)
                        .Compose(composectx)
                    Text(verbatim = "${r.homeGoals}:${r.awayGoals}")
                        .frame(width = size * 3.4, alignment = Alignment.trailing)
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                } else {
                    Text(verbatim = r.home)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                        .foregroundColor(homeColor)
                        .lineLimit(1)
                        .minimumScaleFactor(0.6)
                        .Compose(composectx)
                    Text(verbatim = "${r.homeGoals}:${r.awayGoals}")
                        .frame(width = size * 3.4)
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                    Text(verbatim = r.away)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                        .foregroundColor(awayColor)
                        .lineLimit(1)
                        .minimumScaleFactor(0.6)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(size))
        .padding(Edge.Set.horizontal, 12.0)
        .padding(Edge.Set.vertical, if (size > 16.0) 9.0 else 7.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
    }

    @Composable override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initial value is the constructor's State, which holds ownTier or the copied tier.
        // After the first evaluation, the saved State wins over later constructor values.
        val rememberedtier by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_tier) }
        _tier = rememberedtier
        // Read on every evaluation before super.Evaluate, which renders body.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // The matchday's results of the chosen league; a row of league tabs when the
                    // rows hold more than one league.
                    Text(verbatim = if (matchDay != null) "${ligaNameR(tier)} - ${matchDay}. Spieltag" else ligaNameR(tier))
                        .font(RetroFont.bold(24.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 16.0).Compose(composectx)
                    // Gives the distinct tiers present in rows in ascending order. For example,
                    // row tiers 2, 1, 2 give [1, 2].
                    val tiers = Array(rows.map { it.tier }.toSortedSet())
                    // With a single tier there is nothing to switch, so no tabs are shown.
                    if (tiers.count > 1) {
                        HStack(spacing = 16.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(tiers, id = { it }) { t ->
                                    Button(tierShortR(t), action = { tier = t }).foregroundColor(if (t == tier) Color.kickerYellow else Color.kickerCyan)
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            resultColumn(rows.filter { it.tier == tier }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    KickerBigButton("Zurück") { onBack() }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(Color.kickerBlack).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The tier selected when the view is first built by the public constructor.
     */
    internal val ownTier: Int

    /**
     * Each setter brackets the write with willmutate and didmutate so the MutableStruct machinery
     * sees the change.
     */
    internal var season: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var matchDay: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Bookkeeping fields required by MutableStruct.
     */
    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0

    /**
     * Starts the tier selection at ownTier.
     */
    constructor(authentic: Boolean, rows: Array<ResultRow>, leagueNames: Array<String>, ownTier: Int, season: Int?, matchDay: Int?, onBack: () -> Unit) {
        this.authentic = authentic
        this.leagueNames = leagueNames
        this.ownTier = ownTier
        this.season = season
        this.matchDay = matchDay
        this.onBack = onBack
        this.rows = rows
        this._tier = State(ownTier)
    }

    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Hands out a value copy that writes later changes back to this view
    internal var leagueNames: Array<String>
        get() = field.sref({ this.leagueNames = it })
        set(newValue) {
            // Copy the value-type array before storing it.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    internal var authentic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Set once in the constructors, so it has no mutation hooks.
     */
    internal val rows: Array<ResultRow>

    /**
     * Used by scopy to rebuild the view with an explicit tier instead of ownTier.
     */
    private constructor(rows: Array<ResultRow>, ownTier: Int, authentic: Boolean, matchDay: Int?, season: Int?, leagueNames: Array<String>, onBack: () -> Unit, tier: Int, privatep: Nothing? = null) {
        this.rows = rows
        this.ownTier = ownTier
        this.authentic = authentic
        this.matchDay = matchDay
        this.season = season
        this.leagueNames = leagueNames
        this.onBack = onBack
        this._tier = State(tier)
    }

    /**
     * Passes the current tier value, which the private constructor wraps in a new State. Later tab
     * changes on the copy therefore do not change this instance.
     */
    override fun scopy(): MutableStruct = RetroResultsView(rows, ownTier, authentic, matchDay, season, leagueNames, onBack, tier)
}
