/*
 * Holds a banner's title, subtitle, highlight flag, tint, footer and width as a view. Its body
 * wraps LineupBannerContent, built with this instance and variant 0, in a ComposeBuilder. The
 * update function and smutatingcount are plain fields that the MutableStruct getters and setters
 * read and write.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class LineupBannerView implements View, MutableStruct {
    public Function1 update;
    public int smutatingcount;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final Color tint;
    public final String footer;
    public final double width;

    public LineupBannerView(String title, double width, String subtitle, Color tint, boolean highlighted, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        willmutate();
        this.highlighted = highlighted;
        didmutate();
        willmutate();
        this.tint = tint;
        didmutate();
        willmutate();
        this.footer = footer;
        didmutate();
        willmutate();
        this.width = width;
        didmutate();
    }

    @Override // skip.ui.View
    public final View body() {
        return new ComposeBuilder(new LineupBannerContent(this, 0));
    }

    @Override // skip.lib.MutableStruct
    public final int getSmutatingcount() {
        return this.smutatingcount;
    }

    @Override // skip.lib.MutableStruct
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override // skip.lib.MutableStruct
    public final MutableStruct scopy() {
        // Passes the six value fields in the constructor's argument order. update and
        // smutatingcount are not passed, so the copy starts with a null update and a count of 0.
        return new LineupBannerView(this.title, this.width, this.subtitle, this.tint, this.highlighted, this.footer);
    }

    @Override // skip.lib.MutableStruct
    public final void setSmutatingcount(int newValue) {
        this.smutatingcount = newValue;
    }

    @Override // skip.lib.MutableStruct
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }

    // Fills in defaults for the arguments whose bits are set in flags.
    public LineupBannerView(String title, String subtitle, Color tint, String footer, int flags) {
        // Width is always 150.0, and highlighted is true only when bit 4 is clear. Bit 8 swaps
        // tint for ClassicPhoneColors.TEAL, and bit 16 makes footer null. For flags 12, tint
        // becomes TEAL, highlighted is false and footer is kept.
        this(title, 150.0d, subtitle, (flags & 8) != 0 ? ClassicPhoneColors.TEAL : tint, (flags & 4) == 0, (flags & 16) != 0 ? null : footer);
    }
}
