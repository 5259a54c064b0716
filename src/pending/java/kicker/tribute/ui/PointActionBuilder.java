/*
 * Produces PointActionContent for a RecapHolder and a position, with page selecting one of six
 * variants. The two constructors differ only in parameter order and set the same fields.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PointActionBuilder implements Function0 {
    public final int page;
    public final double position;
    public final RecapHolder vm;

    public PointActionBuilder(double position, RecapHolder vm, int page) {
        this.page = page;
        this.position = position;
        this.vm = vm;
    }

    public PointActionBuilder(RecapHolder vm, double position, int page) {
        this.page = page;
        this.vm = vm;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int i = this.page;
        RecapHolder vm = this.vm;
        double x = this.position;
        // Page 0 maps to variant 1, page 1 to 4, page 2 to 2, page 3 to 3, page 4 to 5, and any
        // other page to 0; page 1 and the default use the constructor that takes the position
        // first.
        switch (i) {
            case 0:
                return new ComposeBuilder(new PointActionContent(vm, x, 1));
            case 1:
                return new ComposeBuilder(new PointActionContent(x, vm, 4));
            case 2:
                return new ComposeBuilder(new PointActionContent(vm, x, 2));
            case 3:
                return new ComposeBuilder(new PointActionContent(vm, x, 3));
            case 4:
                return new ComposeBuilder(new PointActionContent(vm, x, 5));
            default:
                return new ComposeBuilder(new PointActionContent(x, vm, 0));
        }
    }
}
