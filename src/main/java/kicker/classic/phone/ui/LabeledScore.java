/*
 * Immutable pair of a display name and a numeric score; the name must not be null.
 */
package kicker.classic.phone.ui;

public final class LabeledScore {
    public final String name;
    public final double score;

    public LabeledScore(String name, double score) {
        name.getClass();
        this.name = name;
        this.score = score;
    }
}
