/*
 * Builds a SessionHost from an id, a width, a map and functions. Both default methods end in
 * create, with null as the fourth argument.
 */
package unnamed;

import java.util.Map;

public interface ResultFactory extends LayoutContext {

    default SessionHost createDefault(int screenId, int width, Map values, UnaryFunction userEventsIntent) {
        return create(screenId, width, values, null, userEventsIntent);
    }

    /** createDefault under the name DialogButtonRenderer's measure block calls. */
    default SessionHost loadResult(int width, int height, Map alignmentLines, UnaryFunction placement) {
        return createDefault(width, height, alignmentLines, placement);
    }

    SessionHost create(int screenId, int width, Map values, UnaryFunction income, UnaryFunction expenses);
}
