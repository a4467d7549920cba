package unnamed;

import de.cydanor.app.data.Member;

import kotlin.Unit;

/**
 * A member's card on the dashboard: name and role; for an organizer looking at another member, a
 * button that changes the role and one that asks to remove the member.
 */
public final class MemberLambda implements s11 {
    public final Member member;
    public final boolean isOrganizer;
    public final TransferState state;
    public final SessionViewModel viewModel;
    public final rw1 action;

    public MemberLambda(Member member, boolean isOrganizer, TransferState state, SessionViewModel viewModel, rw1 action) {
        this.member = member;
        this.isOrganizer = isOrganizer;
        this.state = state;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changed;
        if (c.R(flags & 1, (flags & 0x11) != 16)) {
            ScreenPartsKt.MemberCard(member, isOrganizer, state, viewModel, action, c.real, 0);
            c.sync();
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
