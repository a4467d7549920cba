package de.cydanor.app;

import android.app.Application;

import unnamed.CoroutineScopeProvider;
import unnamed.SynchronizedLazy;

public final class CydanorApp extends Application {
    /**
     * Application has one instance per process, so this holder is shared app-wide.
     */
    public final SynchronizedLazy component = new SynchronizedLazy(new CoroutineScopeProvider(this, (byte) 8));
}
