package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** The lifecycle owner a view tree has been given, or null. */
public final class LifecycleOwnerLookup {
    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
