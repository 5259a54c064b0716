/*
 * Holds two string constants, `foot` and `glove`, each equal to its own name.
 */
package kicker.match.replay.ui

internal class TributeContactAudio {

    internal companion object {
        internal val foot: String = "foot"

        internal val glove: String = "glove"
    }
}
