package app.ui.base;

import android.content.Context;

import app.net.callback.LoginService;
import app.net.request.JsonBodyRequest;
import c.a.a.n;
import c.a.a.p;
import c.a.a.u;

import com.selbeto.EXC.Api.ServiceEndpoints;
import com.selbeto.EXC.App.AppController;

/**
 * Sends one POST per call and routes the outcome back through the handler; a server reply goes to
 * onError, a network failure to onMessage.
 */
public class LoginRequesterImpl implements LoginService {

    @Override
    public void login(Context mContext, String url, String data, String tag, final LoginService.LoginErrorHandler errorHandler) {
        ServiceEndpoints.appContext = mContext;

        // An empty or null url falls back to the default endpoint, so callers such as
        // BaseDataFragment pass "" on purpose.
        if(url == null || url.isEmpty())
            url = new ServiceEndpoints(mContext).windowOperationsUrl;



        n<String> jsonBodyRequest =  new JsonBodyRequest(
                1,
                url,
                data,
                new p.b_2<String>() {
                    @Override
                    public void a(String response) {
                        // Any body the server returns, success or not, is handed on as the
                        // response text for the screen to inspect.
                        errorHandler.onError(response);
                    }
                },
                new p.a_2() {
                    @Override
                    public void a(u error) {
                        errorHandler.onMessage("خطأ في الاتصال");
                    }
                });

        // No retry and no cache, so a request that fails is reported once instead of being resent.
        jsonBodyRequest.L(AppController.createNoRetryPolicy());
        jsonBodyRequest.N(false);
        AppController.getInstance().addToRequestQueue(jsonBodyRequest, tag);
    }
}
