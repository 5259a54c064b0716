/*
 * Binds four doubles and a selector into a Function1 that maps an integer index to a chart point.
 * Selector 0 calls CapitalChart.capitalPointAt and any other selector calls
 * PlacementChart.placementPointAt, with the four values passed in constructor order.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

public final class DoubleChartDispatch implements Function1 {
    public final double valueOne;
    public final double valueTwo;
    public final double valueThree;
    public final double valueFour;
    public final int selector;

    public DoubleChartDispatch(double valueOne, double valueTwo, double valueThree, double valueFour, int selector) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        // The argument is unboxed here before the switch, so a null index throws
        // NullPointerException whichever chart is selected.
        int index = (Integer) arg;
        switch (selector) {
            case 0:
                return CapitalChart.capitalPointAt(valueOne, valueTwo, valueThree, valueFour, index);
            default:
                return PlacementChart.placementPointAt(valueOne, valueTwo, valueThree, valueFour, index);
        }
    }
}
