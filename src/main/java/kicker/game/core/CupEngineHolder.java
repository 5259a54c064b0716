/*
 * Abstract class that only holds the cup engine companion in a static field.
 */
package kicker.game.core;

public abstract class CupEngineHolder {

    public static final CupEngine.Companion engine = CupEngine.Companion;
}
