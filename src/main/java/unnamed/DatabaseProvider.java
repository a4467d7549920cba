/*
 * Declares how a database is created from a context, a name and an installer host.
 */
package unnamed;

import android.content.Context;

public interface DatabaseProvider {
    InstallResult create(Context context, String name, InstallerHost host);
}
