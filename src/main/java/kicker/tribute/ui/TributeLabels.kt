/*
 * Turns each Section case into a fixed piece of German-labelled UI and turns a null section into
 * an import prompt. The body emits its views straight into the caller's container without wrapping
 * them in a stack of its own. Because of this, the spacers in the title, swatch and null cases
 * only take effect along the axis of whatever container holds this view. Only statsHeader builds
 * its own HStack. The button cases draw styled text only; none of them attaches an action.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

internal class TributeLabels: View {
    enum class Section {
        formationTitle,
        swatchRow,
        statsHeader,
        swapHint,
        withdrawButton,
        acceptButton,
        declineButton
    }

    /**
     * Null is a valid value: it selects the import prompt instead of one of the labels.
     */
    internal val section: Section?

    constructor(section: Section?) {
        this.section = section
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (section) {
                Section.formationTitle -> {
                    Text("AUSRICHTUNG").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                    // The trailing spacer takes up the rest of the line so the title stays at the
                    // leading edge.
                    Spacer().Compose(composectx)
                }
                Section.swatchRow -> {
                    // Zero-minimum spacers before, between and after the swatches share the
                    // leftover space equally, so the four swatches spread out evenly.
                    Spacer(minLength = 0.0).Compose(composectx)
                    ColorSwatch(3, TributeColors.negativeColor).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    ColorSwatch(4, TributeColors.highlightColor).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    ColorSwatch(3, TributeColors.accentColor).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    ColorSwatch(1, TributeColors.plainColor).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                }
                Section.statsHeader -> {
                    // Name is the only flexible column. The fixed columns take 44+64+56+56+180 =
                    // 400 points and the five 14-point gaps take 70. Name therefore gets the
                    // container width minus 470, minus a further 40 for the horizontal padding.
                    HStack(spacing = 14.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("M").frame(width = 44.0, alignment = Alignment.center).Compose(composectx)
                            Text("Pos").frame(width = 64.0, alignment = Alignment.leading).Compose(composectx)
                            Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            Text("St").frame(width = 56.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("En").frame(width = 56.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Status").frame(width = 180.0, alignment = Alignment.trailing).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.vertical, 14.0).padding(Edge.Set.horizontal, 20.0).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                }
                Section.swapHint -> {
                    Text("Spieler links w\u00e4hlen").font(RetroFont.bold(24.0)).foregroundColor(TributeColors.accentColor.opacity(0.6)).Compose(composectx)
                }
                Section.withdrawButton -> {
                    // The withdraw button fits its text plus padding, while accept and decline
                    // stretch to full width with a 48-point minimum height.
                    Text("Zur\u00fcckziehen").font(RetroFont.bold(16.0)).foregroundColor(TributeColors.backgroundColor).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 5.0).background(TributeColors.highlightColor).Compose(composectx)
                }
                Section.acceptButton -> {
                    Text("Annehmen").font(RetroFont.bold(18.0)).foregroundColor(TributeColors.backgroundColor).frame(maxWidth = Double.infinity, minHeight = 48.0).background(TributeColors.positiveColor).Compose(composectx)
                }
                Section.declineButton -> {
                    // Decline has no fill, only a 2-point outline, which sets it apart from the
                    // filled accept button.
                    Text("Ablehnen").font(RetroFont.bold(18.0)).foregroundColor(TributeColors.plainColor).frame(maxWidth = Double.infinity, minHeight = 48.0).overlay(Rectangle().stroke(TributeColors.negativeColor, lineWidth = 2.0)).Compose(composectx)
                }
                null -> {
                    // Sits in a fixed 22x22 frame so the plus sign takes the same space whatever
                    // the font metrics.
                    Text("+").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.accentColor).frame(width = 22.0, height = 22.0).Compose(composectx)
                    // Allows up to two lines and shrinks to 60% before truncating, so the long
                    // prompt fits in narrow containers.
                    Text("Eigene Fussballwelt importieren").font(RetroFont.body(16.0)).foregroundColor(TributeColors.accentColor).lineLimit(2).minimumScaleFactor(0.6).multilineTextAlignment(TextAlignment.leading).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                }
            }
            // Returned after whichever branch ran; each branch only adds views.
            ComposeResult.ok
        }
    }
}
