/*
 * Packs five differently shaped view callbacks into one no-argument function. Each constructor
 * stores its arguments in shared, loosely typed fields and fixes id. Invoke then casts those
 * fields back to the types that constructor took before calling the matching view method. The
 * constructor alone decides id, so the casts in each case always match what was stored.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.Color;

public final class MixedViewCallback implements Function0 {
    // Selects which view callback invoke runs; the constructor used sets it.
    public final int id;
    /**
     * Holds a view for ids 0, 1 and 4, but a String for ids 2 and 3.
     */
    public final Object subject;
    public final String label;
    public final boolean highlight;
    /**
     * Holds a StatScreen, Color, String, Integer or Tuple2, depending on id.
     */
    public final Object payload;
    /**
     * A Color for ids 0 to 3, and a String for id 4.
     */
    public final Object accent;

    /**
     * Builds the stadium tile callback with id 4, which is reached through the default branch.
     */
    public MixedViewCallback(SoloStadiumView subject, String label, boolean highlight, Tuple2 payload, String accent) {
        id = 4;
        this.subject = subject;
        this.label = label;
        this.highlight = highlight;
        this.payload = payload;
        this.accent = accent;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object accent = this.accent;
        Object payload = this.payload;
        boolean highlight = this.highlight;
        String label = this.label;
        Object subject = this.subject;
        // The argument order passed to each view method follows that method's signature, not the
        // field order used here.
        switch (id) {
            case 0:
                return SoloStatsView.rowContent((SoloStatsView) subject, (SoloStatsView.StatScreen) payload, (Color) accent, label, highlight);
            case 1:
                return KickerWelcomeView.textContent((Color) accent, (KickerWelcomeView) subject, highlight, (Color) payload, label);
            case 2:
                return RetroManagerInfoView.bodyContent(label, (String) subject, (Color) accent, highlight, (String) payload);
            case 3:
                return SoloMiscView.headerContent((Color) accent, highlight, label, (String) subject, (Integer) payload);
            default:
                return SoloStadiumView.tileContent((SoloStadiumView) subject, label, highlight, (Tuple2) payload, (String) accent);
        }
    }

    /**
     * Builds the stats row callback with id 0.
     */
    public MixedViewCallback(SoloStatsView subject, SoloStatsView.StatScreen payload, Color accent, String label, boolean highlight) {
        id = 0;
        this.subject = subject;
        this.payload = payload;
        this.accent = accent;
        this.label = label;
        this.highlight = highlight;
    }

    /**
     * Builds the info body callback with id 2; here subject is a String rather than a view.
     */
    public MixedViewCallback(String label, String subject, Color accent, boolean highlight, String payload) {
        id = 2;
        this.label = label;
        this.subject = subject;
        this.accent = accent;
        this.highlight = highlight;
        this.payload = payload;
    }

    /**
     * Builds the welcome text callback with id 1; both accent and payload are Colors.
     */
    public MixedViewCallback(Color accent, KickerWelcomeView subject, boolean highlight, Color payload, String label) {
        id = 1;
        this.accent = accent;
        this.subject = subject;
        this.highlight = highlight;
        this.payload = payload;
        this.label = label;
    }

    /**
     * Builds the header callback with id 3; payload is an Integer.
     */
    public MixedViewCallback(Color accent, boolean highlight, String label, String subject, Integer payload) {
        id = 3;
        this.accent = accent;
        this.highlight = highlight;
        this.label = label;
        this.subject = subject;
        this.payload = payload;
    }
}
