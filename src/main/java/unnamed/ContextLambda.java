package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Opens the app's download page in the browser: 1 from the release card ("Downloadseite öffnen",
 * where Android then asks to install), 2 from the profile ("Download & Updates").
 */
public final class ContextLambda implements b11 {
    public final Context context;
    public final byte tag;

    public ContextLambda(Context context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.example/download"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
