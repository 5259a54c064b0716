/*
 * Gathers thirty stateless one-argument callbacks behind one Kotlin Function1 class whose only
 * state is the selector given to the constructor. Each invoke casts its argument to the type its
 * case expects and returns the target's result unchanged. The targets cover process activity
 * options, property list serialization, string and character helpers, threads, time zones, URL and
 * URL components query items, URL session configuration, and the okhttp3 values handled by the
 * session task classes.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class e0 implements Function1 {
    /**
     * Fixed for the instance's life. Values 0 to 28 pick a listed case, and every other int,
     * negatives included, reaches the default.
     */
    public final int a;

    public e0(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return ((ProcessInfo.ActivityOptions.Companion) null).k((ProcessInfo.ActivityOptions) obj);
            case 1:
                return ((ProcessInfo.ActivityOptions.Companion) null).f((ProcessInfo.ActivityOptions) obj);
            case 2:
                return ((ProcessInfo.ActivityOptions.Companion) null).d((ProcessInfo.ActivityOptions) obj);
            case 3:
                return ((ProcessInfo.ActivityOptions.Companion) null).e((ProcessInfo.ActivityOptions) obj);
            case 4:
                return ((ProcessInfo.ActivityOptions.Companion) null).i((ProcessInfo.ActivityOptions) obj);
            case 5:
                return ((ProcessInfo.ActivityOptions.Companion) null).b((ProcessInfo.ActivityOptions) obj);
            case 6:
                return ((ProcessInfo.ActivityOptions.Companion) null).g((ProcessInfo.ActivityOptions) obj);
            case 7:
                return ((ProcessInfo.ActivityOptions.Companion) null).a((ProcessInfo.ActivityOptions) obj);
            case 8:
                // The only case that passes its argument on without a cast, so any object type
                // gets through to the helper.
                return ((PropertyListSerialization.Companion) null).a(obj);
            case 9:
                return StringKt.b((String) obj);
            case 10:
                return StringKt.c((java.lang.Character) obj);
            case 11:
                return StringKt.a((java.lang.Character) obj);
            case 12:
                return ((Thread.Companion) null).a((Thread) obj);
            case 13:
                return ((TimeZone.Companion) null).a((Dictionary) obj);
            case 14:
                return ((TimeZone.Companion) null).b((TimeZone) obj);
            case 15:
                return URL.b((URLQueryItem) obj);
            case 16:
                return URL.c((java.lang.Character) obj);
            case 17:
                return URL.a((java.lang.Character) obj);
            case 18:
                return URLComponents.d((URLQueryItem) obj);
            case 19:
                return URLComponents.e((String) obj);
            case 20:
                return URLComponents.a((URLQueryItem) obj);
            case 21:
                return URLSession.Companion.a((Dictionary) obj);
            case 22:
                // Cases 22 to 28 each take an okhttp3.y; for example an instance built with
                // selector 25 sends it to URLSessionTask.b.
                return URLSessionDataTask.y((okhttp3.y) obj);
            case 23:
                return URLSessionDownloadTask.q((okhttp3.y) obj);
            case 24:
                return URLSessionStreamTask.q((okhttp3.y) obj);
            case 25:
                return URLSessionTask.b((okhttp3.y) obj);
            case 26:
                return URLSessionTaskKt.b((okhttp3.y) obj);
            case 27:
                return URLSessionUploadTask.y((okhttp3.y) obj);
            case 28:
                return _URLSessionDataTask.u((okhttp3.y) obj);
            // Casts to URLSession.ResponseDisposition, so a default-case instance throws
            // ClassCastException for any other argument type.
            default:
                return _URLSessionDataTask.v((URLSession.ResponseDisposition) obj);
        }
    }
}
