/*
 * Uninstantiable holder that exposes one shared stadium engine companion.
 */
package kicker.game.core;

public enum StadiumEngineHolder {
    ;

    public static final StadiumEngine.Companion Companion = StadiumEngine.Companion;
}
