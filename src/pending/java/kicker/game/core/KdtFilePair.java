/*
 * Immutable pair naming a data file and an index file, both set once at construction.
 */
package kicker.game.core;

public final class KdtFilePair {

    public final String dataFile;

    public final String indexFile;

    static {
        new KDTFilePair$Companion(null);
    }

    public KdtFilePair(String dataFile, String indexFile) {
        this.dataFile = dataFile;
        this.indexFile = indexFile;
    }
}
