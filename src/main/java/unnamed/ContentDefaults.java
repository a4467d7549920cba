package unnamed;

import android.view.ViewGroup;

/** The layout parameters the activity's Compose root is added with. */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
