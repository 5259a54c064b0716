/*
 * Carries one immutable summary text on top of the shared TributeConstants base.
 */
package kicker.tribute.ui;

public final class TributeSummary extends TributeConstants {
    public final String summary;

    public TributeSummary(String summary) {
        super();

        this.summary = summary;
    }
}
