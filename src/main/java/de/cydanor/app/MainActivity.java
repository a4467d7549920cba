/*
 * Sets up the activity's system bars and screen content when it is created. It builds status and
 * navigation bar styles, picks an edge-to-edge implementation for the API level, and keeps the
 * bars updated through a hidden observer view on the decor. It also reads an optional join code
 * from the launching intent and passes it into the screen content. The bar work runs before the
 * content is set, and the join code must be read before the content object is built.
 */
package de.cydanor.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ClassifierPass;
import unnamed.ComposeHost;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.LifecycleOwnerLookup;
import unnamed.PaintStyle;
import unnamed.SavedStateOwnerLookup;
import unnamed.ScreenContent;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarObserverView;
import unnamed.SystemBarUpdater;
import unnamed.ViewModelOwnerLookup;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style passes 0 for both colours, while the navigation bar style uses the
        // shared light and dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, new ClassifierPass((byte) 16));
        BarStyle navigationBarStyle = new BarStyle(SystemBarDefaults.lightScrim, SystemBarDefaults.darkScrim, new ClassifierPass((byte) 16));
        View decorView = getWindow().getDecorView();
        // Pick the system bar implementation for this API level once and cache it
        EdgeToEdgeImpl impl = SystemBarDefaults.cachedImpl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            SystemBarDefaults.cachedImpl = impl;
        }
        SystemBarUpdater updater = new SystemBarUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Attach the observer view only if the decor view doesn't have one yet
        boolean attached = false;
        // A null child throws IndexOutOfBoundsException instead of being skipped.
        for (int i = 0; i < decorGroup.getChildCount(); i++) {
            View child = decorGroup.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            Context context = decorGroup.getContext();
            View observer = new SystemBarObserverView(updater, context);
            // The loop above looks for a child tagged with an EdgeToEdgeImpl, so this tag is how a
            // later onCreate on the same decor finds this observer and avoids adding a second one.
            observer.setTag(impl);
            // Gone and not drawing, it takes no space and paints nothing, and serves only to hold
            // the updater.
            observer.setVisibility(View.GONE);
            observer.setWillNotDraw(true);
            decorGroup.addView(observer);
        }
        // Applies the bar styles right away, without waiting for the observer.
        updater.run();
        Window window = getWindow();
        impl.adjustWindow(window);
        String join = null;
        Intent intent = getIntent();
        if (intent != null) {
            Uri link = intent.getData();
            if (link != null) {
                Uri uri = ("scorebook".equals(link.getScheme()) || "cydanor".equals(link.getScheme())) && "join".equals(link.getHost()) ? link : null;
                if (uri != null) {
                    join = uri.getQueryParameter("code");
                }
            }
        }
        PaintStyle content = new PaintStyle(2062887161, true, new ScreenContent(join, (byte) 1));
        // Reuse an existing compose host if the content view already has one
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost host = existing instanceof ComposeHost ? (ComposeHost) existing : null;
        // A reused host returns early, so the owner tags and setContentView below are skipped.
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(content);
            return;
        }
        host = new ComposeHost(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View decor = getWindow().getDecorView();
        // Each owner tag is set on the decor only when the lookup finds none, so an owner that is
        // already there is not replaced.
        if (LifecycleOwnerLookup.find(decor) == null) {
            decor.setTag(2131230935, this);
        }
        if (SavedStateOwnerLookup.find(decor) == null) {
            decor.setTag(2131230938, this);
        }
        if (ViewModelOwnerLookup.find(decor) == null) {
            decor.setTag(2131230939, this);
        }
        setContentView(host, ContentDefaults.defaultParams);
    }
}
