/*
 * Reacts to a focus change of a text field. When the focus flag in state differs from the incoming
 * focus value, it records the new value. It then calls u0.w with the input session, offset
 * mapping, undo manager and legacy input, or calls u0.n, depending on the focus, enabled and
 * read-only flags. On gaining focus with a layout result it launches a coroutine in scope that
 * carries the bring-into-view requester. On losing focus it clears the selection manager through
 * g(null).
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class b0 implements Function1 {
    public final z0 state;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.input.c0 inputSession;
    public final androidx.compose.ui.text.input.a0 offsetMapping;
    public final androidx.compose.ui.text.input.m undoManager;
    public final androidx.compose.ui.text.input.t legacyTextInput;
    public final androidx.compose.foundation.text.selection.y0 selectionManager;
    public final kotlinx.coroutines.a0 scope;
    public final androidx.compose.foundation.relocation.c bringIntoViewRequester;

    public b0(final z0 state, final boolean enabled, final boolean readOnly, final androidx.compose.ui.text.input.c0 inputSession, final androidx.compose.ui.text.input.a0 offsetMapping, final androidx.compose.ui.text.input.m undoManager, final androidx.compose.ui.text.input.t legacyTextInput, final androidx.compose.foundation.text.selection.y0 selectionManager, final kotlinx.coroutines.a0 scope, final androidx.compose.foundation.relocation.c bringIntoViewRequester) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputSession = inputSession;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.legacyTextInput = legacyTextInput;
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.compose.ui.focus.a0 focusState = (androidx.compose.ui.focus.a0)o;
        final boolean wasFocused = this.state.b();
        final androidx.compose.ui.focus.b0 focusStateImpl = (androidx.compose.ui.focus.b0)focusState;
        final boolean isFocused = focusStateImpl.b();
        final kotlin.d0 unit = kotlin.d0.a;
        // Returning early when the focus flag already matches keeps a repeated focus event from
        // re-running the session calls below.
        if (wasFocused == isFocused) {
            return unit;
        }
        final boolean focused = focusStateImpl.b();
        this.state.f.setValue(focused);
        // state.b() is read after the write above, so the check sees the new focus value; a
        // focused but disabled or read-only field takes the u0.n branch.
        if (this.state.b() && this.enabled && !this.readOnly) {
            u0.w(this.inputSession, this.state, this.offsetMapping, this.undoManager, this.legacyTextInput);
        }
        else {
            u0.n(this.state);
        }
        if (focusStateImpl.b()) {
            final y1 layoutResult = this.state.d();
            // Without a layout result no coroutine is launched for this focus gain, and nothing
            // retries it later in this method.
            if (layoutResult != null) {
                kotlinx.coroutines.c0.z(this.scope, null, null, new androidx.compose.animation.core.d1(this.bringIntoViewRequester, this.offsetMapping, this.state, layoutResult, this.legacyTextInput, null, 4), 3);
            }
        }
        if (!focusStateImpl.b()) {
            this.selectionManager.g(null);
        }
        return unit;
    }
}
