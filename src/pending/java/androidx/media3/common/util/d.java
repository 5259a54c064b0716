/*
 * Static helpers that bundle short, repeated call sequences: string concatenation, paired HashMap
 * puts, integer size sums, Compose view building, SVG unit and attribute lookups, and closing or
 * shutting down a resource. The methods share no state. Each one works only on its arguments, so
 * they can be called in any order.
 */
package androidx.media3.common.util;

import android.net.Uri;

import com.caverock.androidsvg.f2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

import skip.lib.CGRect;
import skip.ui.ComposeContext;
import skip.ui.Path;
import skip.ui.Rectangle;
import skip.ui.Text;
import skip.ui.View;

public abstract class d {

    // Closes an AutoCloseable, or shuts down an executor (other than the common pool) and waits for it to terminate.
    public static void s(okhttp3.f0 closeable) {
        // The try wraps everything so that any checked exception from close() or from the calls
        // below leaves through rethrow$ unchanged, without being declared.
        try {
            if (closeable instanceof AutoCloseable) {
                ((AutoCloseable) closeable).close();
                return;
            }
            // This is reached only when the argument is not AutoCloseable. The Object cast lets
            // the instanceof test compile against the parameter type.
            if ((Object) closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) (Object) closeable;
                // The common pool is shared across the process, so it is returned untouched and
                // never shut down.
                if (executor == ForkJoinPool.commonPool()) return;
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    // The wait repeats in one-day steps until termination is reported. If tasks
                    // never finish, this loop never ends.
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Only the first interrupt triggers shutdownNow. Later interrupts just
                            // keep waiting, because the forced shutdown has already been
                            // requested.
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // This restores the interrupt status that the catch swallowed, so the caller
                    // can still see the interruption.
                    if (interrupted) Thread.currentThread().interrupt();
                }
                return;
            }
            okhttp3.u.a();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void q(String prefix, String suffix, String tag) {
        // The text is prefix followed by suffix, and tag is passed as the first argument.
        a.t(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void r(HashMap map, String key, Integer intValue, int intValue2, String key2) {
        // The first value is stored as given and may be null. The second is boxed from an int.
        map.put(key, intValue);
        map.put(key2, Integer.valueOf(intValue2));
    }

    public static int a(int tag, int a, int b) {
        // The result is the value com.google.protobuf.j.h gives for tag, plus a and b. For
        // example, if that value is 1 and a=3, b=4, the result is 8.
        return com.google.protobuf.j.h(tag) + a + b;
    }

    public static int b(int tag, int a, int b, int c) {
        return com.google.protobuf.j.i(tag) + a + b + c;
    }

    public static Object d(HashMap map, Uri cgUri, Uri mappedUrl) {
        // The check is made on cgUri, while the value is read under mappedUrl. The result is
        // therefore null when mappedUrl has no entry.
        androidx.compose.ui.text.font.h.y(map.containsKey(cgUri));
        return map.get(mappedUrl);
    }

    public static String e(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String f(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void n(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
    }

    public static HashMap g(Class cls, com.google.firebase.encoders.proto.a value) {
        // This returns a new mutable map holding exactly one entry.
        HashMap map = new HashMap();
        map.put(cls, value);
        return map;
    }

    public static Rectangle k(View v, ComposeContext context, androidx.compose.runtime.Composer composer, int i) {
        v.Compose(context, composer, i);
        // v is composed first. The returned Rectangle is a fresh one that does not depend on v.
        return new Rectangle();
    }

    public static Text l(androidx.compose.runtime.Composer composer, int i, String str) {
        composer.startReplaceGroup(i);
        return new Text(str);
    }

    public static View m(int i, Text text, double d) {
        // i is boxed for lineLimit, and the result is whatever minimumScaleFactor returns.
        return text.lineLimit(Integer.valueOf(i)).minimumScaleFactor(d);
    }

    public static int c(Attributes attributes, int index) {
        // The lookup uses the attribute's local name, not its qualified name. The result is the
        // zero-based ordinal of what f2.a returns.
        return f2.a(attributes.getLocalName(index)).ordinal();
    }

    public static void t(String a, String b, String c) {
        // The getClass calls act as null checks in the order a, b, c. The first null argument
        // throws NullPointerException.
        a.getClass();
        b.getClass();
        c.getClass();
    }

    public static Path i(CGRect rect) {
        // rect is only null-checked. The returned Path is always new and empty.
        rect.getClass();
        return new Path();
    }

    public static Map h(HashMap map) {
        // The map is copied before wrapping, so later changes to the argument do not show through
        // the returned map.
        return Collections.unmodifiableMap(new HashMap((Map) map));
    }

    public static Rectangle j(androidx.compose.runtime.Composer composer, int i) {
        composer.startReplaceGroup(i);
        return new Rectangle();
    }

    public static void o(androidx.compose.runtime.Composer composer, boolean z, boolean z2, boolean z3) {
        composer.r(z);
        composer.r(z2);
        composer.r(z3);
    }

    // Maps an SVG unit name to its 1-based ordinal.
    public static int u(String str) {
        if (str != null) {
            // Matching is exact and case-sensitive, so "PX" falls through. For example, "mm"
            // returns 6, and every listed name yields a value from 1 to 9.
            if (str.equals("px")) {
                return 1;
            }
            if (str.equals("em")) {
                return 2;
            }
            if (str.equals("ex")) {
                return 3;
            }
            if (str.equals("in")) {
                return 4;
            }
            if (str.equals("cm")) {
                return 5;
            }
            if (str.equals("mm")) {
                return 6;
            }
            if (str.equals("pt")) {
                return 7;
            }
            if (str.equals("pc")) {
                return 8;
            }
            if (str.equals("percent")) {
                return 9;
            }
            okhttp3.u.e("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
            // 0 is reached only if the preceding call returns normally.
            return 0;
        }
        com.google.firebase.messaging.o.k("Name is null");
        return 0;
    }

    public static void p(androidx.media3.common.o oVar, androidx.media3.extractor.h0 mapping) {
        mapping.b(new androidx.media3.common.p(oVar));
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T checks nothing, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write "throw rethrow$(t)".
        throw (T) thrown;
    }
}
