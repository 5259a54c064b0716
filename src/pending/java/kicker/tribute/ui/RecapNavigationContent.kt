/*
 * Builds the navigation pieces of a season recap card, choosing one layout by caseIndex and
 * sending every tap to the shared TributeSeasonRecapView, which holds the card position, the recap
 * and dismissal. Some cases build others by making a new instance with a different index: the
 * button bar (1) uses case 4 as its back label and case 2 as its forward label. Each case emits
 * its views one after another into the caller's container and then returns ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.uppercased
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

internal class RecapNavigationContent {
    /**
     * Both constructors fill the same three fields and differ only in argument order; the nested
     * calls in case 1 use one of each.
     */
    constructor(scale: Double, viewState: TributeSeasonRecapView, caseIndex: Int)  {
        this.scale = scale
        this.viewState = viewState
        this.caseIndex = caseIndex
    }

    constructor(viewState: TributeSeasonRecapView, scale: Double, caseIndex: Int)  {
        this.viewState = viewState
        this.scale = scale
        this.caseIndex = caseIndex
    }

    /**
     * In case 0 and the stripe default, scale is treated as a total width; in the other cases it
     * multiplies font sizes.
     */
    private val scale: Double
    private val viewState: TributeSeasonRecapView
    private val caseIndex: Int

    @Composable
    fun invoke(`$composectx`: ComposeContext): ComposeResult = when (caseIndex) {
        // With scale 400, the back zone is 120 wide and the forward zone is 280, so a tap on most
        // of the width moves forward.
        0 -> {
            // Nearly transparent tap areas splitting the width 30/70
            Rectangle()
                .fill(TributeColors.backgroundColor.opacity(0.001))
                .frame(width = 0.3 * scale)
                .onTapGesture { _ ->
                    viewState.goBack()
                }
                .Compose(`$composectx`)

            Rectangle()
                .fill(TributeColors.backgroundColor.opacity(0.001))
                .frame(width = scale * 0.7)
                .onTapGesture { _ ->
                    viewState.goForward()
                }
                .Compose(`$composectx`)
            ComposeResult.ok
        }

        // Bar layout is a back button, a flexible gap, an optional season action and a forward
        // button.
        1 -> {
            Button(action = {
                viewState.goBack()
            }, label = {
                ComposeBuilder { composectx: ComposeContext ->
                    RecapNavigationContent(scale, viewState, 4).invoke(composectx)
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(`$composectx`)

            Spacer().Compose(`$composectx`)

            // The season button shows only on the last card and only when a handler is set; it
            // gets the current recap.
            if (viewState.isLastCard) {
                val onAction = viewState.onAction
                if (onAction != null) {
                    Button(action = {
                        onAction(viewState.recap)
                    }, label = {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("\u25B6 SAISON")
                                .font(RetroFont.bold(12.0 * scale))
                                .foregroundColor(TributeColors.backgroundColor)
                                .padding(Edge.Set.horizontal, 10.0 * scale)
                                .padding(Edge.Set.vertical, 6.0 * scale)
                                .background(TributeColors.highlightColor)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(`$composectx`)
                }
            }

            Button(action = {
                viewState.goForward()
            }, label = {
                ComposeBuilder { composectx: ComposeContext ->
                    RecapNavigationContent(viewState, scale, 2).invoke(composectx)
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(`$composectx`)

            ComposeResult.ok
        }

        2 -> {
            // On the last card the label and the background switch to the highlight variant;
            // otherwise the plain color is used. The padding stays fixed at 16 and 10 while the
            // font scales.
            Text(if (viewState.isLastCard) "NEUE SAISON \u25B6" else "WEITER \u25B6")
                .font(RetroFont.bold(scale * 14.0))
                .foregroundColor(TributeColors.backgroundColor)
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 10.0)
                .background(if (viewState.isLastCard) TributeColors.highlightColor else TributeColors.plainColor)
                .Compose(`$composectx`)
            ComposeResult.ok
        }

        // Header row: the uppercased team name, a gap, then a close button that calls dismiss.
        3 -> {
            Text(viewState.recap.teamName.uppercased())
                .font(RetroFont.bold(12.0 * scale))
                .foregroundColor(TributeColors.accentColor)
                .Compose(`$composectx`)

            Spacer().Compose(`$composectx`)

            Button(action = {
                viewState.dismiss()
            }, label = {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("\u2715")
                        .font(RetroFont.bold(12.0 * scale))
                        .foregroundColor(TributeColors.accentColor)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(`$composectx`)
            ComposeResult.ok
        }

        4 -> {
            // The label dims to 30% opacity when cardIndex is 0 or less. Its wrapping button in
            // case 1 still calls goBack either way.
            Text("\u25C0 ZURÜCK")
                .font(RetroFont.bold(scale * 14.0))
                .foregroundColor(if (viewState.cardIndex > 0) TributeColors.plainColor else TributeColors.plainColor.opacity(0.3))
                .padding(Edge.Set.horizontal, 14.0)
                .padding(Edge.Set.vertical, 10.0)
                .background(TributeColors.backgroundColor.opacity(0.55))
                .Compose(`$composectx`)
            ComposeResult.ok
        }

        else -> {
            // Team trikot stripes
            val recap = viewState.recap
            // Any other index draws two stripes, each half of scale wide and 6 tall, colored from
            // the recap's two trikot raw values; with scale 300, each stripe is 150 wide.
            val stripeWidth = scale * 0.5
            Rectangle()
                .fill(TributeColors.trikotColor(recap.trikot1.rawValue))
                .frame(width = stripeWidth, height = 6.0)
                .Compose(`$composectx`)
            Rectangle()
                .fill(TributeColors.trikotColor(recap.trikot2.rawValue))
                .frame(width = stripeWidth, height = 6.0)
                .Compose(`$composectx`)
            ComposeResult.ok
        }
    }
}
