/*
 * Uninstantiable holder that exposes one shared match kit resolver companion.
 */
package kicker.game.core;

public enum MatchKitResolverHolder {
    ;

    public static final MatchKitResolver.Companion Companion = MatchKitResolver.Companion;
}
