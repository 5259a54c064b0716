package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf

@Suppress("MagicNumber")
internal class TributeComparisonSounds {

    internal companion object {
        /**
         * A single credit line pointing to the README file.
         */
        val creditLines: Array<String> = arrayOf("Sounds: README.md")
    }
}
