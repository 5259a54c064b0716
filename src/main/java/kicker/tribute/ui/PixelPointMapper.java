package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.GlobalsKt;
import skip.lib.NumbersKt;
import skip.lib.Tuple2;

public final class PixelPointMapper implements Function1 {
    public final double cellHeight;
    
    public final double baseY;
    
    public final double rows;
    
    public final double width;
    
    public final int columns;
    
    public PixelPointMapper(final double width, final int columns, final double baseY, final double cellHeight, final double rows) {
        this.width = width;
        this.columns = columns;
        this.baseY = baseY;
        this.cellHeight = cellHeight;
        this.rows = rows;
    }
    
    // Maps a (column, value) pair to a point: x spreads columns over the width after an 8 point inset,
    // y rises from baseY in steps of half a cell height per row.
    @Override
    public final Object invoke(final Object o) {
        final Tuple2 point = (Tuple2) o;
        final int intValue = ((Number) point.component1()).intValue();
        final int intValue2 = ((Number) point.component2()).intValue();
        // With width 100, columns 5 and column 2, x is 2*100/4+8 = 58, so the last column lands at
        // width+8. A single column divides by 1 and sits at the inset.
        final double n = NumbersKt.Double(Integer.valueOf(intValue)) * this.width / NumbersKt.Double(GlobalsKt.max(Integer.valueOf(1), Integer.valueOf(this.columns - 1))) + 8.0;
        // With rows 4, cellHeight 20 and value 2, the rise is 2/4*10 = 5.
        final double n2 = NumbersKt.Double(Integer.valueOf(intValue2)) / this.rows * (this.cellHeight / 2.0);
        return new CGPoint(n, this.baseY - n2);
    }
}
