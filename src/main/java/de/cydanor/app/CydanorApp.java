package de.cydanor.app;

import android.app.Application;

import androidx.work.Configuration;

import de.cydanor.app.data.Repository;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.CoroutineScopeProvider;

public final class CydanorApp extends Application implements Configuration.Provider {
    /**
     * Application has one instance per process, so this holder is shared app-wide.
     */
    public final Lazy<Repository> component = LazyKt.lazy(new CoroutineScopeProvider(this, (byte) 8));

    /**
     * WorkManager starts on first use with this configuration, as no merged manifest registers its
     * initializer.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
