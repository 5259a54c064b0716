package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf

/// The stored replay fixtures that TributeReplayFixture.comparisonFixtures analyses (one JSON fixture a line) and their
/// event kinds. No stored fixtures ship: the lists are empty until a match's beats are stored.
internal object ReplayFixtureResources {
    val fixtureJson: Array<String> = arrayOf()
    val eventKinds: Array<String> = arrayOf()
}
