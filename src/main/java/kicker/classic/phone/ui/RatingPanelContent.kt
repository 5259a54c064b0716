package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack

// RatingPanelContent is missing from the first commit: written from its one caller (RatingPanel.body, case 7)
// and RatingPanel's own fields and helpers: the player's name, his grade, goals, cards and absences, the grades
// 1 to 6 to pick (onSelect), and "OK" (onConfirm, once isProbablyDone) / "Zurück" (onDismiss).
internal class RatingPanelContent(val panel: RatingPanel, val mode: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(panel.player.name).font(RetroFont.bold(18.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx)
                RatingPanel.labeledRow("Note", "${panel.rating}", ClassicPhoneColors.WHITE).Compose(composectx)
                RatingPanel.labeledRow("Tore", "${panel._goals.wrappedValue}", ClassicPhoneColors.GREEN).Compose(composectx)
                RatingPanel.labeledRow("Karten", "${panel._cards.wrappedValue}", ClassicPhoneColors.AMBER).Compose(composectx)
                RatingPanel.labeledRow("Fehlzeiten", "${panel._absences.wrappedValue.count}", ClassicPhoneColors.TEAL).Compose(composectx)
                HStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        for (grade in 1..6) {
                            RatingPanel.plainButton("$grade") { panel.onSelect(grade) }.Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                if (panel._isProbablyDone.wrappedValue) {
                    RatingPanel.plainButton("OK", panel.onConfirm).Compose(composectx)
                }
                RatingPanel.plainButton("Zurück", panel.onDismiss).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(context)
        return ComposeResult.ok
    }
}
