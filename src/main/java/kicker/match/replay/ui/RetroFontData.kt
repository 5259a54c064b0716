package kicker.match.replay.ui

/// Name of the retro font; the font file is a copy of the machine's DejaVu Sans Mono under this name.
internal object RetroFontData {
    val fontName: String = "AtariST8x16SystemFont"
}
