/*
 * Acts as a no-argument supplier whose result selector chooses. Selectors 0 to 2 call
 * TransferEngine and TransferMarketEngine companions and 3 yields 0. Selectors 4 to 20 wrap a
 * ReplayHostView, and 21 to 28 a TributeLabels, in a new ComposeBuilder. Any other selector builds
 * a serial descriptor named "kotlin.Unit". The UI cases create fresh objects on every invoke, so
 * two calls never share a builder.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplayHostView;
import kicker.tribute.ui.GameRepository;
import kicker.tribute.ui.GameRepository.Companion;
import kicker.tribute.ui.TributeLabels;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import skip.ui.ComposeBuilder;

public final class ComposeBuilderSupplier implements Function0 {
    /**
     * Picks the branch in invoke. Values from 29 up, and negatives, all fall to the descriptor
     * branch.
     */
    public final int selector;

    public ComposeBuilderSupplier(int i) {
        this.selector = i;
    }

    /**
     * Ignores its argument and fixes selector at 29, which lands in the descriptor branch.
     */
    public ComposeBuilderSupplier(androidx.navigation3.runtime.serialization.b bVar) {
        this(29);
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> TransferEngine.Companion.w();
            case 1 -> TransferEngine.Companion.A();
            case 2 -> TransferMarketEngine.Companion.l();
            case 3 -> {
                GameRepository.Companion gameRepositoryCompanion = GameRepository.companion;
                yield 0;
            }
            // Selector numbers and ReplayHostView arguments differ and skip values: selector 4
            // passes 3, 8 passes 13 and 20 passes 29. Keep these pairs as listed when adding a
            // case.
            case 4 -> new ComposeBuilder(new ReplayHostView(3));
            case 5 -> new ComposeBuilder(new ReplayHostView(5));
            case 6 -> new ComposeBuilder(new ReplayHostView(6));
            case 7 -> new ComposeBuilder(new ReplayHostView(7));
            case 8 -> new ComposeBuilder(new ReplayHostView(13));
            case 9 -> new ComposeBuilder(new ReplayHostView(14));
            case 10 -> new ComposeBuilder(new ReplayHostView(15));
            case 11 -> new ComposeBuilder(new ReplayHostView(16));
            case 12 -> new ComposeBuilder(new ReplayHostView(17));
            case 13 -> new ComposeBuilder(new ReplayHostView(18));
            case 14 -> new ComposeBuilder(new ReplayHostView(20));
            case 15 -> new ComposeBuilder(new ReplayHostView(21));
            case 16 -> new ComposeBuilder(new ReplayHostView(22));
            case 17 -> new ComposeBuilder(new ReplayHostView(25));
            case 18 -> new ComposeBuilder(new ReplayHostView(27));
            case 19 -> new ComposeBuilder(new ReplayHostView(28));
            case 20 -> new ComposeBuilder(new ReplayHostView(29));
            // TributeLabels arguments skip 1: selector 21 passes 0, 22 passes 2, and so on up to
            // 28 passing 8.
            case 21 -> new ComposeBuilder(new TributeLabels(0));
            case 22 -> new ComposeBuilder(new TributeLabels(2));
            case 23 -> new ComposeBuilder(new TributeLabels(3));
            case 24 -> new ComposeBuilder(new TributeLabels(4));
            case 25 -> new ComposeBuilder(new TributeLabels(5));
            case 26 -> new ComposeBuilder(new TributeLabels(6));
            case 27 -> new ComposeBuilder(new TributeLabels(7));
            case 28 -> new ComposeBuilder(new TributeLabels(8));
            default -> {
                // Builds the serial descriptor for kotlin.Unit
                kotlinx.serialization.descriptors.h kind = kotlinx.serialization.descriptors.h.f;
                // There are no type parameters, so the descriptor gets an empty array.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                boolean blankName = kotlin.text.l.N0("kotlin.Unit");
                kotlinx.serialization.descriptors.e descriptor = null;
                // Only a name that kotlin.text.l.N0 does not flag, with a kind other than h.c,
                // reaches the builder. Otherwise the message goes to okhttp3.u.e, and descriptor
                // stays null if that call returns.
                if (!blankName) {
                    if (kind != kotlinx.serialization.descriptors.h.c) {
                        kotlinx.serialization.descriptors.a builder = new kotlinx.serialization.descriptors.a("kotlin.Unit");
                        // The element count comes from the size of builder.b, read right after the
                        // builder is created.
                        descriptor = new kotlinx.serialization.descriptors.e("kotlin.Unit", kind, builder.b.size(),
                                kotlin.collections.m.K0(typeParameters), builder);
                    } else {
                        okhttp3.u.e("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    okhttp3.u.e("Blank serial names are prohibited");
                }
                yield descriptor;
            }
        };
    }
}
