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
    private var onCancel: () -> Unit
    private val player: PlayerDTO
    private var _durationChoice: State<Int> = State(0)
    private var durationChoice: Int
        get() = _durationChoice.wrappedValue
        set(newValue) { _durationChoice.wrappedValue = newValue }
    private var _bid: State<Int> = State(0)
    private var bid: Int
        get() = _bid.wrappedValue
        set(newValue) { _bid.wrappedValue = newValue }
    private var _premium: State<Int> = State(0)
    private var premium: Int
        get() = _premium.wrappedValue
        set(newValue) { _premium.wrappedValue = newValue }
    private var _salaries: State<Array<Int>> = State(arrayOf())
    private var salaries: Array<Int>
        get() = _salaries.wrappedValue.sref({ this.salaries = it })
        set(newValue) { _salaries.wrappedValue = newValue.sref() }
    private var _loaded: State<Boolean> = State(false)
    private var loaded: Boolean
        get() = _loaded.wrappedValue
        set(newValue) { _loaded.wrappedValue = newValue }
    private var _busy: State<Boolean> = State(false)
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) { _busy.wrappedValue = newValue }

    internal constructor(player: PlayerDTO, onCancel: () -> Unit = { }) {
        this.player = player
        this.onCancel = onCancel
    }

    private val infoBlock: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    this.infoRow("Spieler", player.name + " (" + player.posA + ")", Color.kickerLightGrey).Compose(composectx)
                    if (player.posB != null) {
                        // The force-unwrap depends on the null check on the line above.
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
                    // The five per-duration offers are added and the total is multiplied by 5.
                    // With the offers above this is (2490 + … + 3220) * 5.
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
                    // The index is the duration in years minus one, so durationChoice 0 means "1
                    // J.".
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

    private fun infoRow(label: String, value: String, color: Color): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(13.0))
                    .foregroundColor(Color.kickerCyan)
                    .frame(width = 130.0, alignment = Alignment.leading).Compose(composectx)
                Text(":").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).frame(width = 14.0, alignment = Alignment.center).Compose(composectx)
                Text(value).font(RetroFont.body(13.0)).foregroundColor(color)
                    .lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // Derives the salary offers for the five durations and the initial premium and bid, once per screen
    private fun recompute() {
        // onAppear can fire again whenever the view reappears; without this guard the random
        // premium would be re-rolled and any bid the user stepped would be reset.
        if (loaded) {
            return
        }
        // The flag is set before any state is written, so the writes below trigger no second pass.
        loaded = true
        val transferValue = player.transferValue
        var skill = PlayerPos.skill(player)
        // One point per three league goals, integer-divided and capped at 10. For example, 17
        // goals gives 5 and 40 goals gives 10.
        val goalFactor = min(10, player.goalsLeague / 3)
        // The floor of -4 limits how far negative weeks can shrink the divisor. With goalFactor at
        // most 10, the inner term is never below 450 - 20 - 100 = 330.
        val contractWeeks = max(-4, player.contractWeeks)
        val offers: Array<Int> = arrayOf()
        for (i in 0 until 5) {
            // Index i runs from 0 to 4, so the base term falls from 670 to 450 and the offer rises
            // with i. The result is rounded down to a multiple of 10. For example, transferValue
            // 1,000,000 with no goals and 0 weeks gives 1,000,000/670 = 1492, plus 1000 is 2492,
            // stored as 2490 for i = 0. For i = 4 it gives 3220.
            offers.append((transferValue / max(50, 5 * contractWeeks + ((4 - i) * 55 + 450) - goalFactor * 10) + 1000) / 10 * 10)
        }
        salaries = offers
        // One percent of the transfer value, in integer division. The premium is a whole multiple
        // of this unit.
        val valueUnit = transferValue / 100
        skill += 7
        // The random multiplier is 3 to 6 times goalFactor. With goalFactor 5, skill already
        // raised by 7 to 13, and a roll of 1, base = 4*5 + 13 = 33.
        val base = (Int.random(0..3) + 3) * goalFactor + skill
        // A roll of 10 on top of base 33 gives 43 units. With transferValue 1,000,000 the unit is
        // 10,000, so the premium is 430,000.
        val newPremium = (Int.random(0..10) + base) * valueUnit
        premium = newPremium
        // Moves to the next multiple of 1000 strictly above the premium, so 430,000 becomes
        // 431,000 and 430,999 also becomes 431,000.
        bid = (newPremium + 1000) / 1000 * 1000
    }
}
