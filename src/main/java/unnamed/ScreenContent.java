/*
 * Gets or creates the activity's SessionViewModel, remembers it in the composition and renders
 * GroupScreen with the join code, or skips to the group's end when the composer says not to
 * execute.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

/**
 * The activity's content (tag 1): the activity's SessionViewModel and GroupScreen, with the invite
 * code of a join link.
 */
public final class ScreenContent implements r11 {
    public final String joinCode;
    public final byte tag;

    public ScreenContent(String joinCode, byte tag) {
        this.joinCode = joinCode;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        // Bit 1 forces execution, and parametersChanged is false only when the low two bits equal
        // 2: flags 2 gives false, while 0 or 3 gives true.
        if (c.R(flags & 1, (flags & 3) != 2)) {
            Object viewModel = c.O();
            // p80.a marks an empty remembered slot, so the provider lookup runs only on first
            // composition.
            if (viewModel == p80.a) {
                // The context must also be a ViewModelStoreOwner, or the cast throws.
                Context context = (Context) c.j(k7.b);
                Application app = (Application) context.getApplicationContext();
                // The factory runs only when the store holds no SessionViewModel yet.
                viewModel = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new SessionViewModel(app);
                    }
                }).get(SessionViewModel.class);
                c.i0(viewModel);
            }
            AppScreensKt.GroupScreen((SessionViewModel) viewModel, joinCode, c, 0);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
