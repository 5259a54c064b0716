/*
 * Produces one of several values chosen by index. Indices 0 to 3 wrap TributeScreenSection
 * variants 12 to 15 in a ComposeBuilder, and 4 builds a descriptor named "kotlin.Unit". Indices 5
 * to 8, and every other index, return static b fields of kotlinx.serialization.json classes. The
 * index is fixed at construction, so one instance always returns the same kind of value.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import skip.ui.ComposeBuilder;

public final class SerialDescriptorFactory implements Function0 {

    // Selects which value invoke() produces.
    public final int index;

    /**
     * The source argument is ignored; this constructor always selects index 4.
     */
    public SerialDescriptorFactory(androidx.navigation3.runtime.serialization.b source) {
        this.index = 4;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new TributeScreenSection(12));
            case 1:
                return new ComposeBuilder(new TributeScreenSection(13));
            case 2:
                return new ComposeBuilder(new TributeScreenSection(14));
            case 3:
                return new ComposeBuilder(new TributeScreenSection(15));
            case 4:
                // Builds the serial descriptor for kotlin.Unit.
                kotlinx.serialization.descriptors.h kind = kotlinx.serialization.descriptors.h.f;
                String serialName = "kotlin.Unit";
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // Stays null unless the name is non-blank and kind is not h.c; only then is it
                // assigned.
                kotlinx.serialization.descriptors.e descriptor = null;
                if (!StringsKt.isBlank(serialName)) {
                    if (kind != kotlinx.serialization.descriptors.h.c) {
                        kotlinx.serialization.descriptors.a classSerialDescriptorBuilder = new kotlinx.serialization.descriptors.a(serialName);
                        // The element count passed in is the size of the builder's b list, read
                        // right after the builder is created from the name.
                        descriptor = new kotlinx.serialization.descriptors.e(serialName, kind, classSerialDescriptorBuilder.b.size(), kotlin.collections.m.K0(typeParameters), classSerialDescriptorBuilder);
                    } else {
                        okhttp3.u.e("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    okhttp3.u.e("Blank serial names are prohibited");
                }
                return descriptor;
            case 5:
                return kotlinx.serialization.json.y.b;
            case 6:
                return kotlinx.serialization.json.t.b;
            case 7:
                return kotlinx.serialization.json.r.b_2;
            case 8:
                return kotlinx.serialization.json.w.b;
            // Any index outside 0 to 8, including negative ones, falls here.
            default:
                return kotlinx.serialization.json.f.b;
        }
    }

    public SerialDescriptorFactory(int kind) {
        this.index = kind;
    }
}
