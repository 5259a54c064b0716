/*
 * Constant-free enum that only holds the imported world store companion in a static field.
 */
package kicker.game.core;

public enum ImportedWorldStoreHolder {
    ;

    public static final ImportedWorldStore.Companion store = ImportedWorldStore.Companion;
}
