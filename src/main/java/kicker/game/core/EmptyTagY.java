/*
 * Final subclass of TransferConstants that declares no fields or methods.
 */
package kicker.game.core;

public final class EmptyTagY extends TransferConstants {}
