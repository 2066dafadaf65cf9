/*
 * Screen-side hooks for request start, messages, errors and finish.
 */
package app.net.callback;

public interface ScreenCallback {
    void onRequestStart();

    void onShowMessage(String msg);

    void onShowError(String errMsg);

    void onFinish();

}
