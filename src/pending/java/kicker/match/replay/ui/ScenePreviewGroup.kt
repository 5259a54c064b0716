package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref

/**
 * Pairs one category with its preview items; the item list may be empty.
 */
internal class ScenePreviewGroup(
    val category: ReplayScenePreviewCategory,
    items: Array<ReplayScenePreviewItem>,
) {
    val items: Array<ReplayScenePreviewItem> = items.sref()
}
