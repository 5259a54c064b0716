/*
 * An empty final subclass of TributeConstants that adds no fields or behavior of its own.
 */
package kicker.tribute.ui;

public final class DefaultNamedCount extends TributeConstants {
}
