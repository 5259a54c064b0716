package kicker.game.core

/**
 * Has no members, and being internal keeps it out of view outside this module.
 */
internal class _ModuleBundleLocator {
}
