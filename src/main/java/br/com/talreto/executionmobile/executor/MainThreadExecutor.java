/*
 * Posts each command to a main-Looper Handler, so commands run on the Android main thread in post
 * order, never inline.
 */
package br.com.talreto.executionmobile.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import javax.annotation.Nonnull;

class MainThreadExecutor implements Executor {

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@Nonnull Runnable command) {
        mainThreadHandler.post(command);
    }
}
