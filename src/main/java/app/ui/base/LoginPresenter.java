/*
 * Connects a ScreenCallback to a LoginService. onCredentials tells the view that a request has
 * started and sends it. The requester's callbacks then hide progress with onFinish before
 * delivering the reply or the error.
 */
package app.ui.base;

import android.content.Context;

import app.net.callback.LoginService;
import app.net.callback.ScreenCallback;

import javax.inject.Inject;

/*
 The Presenter sends the requests and passes the responses on to the View.
*/

public class LoginPresenter extends BasePresenter<ScreenCallback> implements LoginService.LoginErrorHandler {

    private Context context;

    @Inject
    public LoginPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void onCredentials(String url, String data, String requestTag) {

        //check view is alive
        if (view != null) {
            view.onRequestStart();
        }
        loginRequester.login(context, url, data, requestTag,this);
    }

    @Override
    public void onResponse(String message) {
        // onFinish runs first, so the progress dialog is hidden before the view handles the
        // message.
        view.onFinish();
        view.onShowMessage(message);
    }

    @Override
    public void onFailure(String message) {
        view.onFinish();
        view.onShowError(message);
    }

}
