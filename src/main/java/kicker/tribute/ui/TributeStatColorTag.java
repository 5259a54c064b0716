/*
 * Enumerates six color tags, from cyan through white.
 */
package kicker.tribute.ui;

public enum TributeStatColorTag {
    cyan,
    green,
    yellow,
    red,
    magenta,
    white;

}
