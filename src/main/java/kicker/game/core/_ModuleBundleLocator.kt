package kicker.game.core

import skip.foundation.Bundle

/**
 * Has no members, and being internal keeps it out of view outside this module.
 */
internal class _ModuleBundleLocator {
}

/// This module's resources (the app's assets), located through _ModuleBundleLocator.
internal val Bundle.Companion.module: Bundle by lazy { Bundle(_ModuleBundleLocator::class) }
