/*
 * An Outcome subtype that carries no data of its own.
 */
package kicker.game.core;

public final class EmptySubclass extends Outcome {

}
