/*
 * An empty final subclass of TransferConstants, so it only carries inherited members.
 */
package kicker.game.core;

public final class EngineStub extends TransferConstants {
}
