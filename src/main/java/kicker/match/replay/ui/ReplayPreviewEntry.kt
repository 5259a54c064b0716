/*
 * Holds one replay preview entry's data, which the constructor sets once and which cannot be
 * reassigned afterwards.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref

internal class ReplayPreviewEntry {

    internal val title: String?
    internal val subtitle: String
    internal val category: ReplayScenePreviewCategory
    internal val fixture: TributeReplayFixture?
    internal val caption: String?
    internal val shots: Array<Any>

    constructor(title: String?, subtitle: String, category: ReplayScenePreviewCategory, fixture: TributeReplayFixture?, caption: String?, shots: Array<Any>) {
        this.title = title
        this.subtitle = subtitle
        this.category = category
        // Only fixture and shots go through sref before being stored; the other fields are
        // assigned as passed.
        this.fixture = fixture.sref()
        this.caption = caption
        this.shots = shots.sref()
    }
}
