/*
 * Maps a value through a piecewise-linear curve given by matching inputs and outputs, mirrored for
 * negative values. Exact matches return the output, values below the first input interpolate from
 * (0, 0), and values past the last input scale with the last point's slope from the origin.
 */
package unnamed;

import java.util.Arrays;

public abstract class CurveInterpolator {
    public static float interpolate(float value, float[] inputs, float[] outputs) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        // binarySearch needs inputs sorted ascending; a miss returns -(insertion point) - 1, which
        // the next step undoes. Example: inputs {1, 2}, outputs {10, 30}, value -1.5 gives
        // insertion point 1, segment [1, 2], fraction 0.5 and result -20.
        int index = Arrays.binarySearch(inputs, magnitude);
        if (index >= 0)
            return sign * outputs[index];

        index = -(index + 1);
        if (index - 1 >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            // Guards the division. Example: with inputs {1, 2} and outputs {10, 30}, the value 4
            // gives 4 * 15 = 60.
            if (lastInput == 0.0f) {
                return 0.0f;
            }
            return value * (lastOutput / lastInput);
        }

        float xStart;
        float yStart;
        float xEnd;
        float yEnd;

        if (index - 1 == -1) {
            xStart = 0;
            yStart = 0;
            xEnd = inputs[0];
            yEnd = outputs[0];
        } else {
            xStart = inputs[index - 1];
            xEnd = inputs[index];
            yStart = outputs[index - 1];
            yEnd = outputs[index];
        }

        float fraction = 0;
        if (xStart != xEnd) {
            fraction = ((magnitude - xStart) / (xEnd - xStart));
        }
        return (yStart + (yEnd - yStart) * Math.max(0.0f, Math.min(1.0f, fraction))) * sign;
    }

}
