/*
 * Styles a single string into one of sixteen looks, picked by caseIndex with no other state. Cases
 * 0 to 10 use ClassicPhoneColors and RetroFontHolder, while 11 to 14 and every other value use
 * TributeColors and RetroFont. Cases 2, 6 and 9 build a padded HStack whose content is a
 * LabelRowContent created with 3, 7 or 10. Those three numbers are also the cases that emit a
 * stroked square, a label and a spacer as bare siblings. Several cases emit more than one view
 * without a container, so their arrangement depends on the parent that composes them.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeColors
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Composes [label] in one of several row styles, chosen by [caseIndex]. */
class StyledRowRenderer(val label: String, val caseIndex: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // caseIndex is read on every composition; the label is never altered, only styled.
        when (caseIndex) {
            // Cases 0 and 1 differ only in text colour and stroke colour. Both stretch to full
            // width with a minimum height of 36.
            0 -> Text(label).font(RetroFontHolder.bold(16.0)).foregroundColor(ClassicPhoneColors.primary).frame(maxWidth = Double.infinity, minHeight = 36.0).overlay(Rectangle().stroke(ClassicPhoneColors.primary, lineWidth = 1.5)).Compose(context)
            1 -> Text(label).font(RetroFontHolder.bold(16.0)).foregroundColor(ClassicPhoneColors.secondary).frame(maxWidth = Double.infinity, minHeight = 36.0).overlay(Rectangle().stroke(ClassicPhoneColors.border, lineWidth = 1.5)).Compose(context)
            // remember(label) keeps the same content object across recompositions until label
            // changes. Cases 6 and 9 repeat this layout and differ only in the number they pass.
            2 -> HStack(spacing = 12.0, content = remember(label) { LabelRowContent(label, 3) }).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 13.0).overlay(Rectangle().fill(ClassicPhoneColors.border.opacity(0.2)).frame(height = 1.0), Alignment.bottom).Compose(context)
            // Emits three sibling views: a 20-point square, the label, and a zero-minimum spacer.
            // At 0.7 scale the 20-point label can shrink to 14 points before truncating.
            3 -> {
                Rectangle().stroke(ClassicPhoneColors.secondary, lineWidth = 2.0).frame(width = 20.0, height = 20.0).Compose(context)
                Text(label).font(RetroFontHolder.bold(20.0)).foregroundColor(ClassicPhoneColors.accent).lineLimit(1).minimumScaleFactor(0.7).Compose(context)
                Spacer(0.0).Compose(context)
            }
            // The font size comes from the theme's body value; case 5 uses the step value with a
            // smaller 32-point box and a border-coloured stroke.
            4 -> Text(label).font(RetroFontHolder.bold(ClassicPhoneTheme.formTypeCompanion.body)).foregroundColor(ClassicPhoneColors.primary).frame(width = 38.0, height = 38.0).overlay(Rectangle().stroke(ClassicPhoneColors.primary, lineWidth = 2.0)).Compose(context)
            5 -> Text(label).font(RetroFontHolder.bold(ClassicPhoneTheme.formTypeCompanion.step)).foregroundColor(ClassicPhoneColors.primary).frame(width = 32.0, height = 32.0).overlay(Rectangle().stroke(ClassicPhoneColors.border, lineWidth = 2.0)).Compose(context)
            6 -> HStack(spacing = 12.0, content = remember(label) { LabelRowContent(label, 7) }).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 13.0).overlay(Rectangle().fill(ClassicPhoneColors.border.opacity(0.2)).frame(height = 1.0), Alignment.bottom).Compose(context)
            7 -> {
                Rectangle().stroke(ClassicPhoneColors.secondary, lineWidth = 2.0).frame(width = 20.0, height = 20.0).Compose(context)
                Text(label).font(RetroFontHolder.bold(20.0)).foregroundColor(ClassicPhoneColors.accent).lineLimit(1).minimumScaleFactor(0.7).Compose(context)
                Spacer(0.0).Compose(context)
            }
            8 -> {
                // Equal flexible spacers on both sides centre the message along the parent stack's
                // axis.
                Spacer().Compose(context)
                Text(label).font(RetroFontHolder.bold(14.0)).foregroundColor(ClassicPhoneColors.message).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 24.0).Compose(context)
                Spacer().Compose(context)
            }
            9 -> HStack(spacing = 12.0, content = remember(label) { LabelRowContent(label, 10) }).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 13.0).overlay(Rectangle().fill(ClassicPhoneColors.border.opacity(0.2)).frame(height = 1.0), Alignment.bottom).Compose(context)
            10 -> {
                Rectangle().stroke(ClassicPhoneColors.secondary, lineWidth = 2.0).frame(width = 20.0, height = 20.0).Compose(context)
                Text(label).font(RetroFontHolder.bold(20.0)).foregroundColor(ClassicPhoneColors.accent).lineLimit(1).minimumScaleFactor(0.7).Compose(context)
                Spacer(0.0).Compose(context)
            }
            // Tribute-palette counterpart of case 0, with a taller 44-point minimum height and a
            // 2-point stroke.
            11 -> Text(label).font(RetroFont.bold(16.0)).foregroundColor(TributeColors.primary).frame(maxWidth = Double.infinity, minHeight = 44.0).overlay(Rectangle().stroke(TributeColors.primary, lineWidth = 2.0)).Compose(context)
            12 -> Text(label).font(RetroFont.bold(17.0)).foregroundColor(TributeColors.secondary).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 12.0).overlay(Rectangle().stroke(TributeColors.border, lineWidth = 1.5)).Compose(context)
            // Capping the width at 620 points keeps long centred messages from spanning very wide
            // screens.
            13 -> Text(label).font(RetroFont.bold(20.0)).foregroundColor(TributeColors.message).multilineTextAlignment(TextAlignment.center).frame(maxWidth = 620.0).Compose(context)
            14 -> {
                Spacer().Compose(context)
                // Same centring as case 8, with larger 22-point text and 40 points of side
                // padding.
                Text(label).font(RetroFont.bold(22.0)).foregroundColor(TributeColors.message).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 40.0).Compose(context)
                Spacer().Compose(context)
            }
            else -> {
                Text("⚽").font(RetroFont.body(14.0)).foregroundColor(TributeColors.primary).Compose(context)
                Text(label).font(RetroFont.body(14.0)).foregroundColor(TributeColors.accent).Compose(context)
                Spacer(0.0).Compose(context)
            }
        }
        // Returns ok for every case; nothing here reports a failure.
        return ComposeResult.ok
    }
}
