/*
 * Builds the preview card for one scene group. ReplayContentView stacks the rows that
 * ScenePreviewGroupRows produces, then pads the stack, widens it to full width and fills it with
 * the group background. The rows are the category title followed by one MatchEventRow per item,
 * each handed the same playback model.
 */
package kicker.match.replay.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// One preview group as a padded, full-width card holding the group's title and its item rows.
internal fun ReplayContentView(model: ReplayPlaybackView, viewModel: ScenePreviewGroup): View {
    // Padding comes before frame and background, so the background covers the inset area across
    // the whole width.
    return ComposeBuilder { composectx: ComposeContext ->
        VStack(alignment = HorizontalAlignment.leading, spacing = ReplayPreviewStyle.rowSpacing) {
            ScenePreviewGroupRows(viewModel, model)
        }
        .padding(ReplayPreviewStyle.inset)
        .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
        .background(ReplayPreviewStyle.groupBackground)
        .Compose(composectx)
        ComposeResult.ok
    }
}

/// The group's category title followed by one row per item.
internal fun ScenePreviewGroupRows(viewModel: ScenePreviewGroup, model: ReplayPlaybackView): View {
    return ComposeBuilder { composectx: ComposeContext ->
        Text(viewModel.category.title)
            .font(ReplayPreviewStyle.headingFont)
            .foregroundStyle(ReplayPreviewStyle.heading)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .Compose(composectx)
        // Each item serves as its own identity, so equal items share one identity.
        ForEach(viewModel.items, { it }) { item -> MatchEventRow(item, model = model) }.Compose(composectx)
        ComposeResult.ok
    }
}
