package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** The view-model store owner a view tree has been given, or null. */
public final class ViewModelOwnerLookup {
    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
