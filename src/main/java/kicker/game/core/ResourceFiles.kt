/*
 * Groups the team and player file names as two read-only strings.
 */
package kicker.game.core

class ResourceFiles(val teamsFile: String, val playersFile: String) {
    companion object {
    }
}
