/*
 * Renders the season's match record from the session as plain retro text. It shows one line per
 * opponent with its rank and the home and away results, then home and away total lines. Rows and
 * totals are fetched once each time the body is built. The title and the Zurück button both call
 * the same onClick.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.GameSession
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.VStack
import skip.ui.Text
import skip.ui.View

class ClassicSpielebilanzView: View {
    private val store: GameSession
    private val onClick: () -> Unit

    constructor(
        store: GameSession,
        onClick: () -> Unit,
    ) {
        this.store = store.sref()
        this.onClick = onClick
    }

    /**
     * Prints one totals line. The bg value appears after TG and goals after T+. For example, home
     * goals for 12 and against 7 give "Heim  P:… TG:7 T+:12 TD:5".
     */
    private fun buildHeader(label: String, points: Int, bg: Int, goals: Int, diff: Int): View {
        return HStack(spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("${label}  P:${points} TG:${bg} T+:${goals} TD:${diff}").Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.bold(13.0))
    }

    /**
     * The title (tapping it calls onClick), one line per opponent with the home and away results,
     * the home and away totals and a Zurück button that calls onClick too.
     */
    override fun body(): View {
        // Both lookups run on every body evaluation, so the screen shows the session's values as
        // of that render.
        val rows = store.spielebilanzRows()
        val totals = store.spielebilanzTotals()
        return ScrollView { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("=== Spieleabrechnung ===")
                            .font(RetroFont.bold(16.0))
                            .onTapGesture(perform = onClick)
                            .Compose(composectx)
                        // An empty row list still shows the title, both totals lines and the
                        // button.
                        for (row in rows) {
                            Text("${row.opponentRank}. ${row.opponentName}  ${row.homeResult}  ${row.awayResult}")
                                .font(RetroFont.bold(13.0)).foregroundColor(ClassicPhoneColors.TEAL).Compose(composectx)
                        }
                        // The difference is computed here as goals for minus goals against, so it
                        // is negative when the team conceded more.
                        buildHeader("Heim", totals.homePointsFor, totals.homeGoalsAgainst, totals.homeGoalsFor, totals.homeGoalsFor - totals.homeGoalsAgainst).Compose(composectx)
                        buildHeader("Auswärts", totals.awayPointsFor, totals.awayGoalsAgainst, totals.awayGoalsFor, totals.awayGoalsFor - totals.awayGoalsAgainst).Compose(composectx)
                        // This gives a second way back besides tapping the title; both run the
                        // same onClick.
                        TextButton("Zurück", onClick).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(18.0).Compose(composectx)
                ComposeResult.ok
            }
        }.background(AppColors.background)
    }

    companion object {
    }
}
