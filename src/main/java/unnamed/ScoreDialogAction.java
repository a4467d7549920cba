package unnamed;

import androidx.compose.runtime.MutableState;

import de.cydanor.app.data.Score;

import kotlin.Unit;

/** A round card's score buttons: 0 opens the photo dialog, 1 the correction dialog of the score. */
public final class ScoreDialogAction implements b11 {
    public final Score score;
    public final MutableState state;
    public final byte tag;

    public ScoreDialogAction(Score score, MutableState state, byte tag) {
        this.score = score;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        // Both holders take the score: tag 0 is scorePreview, tag 1 scoreCorrection.
        state.setValue(score);
        return Unit.INSTANCE;
    }
}
