/*
 * Six color tags; loading the enum also constructs a companion instance that it does not keep.
 */
package kicker.tribute.ui;

public enum StatColorTag {
    cyan,
    green,
    yellow,
    red,
    magenta,
    white;
}
