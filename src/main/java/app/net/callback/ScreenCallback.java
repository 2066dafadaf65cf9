package app.net.callback;

public interface ScreenCallback {
    void onStart();

    void onShowMessage(String msg);

    void onShowError(String errMsg);

    void onFinish();

}
