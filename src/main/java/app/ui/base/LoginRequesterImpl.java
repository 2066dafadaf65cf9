/*
 * Builds one POST per call with JsonBodyRequest and queues it in AppController under the given
 * tag, so callers can cancel it later by that tag. A null or empty URL falls back to
 * ServiceEndpoints' windowOperationsUrl.
 */
package app.ui.base;

import android.content.Context;

import app.net.callback.LoginService;
import app.net.request.JsonBodyRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.selbeto.EXC.Api.ServiceEndpoints;
import com.selbeto.EXC.App.AppController;

/**
 * Sends one POST per call and routes the outcome back through the handler; a server reply goes to
 * onResponse, a network failure to onFailure.
 */
public class LoginRequesterImpl implements LoginService {

    @Override
    public void login(Context mContext, String url, String data, String tag, final LoginService.LoginErrorHandler errorHandler) {
        // Sets the shared static context before the endpoint lookup below.
        ServiceEndpoints.appContext = mContext;

        // BaseDataFragment always passes "", so its requests always go to this default.
        if(url == null || url.isEmpty())
            url = new ServiceEndpoints(mContext).windowOperationsUrl;



        Request<String> jsonBodyRequest =  new JsonBodyRequest(
                Request.Method.POST,
                url,
                data,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        errorHandler.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every VolleyError, whatever its cause, is reported as the same fixed
                        // connection-error text.
                        errorHandler.onFailure("خطأ في الاتصال");
                    }
                });

        // With no retries and no caching, each call makes a single network attempt and never
        // returns a stored reply.
        jsonBodyRequest.setRetryPolicy(AppController.createNoRetryPolicy());
        jsonBodyRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(jsonBodyRequest, tag);
    }
}
