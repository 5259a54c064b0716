/*
 * Provides retro styling helpers: atariFont applies RetroFont.atari at a given size, and Color
 * companion properties expose a fixed palette. Each color is built once in a private top-level
 * value, so every getter call returns that same instance rather than constructing a new Color.
 */
package hello.skip

import skip.ui.Color
import skip.ui.View

/**
 * Returns the View produced by font, so it chains like other view modifiers.
 */
internal fun View.atariFont(size: Double): View = font(RetroFont.atari(size))

internal val Color.Companion.kickerBlack: Color
    get() = ColorCompanionkickerBlackstorage
private val ColorCompanionkickerBlackstorage = Color(0.0, 0.0, 0.0)

internal val Color.Companion.kickerYellow: Color
    get() = ColorCompanionkickerYellowstorage
private val ColorCompanionkickerYellowstorage = Color(0.8, 0.8, 0.0)

internal val Color.Companion.kickerCyan: Color
    get() = ColorCompanionkickerCyanstorage
private val ColorCompanionkickerCyanstorage = Color(0.0, 0.53, 0.67)

internal val Color.Companion.kickerGreen: Color
    get() = ColorCompanionkickerGreenstorage
private val ColorCompanionkickerGreenstorage = Color(0.0, 0.8, 0.0)

internal val Color.Companion.kickerWhite: Color
    get() = ColorCompanionkickerWhitestorage
/**
 * White reuses the platform's Color.white instead of explicit component values.
 */
private val ColorCompanionkickerWhitestorage = Color.white

internal val Color.Companion.kickerBlue: Color
    get() = ColorCompanionkickerBluestorage
private val ColorCompanionkickerBluestorage = Color(0.2, 0.4, 1.0)

internal val Color.Companion.kickerRed: Color
    get() = ColorCompanionkickerRedstorage
private val ColorCompanionkickerRedstorage = Color(0.85, 0.1, 0.1)

internal val Color.Companion.kickerMagenta: Color
    get() = ColorCompanionkickerMagentastorage
private val ColorCompanionkickerMagentastorage = Color(1.0, 0.0, 1.0)

internal val Color.Companion.kickerPink: Color
    get() = ColorCompanionkickerPinkstorage
private val ColorCompanionkickerPinkstorage = Color(1.0, 0.0, 0.5)
