/*
 * Composes one of several layouts for a TributeDismissalView, chosen by the branch number fixed
 * when the instance is built, and serves as a Function3 content block that a container invokes
 * with the composition context. Each branch assembles the owner's contentStack and buttonRow,
 * SectionTitle, spacers and nested TributeSectionBuilder or GeometryContentBuilder blocks, whose
 * second argument picks their own variant. Every child is composed with changed masked by 0b1110, so
 * only those bits of the caller's flags reach it, and each branch returns ComposeResult.ok once
 * its children are emitted.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * branch is read on every invoke and never changes. Any value outside 0–4, negatives included,
 * falls through to the else layout.
 */
class ExchangeContent(val owner: TributeDismissalView, val branch: Int): Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (branch) {
            0 -> {
                // Branch 0 is the only one that pads vertically, by 40, and stretches the content
                // to full width. It passes 20.0 to contentStack, where branch 2 passes 28.0.
                owner.contentStack(20.0).padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.vertical, 40.0).frame(maxWidth = Double.infinity).Compose(composectx, composer, changed and 0b1110)
                return ComposeResult.ok
            }
            1 -> {
                SectionTitle("MANAGERKARRIERE BEENDEN", null).Compose(composectx, composer, changed and 0b1110)
                // When owner.animated is true, the spacers, main content and footer are emitted
                // directly. Otherwise GeometryContentBuilder variant 0 lays out the section from
                // the reader's geometry, and the spacers and footer here are skipped.
                if (owner.animated) {
                    Spacer(minLength = 0.0).Compose(composectx, composer, changed and 0b1110)
                    Spacer(minLength = 0.0).Compose(composectx, composer, changed and 0b1110)
                    owner.contentStack(20.0).padding(Edge.Set.horizontal, 24.0).Compose(composectx, composer, changed and 0b1110)
                    Spacer(minLength = 0.0).Compose(composectx, composer, changed and 0b1110)
                    owner.buttonRow().Compose(composectx, composer, changed and 0b1110)
                } else {
                    GeometryReader(GeometryContentBuilder(owner, 0) as (GeometryProxy) -> View).Compose(composectx, composer, changed and 0b1110)
                }
                return ComposeResult.ok
            }
            2 -> {
                Spacer(minLength = 0.0).Compose(composectx, composer, changed and 0b1110)
                owner.contentStack(28.0).Compose(composectx, composer, changed and 0b1110)
                Spacer(minLength = 0.0).Compose(composectx, composer, changed and 0b1110)
                owner.buttonRow().Compose(composectx, composer, changed and 0b1110)
                return ComposeResult.ok
            }
            3 -> {
                // A dismissible owner gets a top-aligned ZStack from stack variant 5. Otherwise
                // variant 4 sits in a VStack that fills all available width and height on a black
                // background.
                if (owner.dismissible) {
                    ZStack(alignment = Alignment.top, content = TributeSectionBuilder(owner, 5)).Compose(composectx, composer, changed and 0b1110)
                } else {
                    VStack(spacing = 0.0, content = TributeSectionBuilder(owner, 4)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.black).Compose(composectx, composer, changed and 0b1110)
                }
                return ComposeResult.ok
            }
            4 -> {
                // The GeometryReader and the VStack are emitted as siblings into whatever
                // container invokes this branch. The reader alone ignores the safe area, so only
                // it can extend into the insets.
                GeometryReader(GeometryContentBuilder(owner, 1) as (GeometryProxy) -> View).ignoresSafeArea().Compose(composectx, composer, changed and 0b1110)
                VStack(spacing = 0.0, content = TributeSectionBuilder(owner, 0)).Compose(composectx, composer, changed and 0b1110)
                return ComposeResult.ok
            }
            else -> {
                // The fallback keeps the title and footer outside the ScrollView, so only stack
                // variant 1 between them scrolls.
                SectionTitle("MANAGERKARRIERE BEENDEN", null).Compose(composectx, composer, changed and 0b1110)
                ScrollView(content = TributeSectionBuilder(owner, 1)).Compose(composectx, composer, changed and 0b1110)
                owner.buttonRow().Compose(composectx, composer, changed and 0b1110)
                return ComposeResult.ok
            }
        }
    }
}
