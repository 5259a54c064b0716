// ClassicManagerInfoBody is missing from the first commit (ClassicManagerInfoView's body hands itself to it): the
// current manager's card (club, points, titles, capital with formatPrize) and the ranking of all managers.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack

/**
 * The kind argument is ignored. view.info and its current manager are read once at the start of
 * each composition pass, so the card and the ranking's highlight both use the same manager.
 */
internal fun ClassicManagerInfoBody(view: ClassicManagerInfoView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val info = view.info
    val manager = info.currentManager
    ScrollView { ->
        ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("MANAGERINFO").font(RetroFont.bold(18.0)).foregroundColor(ClassicPhoneColors.AMBER).onTapGesture { view.onClick() }.Compose(composectx)
                    // With no current manager the card is skipped but the ranking below still
                    // shows, and the highlight test then compares each id with null.
                    if (manager != null) {
                        // The rows appear in this list's order. The two cup rows take their labels
                        // from info rather than fixed text. The average uses one decimal in the
                        // default locale, so a value of 7.0 can show as "7.0" or "7,0".
                        for ((label, value) in listOf(
                            "Name" to manager.name,
                            "Verein" to info.teamName,
                            "Saisons" to "${manager.seasons}",
                            "Meisterschaften" to "${manager.championships}",
                            info.nationalCupName to "${manager.dfbTitles}",
                            info.internationalCupName to "${manager.uefaTitles}",
                            "Durchschnitt" to String.format("%.1f", info.managerAverageScore(manager)),
                            "Kapital" to view.formatPrize(info.ownCapital))) {
                            // Each pair is drawn as "label: value", for example "Saisons: 3".
                            Text("${label}: ${value}").font(RetroFont.bold(13.0)).foregroundColor(ClassicPhoneColors.TEAL).Compose(composectx)
                        }
                    }
                    Text("RANGLISTE").font(RetroFont.bold(14.0)).foregroundColor(ClassicPhoneColors.AMBER).padding(Edge.Set.top, 10.0).Compose(composectx)
                    // Ranks come from list positions, so index 0 is printed as rank 1. The order
                    // is whatever managersByScore returns.
                    for ((index, other) in info.managersByScore.enumerated()) {
                        // For example, the third entry with an average of 7.0 reads "3. name
                        // 7.0". The row whose id matches the current manager is green and the
                        // others are blue.
                        Text("${index + 1}. ${other.name}  ${String.format("%.1f", info.managerAverageScore(other))}")
                            .font(RetroFont.bold(13.0))
                            .foregroundColor(if (other.id == manager?.id) ClassicPhoneColors.GREEN else ClassicPhoneColors.BLUE)
                            .Compose(composectx)
                    }
                    // The title's tap gesture and this button call the same view.onClick.
                    TextButton("Zurück") { view.onClick() }.padding(Edge.Set.vertical, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(18.0).Compose(composectx)
            ComposeResult.ok
        }
    }.background(AppColors.background).Compose(composectx)
    ComposeResult.ok
}
