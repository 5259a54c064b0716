package kicker.tribute.ui

/// RetroFont's face: the system font.
internal const val SYSTEM_FONT_NAME: String = "System"
