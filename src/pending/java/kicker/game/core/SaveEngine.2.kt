/*
 * Declares empty SaveEngine and nested SaveMetadata types.
 */
package kicker.game.core

class SaveEngine {
    class SaveMetadata {
        companion object {
        }

    }
}
