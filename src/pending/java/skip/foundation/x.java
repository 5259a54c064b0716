/*
 * Gathers thirty stateless one-argument callbacks into one Kotlin Function1 class whose only state
 * is the constructor's selector. Each invoke casts the argument to the type its case expects and
 * returns what the target helper gives back. The targets span JSON decoding, bundles, calendars,
 * character sets, digests, file manager and process activity options, HTTP responses, errors,
 * markdown nodes and operation queues.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class x implements Function1 {
    /**
     * Read on every call and never changed. Values 0 to 28 name listed cases, and any other int,
     * negatives included, takes the default.
     */
    public final int a;

    public x(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return JSONFuture.RefArray.b((JSONFuture) obj);
            case 1:
                return JSONFuture.RefObject.a((JSONFuture) obj);
            case 2:
                return JSONKeyedDecodingContainer.a((String) obj);
            case 3:
                // Cases 3 to 6 all take a String and differ only in which Bundle helper runs, so
                // swapping their numbers changes behaviour without any type error.
                return Bundle.k((String) obj);
            case 4:
                return Bundle.n((String) obj);
            case 5:
                return Bundle.e((String) obj);
            case 6:
                return Bundle.q((String) obj);
            case 7:
                return Bundle.b((URL) obj);
            case 8:
                return Calendar.i((String) obj);
            case 9:
                return Calendar.t((String) obj);
            case 10:
                return Calendar.h((String) obj);
            case 11:
                return Calendar.r((String) obj);
            case 12:
                return CharacterSet.Companion.a((CharacterSet) obj);
            case 13:
                // The only case that expects a Byte; for example new x(13).invoke(b) calls
                // DigestKt.a with b cast to Byte.
                return DigestKt.a((Byte) obj);
            case 14:
                // Cases 14 to 18 send the same options type to five different companion helpers:
                // d, e, c, b and a, in selector order.
                return ((FileManager.DirectoryEnumerationOptions.Companion) null)
                        .d((FileManager.DirectoryEnumerationOptions) obj);
            case 15:
                return ((FileManager.DirectoryEnumerationOptions.Companion) null)
                        .e((FileManager.DirectoryEnumerationOptions) obj);
            case 16:
                return ((FileManager.DirectoryEnumerationOptions.Companion) null)
                        .c((FileManager.DirectoryEnumerationOptions) obj);
            case 17:
                return ((FileManager.DirectoryEnumerationOptions.Companion) null)
                        .b((FileManager.DirectoryEnumerationOptions) obj);
            case 18:
                return ((FileManager.DirectoryEnumerationOptions.Companion) null)
                        .a((FileManager.DirectoryEnumerationOptions) obj);
            case 19:
                return ((FileManager.ItemReplacementOptions.Companion) null).a((FileManager.ItemReplacementOptions) obj);
            case 20:
                return ((FileManager.ItemReplacementOptions.Companion) null).b((FileManager.ItemReplacementOptions) obj);
            case 21:
                return HTTPURLResponse.e((String) obj);
            case 22:
                return ((JSONDecoder.KeyDecodingStrategy.Companion) null).a((java.lang.Character) obj);
            case 23:
                return ((JSONDecoder.KeyDecodingStrategy.Companion) null).b((String) obj);
            case 24:
                return MarkdownNode.Companion.a((java.lang.Character) obj);
            case 25:
                return ((NSError.Companion) null).a((Dictionary) obj);
            case 26:
                // The argument here is itself a no-argument function, and it is passed to
                // OperationQueue.b without being called.
                return OperationQueue.b((Function0) obj);
            case 27:
                return ((ProcessInfo.ActivityOptions.Companion) null).c((ProcessInfo.ActivityOptions) obj);
            case 28:
                return ((ProcessInfo.ActivityOptions.Companion) null).h((ProcessInfo.ActivityOptions) obj);
            // Selector 29 and any out-of-range value land here.
            default:
                return ((ProcessInfo.ActivityOptions.Companion) null).j((ProcessInfo.ActivityOptions) obj);
        }
    }
}
