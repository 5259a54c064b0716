package kicker.match.replay.ui

internal class TributeReplayComparisonView {
    /**
     * The companion declares no members.
     */
    companion object {
    }
}
