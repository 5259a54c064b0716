/*
 * Groups replay preview entries under one category; the entries array passes through sref() when
 * stored.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref

internal class ScenePreviewGroup(
    val category: ReplayScenePreviewCategory,
    items: Array<ReplayPreviewEntry>,
) {
    val items: Array<ReplayPreviewEntry> = items.sref()
}
