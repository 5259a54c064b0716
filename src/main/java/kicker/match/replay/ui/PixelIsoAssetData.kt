package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf

/// Placeholder isometric art in the run-length form PixelIsoLibrary reads (each character is a value or a count):
/// one solid sprite "player" in a 32-pixel cell, and a 192 x 120 background of a stand over two grass stripes.
internal object PixelIsoAssetData {
    val w: Int = 192
    val h: Int = 120
    /// 0xRRGGBB: stand, light grass, dark grass.
    val p: Array<Int> get() = arrayOf(0x28283C, 0x2E8B3C, 0x287A34)
    val footY0: Int = 30
    val cell0: Int = 32
    val i0: String = "player=0+90"
    val s0: String = "\u0000\u010a\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u0014\u0002\u000c\u0000\u004a"
    val s1: String = ""
    val s2: String = ""
    val s3: String = ""
    val s4: String = ""
    val s5: String = ""
    val s6: String = ""
    val s7: String = ""
    val b0: String = "\u0000\u2100"
    val b1: String = "\u0001\u1c80"
    val b2: String = "\u0002\u1c80"
}
