package kicker.classic.phone.ui

import skip.ui.Font

/// The classic phone layouts' font holder (missing; written from its callers): hands on to the one
/// retro face of kicker.tribute.ui.RetroFont. Callers reach it directly or through the names below.
class RetroFontHolder {
    companion object {
        fun body(size: Double): Font = kicker.tribute.ui.RetroFont.body(size)

        fun bold(size: Double): Font = kicker.tribute.ui.RetroFont.bold(size)

        val retroFont: Companion get() = this
        val companion: Companion get() = this
        val shared: Companion get() = this
        val classic: Companion get() = this
        @get:JvmName("getRetroFontFace") val RetroFont: Companion get() = this

        /// A screen title's size (HeaderLambda's title bar).
        val screenTitle: Double get() = 20.0
    }
}

typealias RetroFonts = kicker.tribute.ui.RetroFont
typealias ClassicFont = kicker.tribute.ui.RetroFont
typealias AppFonts = kicker.tribute.ui.RetroFont
typealias RetroFont = kicker.tribute.ui.RetroFont
