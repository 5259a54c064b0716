/*
 * Delays building a label view: invoke wraps a ContractExtendedState carrying the stored text and
 * enabled flag in a ComposeBuilder. The kind selects the last argument, and the mapping is not one
 * to one: kinds 0 to 8 give 0, 4, 1, 3, 2, 5, 8, 6 and 7, kind 9 gives 9, and any other kind gives
 * 10.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LabelBuilder implements Function0 {
    public final int kind;
    public final String text;
    public final boolean enabled;

    /**
     * This two-argument form always sets kind 9.
     */
    public LabelBuilder(boolean enabled, String text) {
        this.kind = 9;
        this.enabled = enabled;
        this.text = text;
    }

    /**
     * General form. A kind outside 0 to 9 falls to the default branch and yields 10, so for
     * example kind 12 builds the same label as kind 10.
     */
    public LabelBuilder(String text, boolean enabled, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        String text = this.text;

        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 0)));
        }
        case 1: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 4)));
        }
        case 2: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 1)));
        }
        case 3: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 3)));
        }
        case 4: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 2)));
        }
        case 5: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 5)));
        }
        case 6: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 8)));
        }
        case 7: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 6)));
        }
        case 8: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 7)));
        }
        case 9: {
            // Only this branch uses the ContractExtendedState constructor that takes enabled
            // before text.
            return (Object)(new ComposeBuilder(new ContractExtendedState(enabled, text, 9)));
        }
        default: {
            return (Object)(new ComposeBuilder(new ContractExtendedState(text, enabled, 10)));
        }
        }
    }
}
