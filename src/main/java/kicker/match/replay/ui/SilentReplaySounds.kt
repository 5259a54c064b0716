/*
 * An empty holder type with only an empty companion object.
 */
package kicker.match.replay.ui

internal class SilentReplaySounds {

    internal companion object {
    }
}
