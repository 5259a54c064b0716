package kicker.tribute.ui

/// Texts shared by several screens.
class KickerStrings {
    companion object {
        val online = "Online"
    }
}
