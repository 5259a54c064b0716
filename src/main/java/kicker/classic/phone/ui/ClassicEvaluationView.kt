/*
 * Shows a team's evaluation as three rows inside the EvaluationScreen frame: name, a strength
 * rating and Kondition. body hands this view to EvaluationScreen, and EvaluationScrollContent
 * later calls rows() on the same view to fill the scroll list, so the rows read the session stored
 * here. A tap anywhere in the rows calls onTap. ratingLabel turns a strength number into one of
 * six German rating words.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.EvaluationViewModel
import kicker.tribute.ui.GameSession
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class ClassicEvaluationView: View {
    val accentColor: Color = ClassicPhoneColors.BLUE
    val textColor: Color = ClassicPhoneColors.TEAL
    val input: GameSession
    val onTap: () -> Unit

    constructor(input: GameSession, onTap: () -> Unit) {
        this.input = input.sref()
        this.onTap = onTap
    }

    /** The classic Bewertung screen: EvaluationScreen's frame, title, these rows (EvaluationScrollContent) and Weiter. */
    override fun body(): View {
        return ComposeBuilder(EvaluationScreen(this, 0))
    }

    /** The rows of the screen's scroll list. */
    fun rows(): View {
        // The tap gesture is attached to the whole VStack, so a tap on any of the three rows
        // triggers onTap.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    infoRow("Name", input.teamName, input.profileName).Compose(composectx)
                    // The label is the rating word and the value the raw strength; with no maximum
                    // only the number shows, for example GUT with 70.
                    coloredRow(ratingLabel(input.strength), accentColor, input.strength, null).Compose(composectx)
                    coloredRow("Kondition", accentColor, input.physical, null).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onTapGesture { onTap() }
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The label sits on the left; the spacer pushes the accent-coloured value and the detail text
     * together to the right edge.
     */
    fun infoRow(label: String, value: String, detail: String): HStack {
        return HStack(spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(12.0)).foregroundColor(textColor).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(RetroFont.bold(12.0)).foregroundColor(accentColor).Compose(composectx)
                Text(detail).font(RetroFont.bold(12.0)).foregroundColor(textColor).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    fun coloredRow(label: String, color: Color, value: Int, maximum: Int?): HStack {
        return HStack(spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(12.0)).foregroundColor(color).Compose(composectx)
                Spacer().Compose(composectx)
                // With a maximum the value reads as a fraction, for example 7/10; without one it
                // is just 7.
                Text(if (maximum != null) "$value/$maximum" else "$value").font(RetroFont.bold(12.0)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    companion object {
        val ratingLabels = arrayOf("SEHR SCHWACH", "SCHWACH", "BEFRIEDIGEND", "GUT", "SEHR GUT", "HERVORRAGEND")

        // Stärke 20...100 auf die sechs Stufen abbilden.
        fun ratingLabel(strength: Int): String {
            // Strength is clamped to 20...100, shifted to 0...80, divided by 14.5 and truncated.
            // 20 gives 0 (SEHR SCHWACH), 50 gives 2.07, so 2 (BEFRIEDIGEND), and 100 gives 5.52,
            // so 5 (HERVORRAGEND).
            val normalized = Int(Double(min(max(strength, 20), 100) - 20) / 14.5)
            // Keeps the index inside the six entries of ratingLabels.
            val clamped = min(5, max(0, normalized))
            return ratingLabels[clamped]
        }
    }
}

/// The classic Bewertung screen as EvaluationScreen and ResetActionFunction name it.
typealias EvaluationView = ClassicEvaluationView

/// EvaluationScreen's scroll list (missing from the first commit): the view's rows for the week's evaluation.
class EvaluationScrollContent(val view: EvaluationView, val model: EvaluationViewModel, val kind: Int): () -> View {
    override fun invoke(): View = view.rows()
}
