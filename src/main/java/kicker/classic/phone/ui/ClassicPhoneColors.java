/*
 * Holds the phone UI's fixed palette as static Color constants and derives accent, muted and
 * paperYellow from it. It also offers two helpers: one groups an integer's digits with dots, the
 * other maps a small numeric code to a color.
 */
package kicker.classic.phone.ui;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.CollectionsKt;
import skip.lib.StringKt;
import skip.ui.Color;

public abstract class ClassicPhoneColors {
    public static final Color TRANSPARENT = new Color(0.0d, 0.0d, 0.0d, 0.0d, 8, null);
    public static final Color AMBER = new Color(0.8d, 0.8d, 0.0d, 0.0d, 8, null);
    public static final Color TEAL = new Color(0.0d, 0.53d, 0.67d, 0.0d, 8, null);
    public static final Color GREEN = new Color(0.0d, 0.8d, 0.0d, 0.0d, 8, null);
    public static final Color WHITE = Color.Companion.getWhite();
    public static final Color BLUE = new Color(0.2d, 0.4d, 1.0d, 0.0d, 8, null);
    public static final Color RED = new Color(0.85d, 0.1d, 0.1d, 0.0d, 8, null);
    public static final Color MAGENTA = new Color(1.0d, 0.0d, 1.0d, 0.0d, 8, null);
    public static final Color PINK = new Color(1.0d, 0.0d, 0.5d, 0.0d, 8, null);
    // Read by StadiumExpansionView, set nowhere: the palette's teal, a grey and its amber.
    public static final Color accent = TEAL;
    public static final Color muted = new Color(0.55d, 0.55d, 0.55d, 0.0d, 8, null);
    public static final Color paperYellow = AMBER;

    // Formats a number with "." between groups of three digits.
    public static final String formatThousands(int value) {
        // The sign is recorded first and the value negated, so the grouping loop works on the
        // magnitude. Zero is returned directly because the loop would produce no groups for it.
        int negative;
        if (value < 0) {
            negative = 1;
        } else {
            negative = 0;
        }
        if (negative != 0) {
            value = -value;
        }
        if (value == 0) {
            return "0";
        }
        Array array = ArrayKt.arrayOf(new String[0]);
        // Groups are peeled from the low end with % 1000 and / 1000, and each is inserted at the
        // front. So 1234567 yields 567, then 234, then 1, and the array reads 1, 234, 567, joined
        // as 1.234.567.
        while (value > 0) {
            int group = value % 1000;
            value /= 1000;
            // Only a group with more digits still to its left is padded, so the leading group
            // keeps its natural width, as in 1 rather than 001.
            if (value > 0) {
                String padded;
                // inner groups are padded to three digits
                for (padded = StringKt.String(Integer.valueOf(group)); StringKt.getCount(padded) < 3; padded = androidx.compose.material.icons.filled.a.j("0",
                        padded)) {}
                array.insert(padded, 0);
                continue;
            }
            array.insert(StringKt.String(Integer.valueOf(group)), 0);
        }
        String joined = CollectionsKt.joined(array, ".");
        return negative != 0 ? androidx.compose.material.icons.filled.a.j("-", joined) : joined;
    }

    public static final Color colorForCode(Integer code) {
        // Codes 1 to 7 each have their own color, and any other value, including 0 and negatives,
        // falls back to white. A null code throws NullPointerException when the switch unboxes it.
        switch (code) {
            case 1:
                return Color.Companion.getRed();
            case 2:
                return new Color(0.1d, 0.2d, 0.9d, 0.0d, 8, null);
            case 3:
                return new Color(0.0d, 0.7d, 0.1d, 0.0d, 8, null);
            case 4:
                return Color.Companion.getYellow();
            case 5:
                return new Color(0.15d, 0.15d, 0.15d, 0.0d, 8, null);
            case 6:
                return Color.Companion.getOrange();
            case 7:
                return new Color(0.5d, 0.0d, 0.5d, 0.0d, 8, null);
            default:
                return Color.Companion.getWhite();
        }
    }
}
