// androidx.compose.material.icons.filled.a is named by the project's lowered code and defined nowhere: written from
// those callers, the short string joins and the one linear step they share.
package androidx.compose.material.icons.filled;

public abstract class a {

    // (to - from) * t + base: a point `t` of the way along, or a scaled offset from an anchor.
    public static double a(double to, double from, double t, double base) {
        return (to - from) * t + base;
    }

    // A value followed by a text, e.g. 3 and " Wochen".
    public static String e(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String f(Object first, String middle, Object last) {
        return String.valueOf(first) + middle + last;
    }

    // The text, then the value in brackets: label, " (", value, ")".
    public static String g(Object value, String text, String open, String close) {
        return text + open + value + close;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String l(Object first, String middle, Object last) {
        return String.valueOf(first) + middle + last;
    }

    // The first five pieces of a longer text; the caller appends the rest.
    public static StringBuilder m(Object first, String second, Object third, String fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
