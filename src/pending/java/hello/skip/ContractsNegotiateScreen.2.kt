/*
 * Renders a contract negotiation screen for one player: a read-only profile block, a salary and
 * premium box with buttons that move the bid in fixed steps, and a row of contract-length choices.
 * The interactive values are held in State wrappers, so a button tap changes them and the view
 * recomposes with the new highlight or amount. When the screen appears it calls recompute(), and
 * the two bottom buttons leave through onCancel or go on through submit(). Every labelled line is
 * built by infoRow, which keeps labels, colons and values in aligned columns.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.MutableStruct
import skip.lib.random
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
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
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class ContractsNegotiateScreen: View, MutableStruct {
    /**
     * Holds the chosen contract length as a zero-based index from 0 to 4, so the default of 0
     * means the first option, shown as "1 J.".
     */
    private var _durationChoice: State<Int> = State(0)
    private var _bid: State<Int> = State(0)
    private var _premium: State<Int> = State(0)
    /**
     * Starts empty, so until it is filled the salary box shows 0 for both the base offer and the
     * five-year sum.
     */
    private var _salaries: State<Array<Int>> = State(arrayOf())
    private var _loaded: State<Boolean> = State(false)
    private var _busy: State<Boolean> = State(false)
    /**
     * onCancel defaults to a no-op, so "Zurück" does nothing unless a caller supplies a handler.
     */
    internal constructor(player: PlayerDTO, onCancel: () -> Unit = { }) {
        this.player = player
        this.onCancel = onCancel
    }

    private val infoBlock: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    this.infoRow("Spieler", player.name + " (" + player.posA + ")", Color.kickerLightGrey).Compose(composectx)
                    // The secondary-position row is added only when posB is non-null, so the block
                    // has seven or eight rows.
                    if (player.posB != null) {
                        this.infoRow("Nebenpos.", player.posB!!, Color.kickerLightGrey).Compose(composectx)
                    }
                    this.infoRow("Alter", "" + player.age + " J.", Color.kickerLightGrey).Compose(composectx)
                    this.infoRow("Karriere", "" + player.goalsLeague + " Tore", Color.kickerLightGrey).Compose(composectx)
                    this.infoRow("Tore Saison", "" + player.goals + " Tore", Color.kickerLightGrey).Compose(composectx)
                    this.infoRow("Intl. Tore", "" + player.goalsNat + " Tore", Color.kickerLightGrey).Compose(composectx)
                    this.infoRow("Verkehrswert", "" + player.transferValue, Color.kickerCyan).Compose(composectx)
                    this.infoRow("Ausstiegsklausel", "" + player.releaseClause, Color.kickerCyan).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }
    private val premiumBox: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    this.infoRow("Grundgehaltsangebot", "" + (this.salaries.first ?: 0), Color.kickerYellow).Compose(composectx)
                    // Adds up every salary entry and then multiplies the total by 5; for example,
                    // entries 100000 and 200000 give 300000 × 5 = 1500000.
                    this.infoRow("Summe 5 Geschäftsjahre", "" + this.salaries.reduce(initialResult = 0) { acc, value ->
                            acc + value
                        } * 5, Color.kickerYellow).Compose(composectx)
                    this.infoRow("Prämie", "" + this.premium, Color.kickerCyan).Compose(composectx)
                    // Lower the bid, never below zero
                    HStack {
                        ComposeBuilder { composectx: ComposeContext ->
                            this.stepButton("-100k") { bid = max(bid - 100000, 0) }.Compose(composectx)
                            this.stepButton("-10k") { bid = max(bid - 10000, 0) }.Compose(composectx)
                            this.stepButton("-1k") { bid = max(bid - 1000, 0) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // Raise the bid, capped at 9,999,000
                    HStack {
                        ComposeBuilder { composectx: ComposeContext ->
                            this.stepButton("+1k") { bid = min(bid + 1000, 9999000) }.Compose(composectx)
                            this.stepButton("+10k") { bid = min(bid + 10000, 9999000) }.Compose(composectx)
                            this.stepButton("+100k") { bid = min(bid + 100000, 9999000) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(12.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 1.5))
        }
    private val durationOptions: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Laufzeit (Bundesliga-Profi — wählbar):")
                        .font(RetroFont.body(13.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    // Builds five buttons for indices 0 to 4; each tap stores its index in
                    // durationChoice, and the label shows the index plus one as a year count.
                    ForEach(0 until 5) { i ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { durationChoice = i }) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("" + (i + 1) + " J.")
                                        .font(RetroFont.body(13.0))
                                        .foregroundColor(if (durationChoice == i) Color.kickerYellow else Color.kickerCyan).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                    // Only the three content sections scroll, which keeps the title bar above them
                    // and the button row below them fixed in place.
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    this.infoBlock.padding(Edge.Set.top, 12.0).Compose(composectx)
                                    this.premiumBox.Compose(composectx)
                                    this.durationOptions.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 16.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück") { onCancel() }.Compose(composectx)
                            // "Weiter" passes control to submit(), and nothing in this view checks
                            // loaded or busy before that call.
                            KickerBigButton("Weiter") { submit() }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onAppear { recompute() }.Compose(composectx)
        }
    }

    /**
     * Lays out one row as a 130-point label column, a 14-point centred colon and a value whose
     * text colour is set by the caller.
     */
    private fun infoRow(label: String, value: String, color: Color): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.kickerCyan)
                    .frame(width = 130.0, alignment = Alignment.leading).Compose(composectx)
                Text(":").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).frame(width = 14.0, alignment = Alignment.center).Compose(composectx)
                // The value is held to a single line and may shrink to 60% of its size, so long
                // numbers or names scale down instead of wrapping.
                Text(value).font(RetroFont.body(13.0)).foregroundColor(color)
                    .lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

}
