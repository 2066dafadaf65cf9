/*
 * Declares a login call reporting its outcome through a nested handler's response or failure
 * method.
 */
package app.net.callback;

import android.content.Context;

public interface LoginService {


    void login(Context context, String url, String data, String tag, LoginErrorHandler callback);


    interface LoginErrorHandler {
        void onResponse(String response);
        void onFailure(String message);
    }
}
