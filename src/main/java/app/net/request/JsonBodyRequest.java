/*
 * Volley string request that sends a caller-supplied JSON string as a UTF-8 body and hands the
 * decoded text response to the listener it was built with. The constructor stores the body and
 * listener. Volley later calls getBody, getBodyContentType and getHeaders to build the call. It
 * then calls parseNetworkResponse to turn the response bytes into a string, and deliverResponse to
 * pass that string on.
 */
package app.net.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class JsonBodyRequest extends StringRequest {
    Map<String, String> params;
    private Response.Listener<String> listener;
    private String body;

    public JsonBodyRequest(int method, String url, String requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = requestBody;
        this.listener = listener;
        params = null;
    }


    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {

            // Get status code here
            int code = response.statusCode;

        } catch (Exception err) {

            return Response.error(new ParseError(err));
        }

        // Decoding is left to StringRequest, which reads the charset from the response headers.
        return super.parseNetworkResponse(response);

    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }


    @Override
    public byte[] getBody() {
        try {
            // A null body yields null, so Volley sends no payload; otherwise the string is encoded
            // as UTF-8.
            return body == null ? null : body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "UTF-8");
            Log.i("volley", "UnsupportedEncodingException=Unsupported Encoding while trying to get the bytes of %s using %s");
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");

        return headers;
    }


    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
