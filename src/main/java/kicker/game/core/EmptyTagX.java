/*
 * Final subclass of GameConstants that declares no fields or methods.
 */
package kicker.game.core;

public final class EmptyTagX extends GameConstants {}
