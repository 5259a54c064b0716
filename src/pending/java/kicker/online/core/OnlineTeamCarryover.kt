package kicker.online.core

/**
 * The companion is empty, so this type declares no state or behaviour.
 */
internal class OnlineTeamCarryover {
    companion object {
    }
}
