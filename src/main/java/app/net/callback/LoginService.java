package app.net.callback;

import android.content.Context;

public interface LoginService {


    void login(Context context, String userName, String password, String branch, LoginErrorHandler callback);


    interface LoginErrorHandler {
        void onError(String err);
        void onMessage(String msg);
    }
}
