package unnamed;

import de.cydanor.app.data.Round;

import java.util.Comparator;

/** The order of the active game's round cards (tag 16): live rounds first, the sort keeps the rest in order. */
public final class CandidateKeySelector implements Comparator<Object> {
    public final byte tag;

    public CandidateKeySelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(key((Round) first), key((Round) second));
    }

    private static int key(Round round) {
        return "live".equals(round.getStatus()) ? 0 : 1;
    }
}
