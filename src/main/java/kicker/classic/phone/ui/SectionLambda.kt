/*
 * Stacks the title over a blue rule 120 points wide and 1.5 points tall, 2 points apart and
 * aligned left, then adds 10 points of padding above and 2 below the pair. The font comes from
 * RetroFontHolder.bold with the sectionHeader size from SectionStyles.
 */
package kicker.classic.phone.ui

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// En-tête de section façon Classic : titre bleu souligné d'un filet de la même couleur.
internal class SectionHeader: View {
    val title: String

    constructor(title: String) {
        this.title = title
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title)
                        .font(RetroFontHolder.bold(SectionStyles.sectionHeader))
                        .foregroundColor(ClassicPhoneColors.BLUE)
                        .Compose(composectx)
                    // The rule has a fixed width, so it does not follow the title's length: a long
                    // title runs past it and a short one sits above a longer line.
                    Rectangle()
                        .fill(ClassicPhoneColors.BLUE)
                        .frame(width = 120.0, height = 1.5)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.top, 10.0)
            .padding(Edge.Set.bottom, 2.0)
            .Compose(composectx)
        }
    }
}
