/*
 * Layout modifier node that enforces a minimum width and height, given in density-independent
 * units, where NaN means no minimum. The four intrinsic methods report the child's own intrinsic
 * size, raised to the rounded minimum when that is larger. The measure method raises the incoming
 * minimum width and height before measuring the child, then places the child at the child's own
 * size.
 */
package unnamed;

public final class MinimumSizeNode extends LayoutNode2 implements IntrinsicMeasurable {
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicHeight(Density density, Measurable measurable, int width) {
        int result = measurable.minIntrinsicHeight(width);
        // NaN minHeight means no minimum, so 0 is used and never raises the child's value; for
        // example, a child value of 30 against a rounded minimum of 40 yields 40.
        int max = !Float.isNaN(minHeight) ? density.roundToPx(minHeight) : 0;
        return result < max
                ? max
                : result;
    }

    @Override
    public final int maxIntrinsicWidth(Density density, Measurable measurable, int height) {
        int result = measurable.maxIntrinsicWidth(height);
        int max = !Float.isNaN(minWidth) ? density.roundToPx(minWidth) : 0;
        return result < max
                ? max
                : result;
    }

    @Override
    public final LayoutResult measure(ResultFactory resultFactory, Measurable measurable, long constraints) {
        int max;
        int min;
        int lo2;
        int hi2;
        if (!Float.isNaN(minWidth) && Constraints.minWidth(constraints) == 0) {
            int minimum = resultFactory.roundToPx(minWidth);
            max = Constraints.maxWidth(constraints);
            // Clamps the rounded minimum into [0, maxWidth]; for example, 48 dp at density 2 gives
            // 96 px, and against a max of 80 it becomes 80, so the child gets width bounds 80..80.
            if (minimum < 0) {
               minimum = 0;
            }
            if (minimum > max) {
               minimum = max;
            }
            lo2 = minimum;
        } else {
            lo2 = Constraints.minWidth(constraints);
        }

        int min2 = Constraints.maxWidth(constraints);
        if (!Float.isNaN(minHeight) && Constraints.minHeight(constraints) == 0) {
            min = resultFactory.roundToPx(minHeight);
            max = Constraints.maxHeight(constraints);
            if (min < 0) {
                min = 0;
            }
            // Same clamp as for width, so the new minimum height never exceeds the incoming
            // maximum height.
            if (min > max) {
                min = max;
            }
            hi2 = min;
        } else {
            hi2 = Constraints.minHeight(constraints);
        }

        int maximum = hi2;
        min = lo2;
        max = min2;
        hi2 = Constraints.maxHeight(constraints);
        // The child is measured with the raised minimums and the original maximums, and the layout
        // reports the child's measured size.
        Placement placement = measurable.measure(ConstraintsFactory.create(min, max, maximum, hi2));
        return resultFactory.createDefault(
                placement.width,
                placement.height,
                Maps.EMPTY,
                new PlaceAction(placement, (byte) 13));
    }

    @Override
    public final int minIntrinsicWidth(Density density, Measurable measurable, int height) {
        int result = measurable.minIntrinsicWidth(height);
        int max = !Float.isNaN(minWidth) ? density.roundToPx(minWidth) : 0;
        return result < max
                ? max
                : result;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, Measurable measurable, int width) {
        int result = measurable.maxIntrinsicHeight(width);
        int max = !Float.isNaN(minHeight) ? density.roundToPx(minHeight) : 0;
        return result < max
                ? max
                : result;
    }
}
