/*
 * Composes a manager and team statistics screen, with `part` choosing what one instance emits.
 * Part 0 wraps the content in a padded, leading-aligned column; part 1 emits a header bar above a
 * two-column grid; any other value emits four labelled sections for position, achievements,
 * stadium and finances. Each section is built by viewModel.makeSection from an icon, a title and
 * an array of LegendState rows.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Manager
import kicker.game.core.Team
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.VStack

internal class TeamStatsContent(val viewModel: TributeManagerInfoView, val manager: Manager, val team: Team, val part: Int) {
    /**
     * The three-argument constructor selects part 2, which falls through to the section branch.
     */
    constructor(viewModel: TributeManagerInfoView, team: Team, manager: Manager) : this(viewModel, manager, team, 2)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (part) {
            0 -> VStack(alignment = HorizontalAlignment.leading, spacing = 22.0, content = TeamStatsStack(viewModel, manager, team, 2))
                .padding(Edge.Set.horizontal, 32.0)
                .padding(Edge.Set.top, 28.0)
                .padding(Edge.Set.bottom, 24.0)
                .Compose(composectx)
            1 -> {
                // The infinite maximum width with leading alignment stretches the header across
                // the available width while keeping its contents left-aligned; the background and
                // a thin accent stroke frame it.
                HStack(spacing = 24.0, content = ManagerHeaderContent(manager, viewModel))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 24.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(Color(0.059, 0.086, 0.078) as ShapeStyle)
                    .overlay(Rectangle().stroke(Color.accentColor.opacity(0.3), 1.0))
                    .Compose(composectx)
                // Two flexible columns with 22 points of spacing share the grid width, and every
                // cell is filled from the same content object.
                LazyVGrid(
                    arrayOf(GridItem(GridItem.Size.flexible(), 22.0), GridItem(GridItem.Size.flexible(), 22.0)),
                    HorizontalAlignment.leading,
                    22.0,
                    content = TeamStatsStack(viewModel, team, manager)
                ).Compose(composectx)
            }
            else -> {
                val model = viewModel.model
                val leagueName = model.ownLeagueName
                viewModel.makeSection(
                    AnyView(CurrentPositionIcon().fill(Color.accentColor)),
                    "Aktuelle Position",
                    arrayOf(
                        LegendState("Meisterschaft", if (team.played != 0) "${model.ownLeagueRank}. Platz, $leagueName" else leagueName, Color.accentColor, null),
                        LegendState(model.nationalCupName, TributeManagerInfoView.roundLabel(team.dfbCupCurrentStatus), Color.accentColor, null),
                        LegendState(model.internationalCupName, TributeManagerInfoView.roundLabel(team.uefaCupCurrentStatus), Color.accentColor, null)
                    )
                ).Compose(composectx)
                viewModel.makeSection(
                    AnyView(SuccessIcon().fill(Color.accentColor)),
                    "Grösste Erfolge",
                    arrayOf(
                        LegendState("Meisterschaft", if (manager.championships > 0) "${manager.championships}-facher Meister" else "keine Teilnahme", Color.accentColor, null),
                        LegendState(model.nationalCupName, TributeManagerInfoView.placeLabel(team.dfbCupBestStatus, team.dfbCupBestYear), Color.accentColor, null),
                        LegendState(model.internationalCupName, TributeManagerInfoView.placeLabel(team.uefaCupBestStatus, team.uefaCupBestYear), Color.accentColor, null)
                    )
                ).Compose(composectx)
                val stadiumIcon = AnyView(StadiumIcon().fill(Color.accentColor))
                val averageAttendance = LegendState("Zuschauer (Avg)", TributeManagerInfoView.formatThousands(model.ownAverageHomeAttendance), Color.accentColor, null)
                val totalAttendance = LegendState("Zuschauer insg.", TributeManagerInfoView.formatThousands(model.ownTotalHomeAttendance), Color.accentColor, null)
                // Integer arithmetic multiplies before dividing so the percentage is not truncated
                // to zero: a 45000 average against 60000 seats gives 4500000 / 60000 = 75. A
                // capacity of zero or below yields 0 instead of dividing by zero.
                val fillPct = if (team.stadiumCapacity <= 0) 0 else model.ownAverageHomeAttendance * 100 / team.stadiumCapacity
                viewModel.makeSection(
                    stadiumIcon,
                    "Stadion",
                    arrayOf(
                        averageAttendance,
                        totalAttendance,
                        LegendState("Auslastung", "$fillPct%", Color.accentColor, null),
                        LegendState("Stadiongrösse", TributeManagerInfoView.formatThousands(team.stadiumCapacity), Color.accentColor, null)
                    )
                ).Compose(composectx)
                val financesIcon = AnyView(Circle().fill(Color.accentColor))
                // Finance rows are collected in a growable array because only the capital row is
                // unconditional; the others depend on the team's figures.
                val finances = arrayOf<LegendState>()
                // Capital switches to the negative colour once it drops below zero.
                finances.append(LegendState("Vermögen", viewModel.formatAmount(team.capital), if (team.capital >= 0) Color.accentColor else Color.negativeColor, null))
                if (team.depositAmount > 0) {
                    // Fixed deposits appear only when positive; the weeks-left suffix, such as "(4
                    // W)", is added only while weeks remain.
                    finances.append(LegendState("Termingelder", viewModel.formatAmount(team.depositAmount), Color.accentColor, if (team.depositWeeksLeft > 0) "(${team.depositWeeksLeft} W)" else null))
                }
                if (team.creditAmount > 0) {
                    // Credits are shown with a leading minus sign and always in the negative
                    // colour.
                    finances.append(LegendState("Kredite", "-${viewModel.formatAmount(team.creditAmount)}", Color.negativeColor, if (team.creditWeeksLeft > 0) "(${team.creditWeeksLeft} W)" else null))
                }
                viewModel.makeSection(financesIcon, "Finanzen", finances.sref()).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
