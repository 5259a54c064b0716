// TributeFont / TributeFonts: the names some tribute screens give RetroFont (body/bold/atari by size); defined nowhere else.
package kicker.tribute.ui

typealias TributeFont = RetroFont
typealias TributeFonts = RetroFont
