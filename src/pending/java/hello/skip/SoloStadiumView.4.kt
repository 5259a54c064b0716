package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.isEmpty
import skip.lib.map
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloStadiumView: View, MutableStruct {
    private val stepAmount: Int

    private val repo: GameRepository

    /**
     * Stat cell with a 1-point divider on its trailing edge, so cells placed side by side read as
     * columns.
     */
    private fun tabletStat(label: String, value: String, color: Color): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan.opacity(0.65)).Compose(composectx)
                // Long values shrink to half size at most instead of wrapping onto a second line.
                Text(value).font(RetroFont.bold(26.0)).foregroundColor(color)
                    .lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .padding(Edge.Set.horizontal, 22.0)
        .padding(Edge.Set.vertical, 16.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
    }

    private fun tabletStepBox(text: String): View {
        return Text(text).font(RetroFont.bold(30.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 64.0, height = 60.0)
            .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
    }

    /**
     * Stepper row that changes the value in stepAmount steps, clamped to 0...maxValue, and reports
     * each new value through onChange.
     */
    private fun tabletStepperRow(label: String, value: Int, maxValue: Int, onChange: (Int) -> Unit): View {
        return HStack(spacing = 20.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                // Minus never goes below zero. With value 3 and stepAmount 5 the result is 0, not
                // -2.
                Button(action = { -> onChange(max(0, value - stepAmount)) }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletStepBox("-").Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain).Compose(composectx)
                // The fixed width keeps the plus and minus buttons in place as the number of
                // digits changes.
                Text(formatInt(value)).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerGreen)
                    .frame(width = 160.0, alignment = Alignment.center).Compose(composectx)
                // Plus clamps to the cap, and a negative maxValue counts as zero. With maxValue
                // 12, value 10 and stepAmount 5 the result is 12. A value already above the cap is
                // pulled down to it.
                Button(action = { -> onChange(min(max(0, maxValue), value + stepAmount)) }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletStepBox("+").Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Only "done" and "confirm" are matched; any other buildStep value, including "input", shows
     * the input form.
     */
    private fun tabletUmbau(expand: Boolean): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (buildStep == "done") {
                tabletUmbauDone().Compose(composectx)
            } else if (buildStep == "confirm") {
                tabletUmbauConfirm(expand = expand).Compose(composectx)
            } else {
                tabletUmbauInput(expand = expand).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tabletUmbauConfirm(expand: Boolean): View {
        // Without a team both counts fall back to zero, so the rows show only the entered deltas.
        val current = teamID.map { it -> repo.upcomingFixtures(it) } ?: Tuple2(0, 0)
        // Without a team the plan is all zeros, so cost, duration and weekly load read as zero.
        val plan = teamID.map { it -> repo.setSeatingPriceFor(it, addStanding, addSeating, expand) } ?: Tuple3(0, 0, 0)
        // Capacity after the renovation; shrinking never goes below zero.
        val standingAfter = if (expand) current.standing + addStanding else max(0, current.standing - addStanding)
        val seatingAfter = if (expand) current.seating + addSeating else max(0, current.seating - addSeating)

        return ScrollView { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletConfirmRow("Stehplätze", current = current.standing, delta = addStanding, after = standingAfter, expand = expand).Compose(composectx)
                                tabletConfirmRow("Sitzplätze", current = current.seating, delta = addSeating, after = seatingAfter, expand = expand).Compose(composectx)
                                Rectangle().fill(Color.kickerCyan.opacity(0.25)).frame(height = 1.0).Compose(composectx)
                                // The total "after" adds the clamped per-type results, so when
                                // shrinking hits zero it is not current minus delta. Standing 100
                                // with 150 removed shows delta 150 but after 0.
                                tabletConfirmRow("Plätze insg.", current = current.standing + current.seating, delta = addStanding + addSeating, after = standingAfter + seatingAfter, expand = expand).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(24.0)
                        .frame(maxWidth = Double.infinity)
                        .background(detailPanelBG)
                        .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), lineWidth = 1.0))
                        .Compose(composectx)

                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletCostRow("Kosten insg.", text = repo.money(plan.totalCost), highlight = true).Compose(composectx)
                                // Only exactly one week is singular; zero shows as "0 Wochen".
                                tabletCostRow("Umbaudauer", text = if (plan.weeks == 1) "1 Woche" else "${plan.weeks} Wochen", highlight = true).Compose(composectx)
                                tabletCostRow("wöchentl. Belastung", text = repo.money(plan.weeklyLoad), highlight = false).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(24.0)
                        .frame(maxWidth = Double.infinity)
                        .background(detailPanelBG)
                        .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), lineWidth = 1.0))
                        .Compose(composectx)

                        // The status line takes up space only when there is a message to show.
                        if (!status.isEmpty) {
                            Text(status).font(RetroFont.body(17.0))
                                .foregroundColor(Color.kickerRed)
                                .Compose(composectx)
                        }

                        HStack(spacing = 18.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                KickerBigButton("Zurück") { -> buildStep = "input"; status = "" }.frame(maxWidth = 240.0).Compose(composectx)
                                KickerBigButton("Weiter") { -> status = ""; buildStep = "done" }.frame(maxWidth = 240.0).Compose(composectx)
                                Spacer().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.vertical, 24.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
