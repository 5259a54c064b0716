/*
 * Declares an internal class whose only member is an empty companion object.
 */
package kicker.match.replay.ui

internal class ReplayComparisonEdition {
    companion object
}
