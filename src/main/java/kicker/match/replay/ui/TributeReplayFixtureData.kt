/*
 * Re-exposes the replay fixture JSON strings and the event kind names under shorter names.
 */
package kicker.match.replay.ui

import skip.lib.Array

internal class TributeReplayFixtureData {
    companion object {
        internal val json: Array<String> = ReplayFixtureResources.fixtureJson
        internal val names: Array<String> = ReplayFixtureResources.eventKinds
    }
}
