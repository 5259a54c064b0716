package kicker.game.core

/**
 * Has no members, and its companion object is empty too.
 */
class ManagerSetupData {

    companion object {
    }
}
