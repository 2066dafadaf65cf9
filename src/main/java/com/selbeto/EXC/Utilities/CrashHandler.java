/*
 * Routes uncaught throwables to one registered CrashListener. register gets a lazily created
 * singleton, and install stores the listener and then hooks two paths: the main thread's message
 * loop and the default handler for every other thread. Both paths read the same listener field,
 * and both do nothing while it is null.
 */
package com.selbeto.EXC.Utilities;

import android.os.Handler;
import android.os.Looper;

public class CrashHandler {
    private static CrashHandler instance;
    private CrashListener listener;
    private CrashHandler() {}

    private static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public interface CrashListener {
        void uncaughtException(Thread thread, Throwable throwable);
    }

    public static void register(CrashListener listener){
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.install(listener);
    }

    private void install(CrashListener listener) {
        this.listener = listener;

        // The posted runnable runs inside the main looper and starts a nested Looper.loop(). A
        // throwable from any later main-thread message unwinds only as far as this catch and is
        // reported. The while loop then re-enters the looper, so the main thread keeps handling
        // messages instead of dying.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true){
                    try {
                        Looper.loop();
                    }catch (Throwable e){
                        if (CrashHandler.this.listener != null) {
                            CrashHandler.this.listener.uncaughtException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });

        // This handler replaces any default handler set earlier. A thread that reaches it still
        // terminates once the listener returns.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (CrashHandler.this.listener != null) {
                    CrashHandler.this.listener.uncaughtException(t, e);
                }
            }
        });
    }
}
