/*
 * Builds one piece of the league lobby per caseIndex: a full-width heading bar, the yes and no
 * button labels, a layered block with an attached task, or two stacked columns. Each block is
 * composed straight into the given context, and the branch reports ComposeResult.ok. The layered
 * block is the exception and returns its own Compose result.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.ZStack

/** Content builders of the league lobby, chosen by case index. */
class TributeComposer(val model: TributeLeagueLobbyView, val caseIndex: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        return when (caseIndex) {
            0 -> {
                Text("Verein wählen").font(model.headingFont(16.0)).foregroundColor(TributeColors.backgroundColor).frame(maxWidth = Double.infinity).frame(minHeight = 40.0).background(TributeColors.foreground).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                // While model.isCountdownEnabled is true, the yes label reads as an ellipsis
                // instead of JA.
                Text(if (model.isCountdownEnabled) "..." else "JA").font(model.headingFont(14.0)).foregroundColor(TributeColors.backgroundColor).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 8.0).background(TributeColors.highlightColor).Compose(context)
                ComposeResult.ok
            }
            2 -> {
                Text("NEIN").font(model.headingFont(14.0)).foregroundColor(TributeColors.backgroundColor).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 8.0).background(TributeColors.accentColor).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                // remember(model) keeps the same builder and task objects across recompositions
                // and makes new ones only when model changes.
                ZStack(content = remember(model) { LeagueLobbyBuilder(model, 14) }).task(action = remember(model) { LeagueLobbyTask(model, null) }).Compose(context)
            }
            else -> {
                // Any caseIndex other than 0 to 3 lands here, for example 4 or -1. It composes two
                // left-aligned, full-width columns one after the other.
                VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = remember(model) { LeagueLobbyColumnBuilder(model, 20) }).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)

                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0, content = remember(model) { LeagueLobbyColumnBuilder(model, 22) }).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
