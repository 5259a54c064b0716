/*
 * Two composables for selection handles. SelectionHandle sizes its modifier to HANDLE_WIDTH by 25
 * and draws through class c branch 0, using a color read from the composer. AnchoredHandle
 * remembers a semantics block tied to the offset provider and passes it, along with size, into
 * coil3.svg.internal.a.b. Both register a restart lambda with their arguments on the current
 * scope.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public abstract class d {
    public static final float HANDLE_WIDTH;

    static {
        // Evaluates to 50 / 2.4142137, roughly 20.71.
        HANDLE_WIDTH = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void AnchoredHandle(final androidx.compose.foundation.text.selection.n offsetProvider, final androidx.compose.ui.r modifier, long size, final androidx.compose.runtime.Composer composer, final int changed) {
        final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        composerImpl.i0(1776202187);
        // Each parameter gets a bit pair: 4 means the offset provider changed and 2 unchanged, 32
        // or 16 likewise for modifier, and 0x80 is set for size without any comparison.
        final int dirty = (composerImpl.changed(offsetProvider) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | 0x80;
        // Skipping needs the masked bits to equal 146, which is 0x80 | 0x10 | 0x2, so both
        // provider and modifier must be reported unchanged.
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.c0();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.a0();
                flags = dirty & ~0x380;
            }
            else {
                flags = dirty & ~0x380;
                // Except on the path above, size is replaced here by the constant
                // 9205357640488583168L before it is used.
                size = 9205357640488583168L;
            }
            composerImpl.s();
            final int providerFlags = flags & 0xe;
            // remembered semantics block, rebuilt when the offset provider changed
            Object semantics = composerImpl.rememberedValue();
            // A new r1 is remembered on the first composition or when the provider bit is 4;
            // otherwise the earlier block is reused.
            if (providerFlags == 4 || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new androidx.compose.animation.core.r1(offsetProvider, 13);
                composerImpl.updateRememberedValue(semantics);
            }
            final androidx.compose.ui.r semanticsModifier = androidx.compose.ui.semantics.p.c(modifier, false, (Function1)semantics);
            coil3.svg.internal.a.b(offsetProvider, androidx.compose.ui.b.b, androidx.compose.runtime.internal.u.d(-1653527038, new a(size, semanticsModifier), composerImpl), composerImpl, providerFlags | 0x1b0);
        }
        else {
            composerImpl.a0();
        }
        final androidx.compose.runtime.s1 scope = composerImpl.w();
        if (scope != null) {
            // The restart lambda captures size as chosen above, together with provider, modifier
            // and changed.
            scope.d = new b(offsetProvider, modifier, size, changed);
        }
    }

    public static final void SelectionHandle(androidx.compose.ui.r modifier, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        composerImpl.i0(694251107);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            // 0x6 makes dirty & 3 equal 2, so with the default modifier that parameter never
            // forces the body to run.
            dirty = changed | 0x6;
        }
        else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        if (composerImpl.X(dirty & 1, (dirty & 0x3) != 0x2)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.o.b;
            }
            final androidx.compose.ui.r sized = androidx.compose.foundation.layout.z1.q(modifier, HANDLE_WIDTH, 25.0f);
            final long handleColor = ((androidx.compose.foundation.text.selection.f1)composerImpl.k(androidx.compose.foundation.text.selection.g1.a)).a;
            androidx.compose.foundation.layout.c.e(composerImpl, androidx.compose.ui.draw.i.f(sized, new c(handleColor, 0)));
        }
        else {
            composerImpl.a0();
        }
        final androidx.compose.runtime.s1 scope = composerImpl.w();
        if (scope != null) {
            // Registers a restart with the current modifier, changed and defaults, so a
            // recomposition calls this function again with them.
            scope.d = new androidx.compose.foundation.lazy.m(modifier, changed, defaults);
        }
    }
}
