package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The new-round panel's onConfirm (tag 1): adds a round on the machine with the player queue and closes the panel. */
public final class PanelContent implements r11 {
    public final SessionViewModel viewModel;
    public final MutableState newRound;
    public final byte tag;

    public PanelContent(SessionViewModel viewModel, MutableState newRound, byte tag) {
        this.viewModel = viewModel;
        this.newRound = newRound;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object machineId, Object userIds) {
        viewModel.launchAction(new RoundUpdateAction(viewModel, ((Number) machineId).longValue(), userIds, null, (byte) 1));
        newRound.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
