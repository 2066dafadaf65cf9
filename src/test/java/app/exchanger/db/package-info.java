// AppController's CrashHandler loops the main looper for ever: the main looper gets its own thread.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
package app.exchanger.db;

import org.robolectric.annotation.LooperMode;
