package unnamed;

import java.util.Map;

public interface ResultFactory extends LayoutContext {

    /**
     * Passes null for income and userEventsIntent as the expenses callback.
     */
    default SessionHost createDefault(int screenId, int width, Map values, UnaryFunction userEventsIntent) {
        return create(screenId, width, values, null, userEventsIntent);
    }

    SessionHost create(int screenId, int width, Map values, UnaryFunction income, UnaryFunction expenses);
}
