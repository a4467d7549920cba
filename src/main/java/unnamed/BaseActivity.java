package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The app's activities are AndroidX ComponentActivities: lifecycle, view-model store and
 * saved-state owners for their Compose content.
 */
public class BaseActivity extends ComponentActivity {
}
