/*
 * Renders a tablet negotiation screen for a single player, with a data card, a bid box with step
 * buttons and a list of contract-duration rows with their salaries. Every container takes a
 * ComposeBuilder closure that composes its children into the given ComposeContext in order and
 * returns ComposeResult.ok. The bid buttons rewrite bid within fixed bounds. The duration rows set
 * durationChoice to the tapped row's index, and that index decides which row is drawn in yellow.
 */
package hello.skip

import kicker.game.core.Player
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kotlin.math.max
import kotlin.math.min
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Verhandlungsbildschirm (Tablet): Spielerdaten, Prämiengebot und Vertragsdauer.
internal class NegotiateScreen(private val repo: GameRepository, private val player: Player) : View, MutableStruct {
    /**
     * Each screen value sits in a State holder from the UI library; these are only starting
     * values, with the duration index at 2 and the amounts at 0.
     */
    private var _durationChoice: State<Int> = State(2)

    private var _bid: State<Int> = State(0)

    private var _minimum: State<Int> = State(0)

    private var _premium: State<Int> = State(0)

    private var _salaries: State<Array<Int>> = State(Array())

    private var _loaded: State<Boolean> = State(false)

    /**
     * recompute() is attached through onAppear, so it runs when the view appears rather than when
     * the instance is constructed.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletBody.onAppear { recompute() }.Compose(composectx)
        }
    }

    /**
     * The screen fills all available space on a black background, and its content scrolls when the
     * card, bid box and duration rows together are taller than the screen.
     */
    private val tabletBody: View
        get() = VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                ScrollView {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletInfoCard.Compose(composectx)
                                tabletPremiumBox.Compose(composectx)
                                tabletDurationOptions.Compose(composectx)
                                // Every builder closure in this view ends by returning
                                // ComposeResult.ok once its children are composed.
                                ComposeResult.ok
                            }
                        }
                        .padding(24.0)
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(Color.kickerBlack)

    /// Spielerdaten als Karte.
    private val tabletInfoCard: View
        get() = VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(player.name).font(RetroFont.bold(26.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.55).padding(Edge.Set.bottom, 6.0).Compose(composectx)
                // The position's raw value picks the text colour through PlayerPos.color, so each
                // position is shown in its own colour.
                Text(player.position.fullName)
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(PlayerPos.color(player.position.rawValue))
                    .padding(Edge.Set.bottom, 16.0)
                    .Compose(composectx)
                // A faint cyan line one point high separates the name and position from the data
                // rows beneath.
                Rectangle().fill(Color.kickerCyan.opacity(0.3)).frame(height = 1.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                tabletInfoRow("Einschätzung", player.rating.rawValue, Color.kickerWhite).Compose(composectx)
                // The ok status is shown as the literal text "OK"; any other status shows its raw
                // value unchanged.
                tabletInfoRow("Status", if (player.status == PlayerStatus.ok) "OK" else player.status.rawValue, Color.kickerWhite).Compose(composectx)
                // Money rows are formatted through repo.money, and the two cyan rows are the
                // transfer value and the extra premium.
                tabletInfoRow("Transferwert", repo.money(player.transferValue), Color.kickerCyan).Compose(composectx)
                // premium is read each time the card is built, so the displayed extra premium
                // follows its current value.
                tabletInfoRow("Extraprämie", repo.money(premium), Color.kickerCyan).Compose(composectx)
                tabletInfoRow("bish. Gehalt", repo.money(player.salary), Color.kickerWhite).Compose(composectx)
                ComposeResult.ok
            }
        }.frame(
            maxWidth = Double.infinity,
            alignment = Alignment.leading
        )

    /// Gebot in 1k-, 10k- und 100k-Schritten; nach unten bei 0, nach oben bei moneyScale * 9.999.000 begrenzt.
    private val tabletPremiumBox: View
        get() = VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("PRÄMIE (GEBOT)").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletStepButton("-100k") { bid = max(bid - 100_000, 0) }.Compose(composectx)
                        tabletStepButton("-10k") { bid = max(bid - 10_000, 0) }.Compose(composectx)
                        tabletStepButton("-1k") { bid = max(bid - 1_000, 0) }.Compose(composectx)
                        // The zero-width spacers on both sides centre the amount between the minus
                        // and plus groups.
                        Spacer(minLength = 0.0).Compose(composectx)
                        // minimumScaleFactor 0.5 lets a long amount shrink to half size on one
                        // line instead of wrapping.
                        Text(repo.money(bid)).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Increments are clamped with min to repo.moneyScale * 9,999,000; with
                        // moneyScale 1 and a bid of 9,950,000, +100k gives 9,999,000.
                        tabletStepButton("+1k") { bid = min(bid + 1_000, repo.moneyScale * 9_999_000) }.Compose(composectx)
                        tabletStepButton("+10k") { bid = min(bid + 10_000, repo.moneyScale * 9_999_000) }.Compose(composectx)
                        tabletStepButton("+100k") { bid = min(bid + 100_000, repo.moneyScale * 9_999_000) }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(24.0)
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .background(Color(red = 0.059, green = 0.086, blue = 0.078))
        .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 1.5))

    /// Eine Zeile je Laufzeit (15, 30, 45 ... Spiele) mit dem zugehörigen Gehalt.
    private val tabletDurationOptions: View
        get() = VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) {
            ComposeBuilder { composectx: ComposeContext ->
                ForEach(0 until salaries.count) { i ->
                    ComposeBuilder { composectx: ComposeContext ->
                        val games = (i + 1) * 15
                        // Row i stands for (i + 1) * 15 games, so i = 0 is 15 games and i = 2 is
                        // 45; the tap stores the index i, not the game count.
                        Button(action = { durationChoice = i }, label = {
                            ComposeBuilder { composectx: ComposeContext ->
                                HStack(spacing = 18.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0)
                                            .background(if (durationChoice == i) Color.kickerYellow else Color.clear)
                                            .frame(width = 28.0, height = 28.0)
                                            .Compose(composectx)
                                        // The selection is checked per row as durationChoice == i,
                                        // so only one row can be highlighted, and none is if the
                                        // index falls outside 0 until salaries.count.
                                        Text("Für $games Spiele").font(RetroFont.bold(20.0)).foregroundColor(if (durationChoice == i) Color.kickerYellow else Color.kickerCyan).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                        // The rows are generated from 0 until salaries.count, so
                                        // salaries[i] always refers to an existing entry.
                                        Text(repo.money(salaries[i])).font(RetroFont.bold(22.0)).foregroundColor(if (durationChoice == i) Color.kickerYellow else Color.kickerWhite).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                .padding(Edge.Set.horizontal, 20.0)
                                .padding(Edge.Set.vertical, 16.0)
                                .frame(maxWidth = Double.infinity, minHeight = 56.0)
                                .background(if (durationChoice == i) Color.kickerCyan.opacity(0.1) else Color.clear)
                                .overlay(Rectangle().stroke(if (durationChoice == i) Color.kickerYellow else Color.kickerCyan.opacity(0.3), lineWidth = if (durationChoice == i) 2.0 else 1.0))
                                .Compose(composectx)
                                ComposeResult.ok
                            }
                        })
                        .buttonStyle(ButtonStyle.plain)
                        .Compose(composectx)
                        // The plain button style keeps the custom frame, fill and border as the
                        // row's only look.
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
}
