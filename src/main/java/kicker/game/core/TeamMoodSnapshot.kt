/*
 * Declares a class with no fields or methods and an empty companion object.
 */
package kicker.game.core

class TeamMoodSnapshot {

    companion object {
    }
}
