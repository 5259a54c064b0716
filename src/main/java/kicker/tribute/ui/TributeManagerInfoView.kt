/*
 * Builds a full-screen manager information screen from a LeagueState. It shows a title bar with
 * the dismiss action, then a scroll view with a rating card for the current manager and four cards
 * for the current club. body reads the manager and team once and draws cards only when both are
 * present; otherwise just the title bar and an empty scroll area appear. sections assembles each
 * card's rows, line draws one row and makeSection wraps rows under an icon and heading. The
 * companion formatters turn cup stage codes into German labels and integers into dot-grouped text,
 * which formatAmount extends with the currency label.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.infinity
import skip.lib.joined
import skip.lib.sref
import kicker.game.core.Manager
import kicker.game.core.Team
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Manager info: cup round results and formatted amounts.
internal class TributeManagerInfoView: View {
    internal val model: LeagueState
    internal val onDismiss: () -> Unit

    constructor(model: LeagueState, onDismiss: () -> Unit) {
        this.model = model.sref()
        this.onDismiss = onDismiss
    }

    companion object {
        /**
         * The second argument is appended in brackets only when it is positive and the stage is 2
         * or higher, so stages 0 and 1 never carry it. For example, placeLabel(9, 3) gives
         * "Gewinner (3)" and placeLabel(1, 3) gives "keine Teilnahme".
         */
        fun placeLabel(reached: Int, knockouts: Int): String {
            val base: String = roundLabel(reached)
            if (reached >= 2 && knockouts > 0) {
                return "$base ($knockouts)"
            }
            return base
        }

        /// Formats with "." as thousands separator, e.g. 1234567 -> "1.234.567".
        fun formatThousands(value: Int): String {
            // The sign is stripped first and restored as a leading minus at the end, so the
            // grouping loop only works on a non-negative number.
            val negative: Boolean = value < 0
            var number: Int = if (negative) -value else value
            // Zero returns at once because the loop below would collect no groups and join them
            // into an empty string.
            if (number == 0) {
                return "0"
            }
            var groups: Array<String> = arrayOf()
            // Groups are collected lowest first, and every group except the most significant is
            // zero-padded to three digits. For 1005, remainder 5 becomes "005" and then 1 stays
            // "1"; reversing gives "1.005", and -1005 yields "-1.005".
            while (number > 0) {
                val thousands: Int = number / 1_000
                val remainder: Int = number % 1_000
                if (thousands > 0) {
                    var padded: String = remainder.toString()
                    while (padded.count < 3) {
                        padded = "0" + padded
                    }
                    groups.append(padded)
                } else {
                    groups.append(remainder.toString())
                }
                number = thousands
            }
            val text: String = groups.reversed().joined(separator = ".")
            return if (negative) "-" + text else text
        }

        /**
         * Codes 0 to 10 each have a fixed label; any other value, negatives included, falls to the
         * dash.
         */
        fun roundLabel(round: Int): String {
            when (round) {
                0 -> return "ausgeschieden"
                1 -> return "keine Teilnahme"
                2 -> return "1.Runde"
                3 -> return "2.Runde"
                4 -> return "Achtelfinale"
                5 -> return "Viertelfinale"
                6 -> return "Halbfinale"
                7 -> return "Finale"
                8 -> return "Finalist"
                9 -> return "Gewinner"
                10 -> return "Sieger"
                else -> return "\u2014"
            }
        }
    }

    /// The plain form of the first commit's lowered panels (ManagerInfoPanel, ManagerRatingContent, TeamStatsContent in
    /// src/pending): the title bar, the manager's name and rating, and the own club's four sections.
    override fun body(): View {
        // The title shows the manager's name only once the season is over.
        val manager = model.currentManager
        val team = model.currentTeam
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                RetroTitleBar(if (manager != null && model.seasonOver) "Managerinfo von ${manager.name}" else "Managerinfo", onDismiss).Compose(composectx)
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                if (manager != null && team != null) {
                                    // Score buckets of 170 points, clamped to the ratings.
                                    val ratings = arrayOf("sehr schwach", "schwach", "befriedigend", "gut", "sehr gut", "hervorragend")
                                    // A score of 500 gives 501 / 170 = 2.95, truncated to 2, which
                                    // is "befriedigend". A score of 900 gives 5.3, so index 5
                                    // ("hervorragend"). A score of -400 truncates to -2 and is
                                    // raised to 0, so "sehr schwach".
                                    makeSection(AnyView(Circle().fill(Color.retroAccent).frame(width = 28.0, height = 28.0)), manager.name, arrayOf(
                                        line("Bewertung", ratings[((manager.score + 1.0) / 170.0).toInt().coerceIn(0, ratings.count - 1)], Color.positiveColor))).Compose(composectx)
                                    // Each pair becomes one card with the same circle icon, the
                                    // pair's first element as heading and its second as rows.
                                    for (section in sections(manager, team)) {
                                        makeSection(AnyView(Circle().fill(Color.retroAccent).frame(width = 28.0, height = 28.0)), section.first, section.second).Compose(composectx)
                                    }
                                }
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.backgroundColor)
    }

    /// Aktuelle Position, Grösste Erfolge, Stadion and Finanzen, as TeamStatsContent lists them.
    private fun sections(manager: Manager, team: Team): Array<Pair<String, Array<AnyView>>> {
        val average = model.ownAverageHomeAttendance
        // Capital is always listed, in the accent colour at zero or above and in the negative
        // colour below zero. Deposit and credit rows follow only for positive amounts, each with a
        // "(n W)" suffix only while weeks remain. The credit amount gets a leading minus.
        val finances = arrayOf(line("Vermögen", formatAmount(team.capital), if (team.capital >= 0) Color.retroAccent else Color.negativeColor))
        if (team.depositAmount > 0) finances.append(line("Termingelder", formatAmount(team.depositAmount) + (if (team.depositWeeksLeft > 0) " (${team.depositWeeksLeft} W)" else "")))
        if (team.creditAmount > 0) finances.append(line("Kredite", "-" + formatAmount(team.creditAmount) + (if (team.creditWeeksLeft > 0) " (${team.creditWeeksLeft} W)" else ""), Color.negativeColor))
        // Sections come out in a fixed order. The league rank appears only once the team has
        // played. Utilisation is an integer percent: an average of 24000 in a 30000 stadium gives
        // 2400000 / 30000 = 80%, and a capacity of zero or less shows 0% instead of dividing.
        return arrayOf(
            Pair("Aktuelle Position", arrayOf(
                line("Meisterschaft", if (team.played != 0) "${model.ownLeagueRank}. Platz, ${model.ownLeagueName}" else model.ownLeagueName),
                line(model.nationalCupName, roundLabel(team.dfbCupCurrentStatus)),
                line(model.internationalCupName, roundLabel(team.uefaCupCurrentStatus)))),
            Pair("Grösste Erfolge", arrayOf(
                line("Meisterschaft", if (manager.championships > 0) "${manager.championships}-facher Meister" else "keine Teilnahme"),
                line(model.nationalCupName, placeLabel(team.dfbCupBestStatus, team.dfbCupBestYear)),
                line(model.internationalCupName, placeLabel(team.uefaCupBestStatus, team.uefaCupBestYear)))),
            Pair("Stadion", arrayOf(
                line("Zuschauer (Avg)", formatThousands(average)),
                line("Zuschauer insg.", formatThousands(model.ownTotalHomeAttendance)),
                line("Auslastung", "${if (team.stadiumCapacity <= 0) 0 else average * 100 / team.stadiumCapacity}%"),
                line("Stadiongrösse", formatThousands(team.stadiumCapacity)))),
            Pair("Finanzen", finances))
    }

    /// One line of a section: the label, and the value in its colour.
    private fun line(label: String, value: String, color: Color = Color.retroAccent): AnyView {
        // The Spacer pushes the value to the trailing edge, so label and value sit at opposite
        // ends of the row.
        return AnyView(HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(16.0)).foregroundColor(Color.retroSecondary).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(RetroFont.bold(16.0)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        })
    }

    /**
     * Cards take the full width with a minimum height of 200 and content pinned top-left, on a
     * fixed dark fill with a faint accent border.
     */
    fun makeSection(icon: AnyView, label: String, lines: Array<AnyView>): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                icon.Compose(composectx)
                Text(label).font(RetroFont.bold(22.0)).foregroundColor(Color.retroHighlight).Compose(composectx)
                for (line in lines) {
                    line.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
        .padding(24.0)
        .frame(maxWidth = Double.infinity, minHeight = 200.0, alignment = Alignment.topLeading)
        .background(Color(red = 0.059, green = 0.086, blue = 0.078) as ShapeStyle)
        .overlay(Rectangle().stroke(Color.retroAccent.opacity(0.3), lineWidth = 1.0))
    }

    /**
     * For example, 1005 becomes "1.005", then a space and model.currencyLabel.
     */
    fun formatAmount(amount: Int): String {
        return formatThousands(amount) + " " + model.currencyLabel
    }

}
