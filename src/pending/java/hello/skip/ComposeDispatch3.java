/*
 * Packs six captured values and a selector into one Kotlin three-argument function whose invoke
 * calls a static composable helper. The constructor used sets which group of helpers an instance
 * serves. The first two constructors feed KickerWelcomeView's button parts, and the third feeds
 * SoloMiscView.labeledRowContent. invoke casts its context, composer and changed arguments and
 * passes them, after the stored fields, to the method the selector names.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.View;

public final class ComposeDispatch3 implements Function3 {
    // selects which callback invoke() runs
    public final int selector;

    // subject, accent and target hold other types for selector 5
    public final Object subject;
    public final Color tint;
    public final boolean enabled;
    public final Object accent;
    public final String label;
    public final View target;

    /**
     * Always selects buttonContent (selector 0). Its parameter order differs from the
     * selector-taking constructor, which puts tint before subject.
     */
    public ComposeDispatch3(KickerWelcomeView subject, Color tint, boolean enabled, Color accent, String label, Color target) {
        this.selector = 0;
        this.subject = subject;
        this.tint = tint;
        this.enabled = enabled;
        this.accent = accent;
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // (int)changed unboxes through Integer, so changed must be a non-null Integer or the cast
        // throws before any helper runs.
        switch (this.selector) {
            case 0:
                return KickerWelcomeView.buttonContent((KickerWelcomeView)this.subject, this.tint, this.enabled, (Color)this.accent, this.label, (Color)this.target, (ComposeContext)context, (Composer)composer, (int)changed);
            case 1:
                return KickerWelcomeView.buttonLabel((KickerWelcomeView)this.subject, this.tint, this.enabled, (Color)this.accent, this.label, (Color)this.target, (ComposeContext)context, (Composer)composer, (int)changed);
            case 2:
                return KickerWelcomeView.buttonBackground((KickerWelcomeView)this.subject, this.tint, this.enabled, (Color)this.accent, this.label, (Color)this.target, (ComposeContext)context, (Composer)composer, (int)changed);
            case 3:
                return KickerWelcomeView.buttonBorder((KickerWelcomeView)this.subject, this.tint, this.enabled, (Color)this.accent, this.label, (Color)this.target, (ComposeContext)context, (Composer)composer, (int)changed);
            case 4:
                return KickerWelcomeView.buttonShadow((KickerWelcomeView)this.subject, this.tint, this.enabled, (Color)this.accent, this.label, (Color)this.target, (ComposeContext)context, (Composer)composer, (int)changed);

            // Reached for selector 5 and for any value outside 0 to 4. The casts here rely on the
            // field layout set by the third constructor: a String subject, an Integer accent and a
            // SoloMiscView target.
            default:
                return SoloMiscView.labeledRowContent(this.tint, this.enabled, this.label, (String)this.subject, (Integer)this.accent, (SoloMiscView)this.target, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }

    /**
     * Lets the caller pick any of the KickerWelcomeView helpers 0 to 4. For example, selector 2
     * makes invoke call buttonBackground with the same six values.
     */
    public ComposeDispatch3(Color tint, KickerWelcomeView subject, boolean enabled, Color accent, String label, Color target, int selector) {
        this.selector = selector;
        this.tint = tint;
        this.subject = subject;
        this.enabled = enabled;
        this.accent = accent;
        this.label = label;
        this.target = target;
    }

    /**
     * Fixes selector 5 and stores a String subject and an Integer accent in the Object fields, so
     * the default branch can cast them back.
     */
    public ComposeDispatch3(Color tint, boolean enabled, String label, String subject, Integer accent, SoloMiscView target) {
        this.selector = 5;
        this.tint = tint;
        this.enabled = enabled;
        this.label = label;
        this.subject = subject;
        this.accent = accent;
        this.target = target;
    }
}
