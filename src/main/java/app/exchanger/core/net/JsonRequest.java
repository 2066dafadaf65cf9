/*
 * Wraps a Volley request that sends an optional JSON string body and turns the reply into an
 * object of the given class. Volley calls parseNetworkResponse on a worker thread to decode and
 * convert the bytes, then calls deliverResponse on the main thread to hand the result to the
 * listener. Failures go to the error listener passed to the superclass.
 */
package app.exchanger.core.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.net.request.ClientHolder;

import java.nio.charset.StandardCharsets;

/**
 * Volley request whose reply is parsed into T with Gson.
 */
public class JsonRequest<T> extends Request<T> {
    private final String body;
    private final Class<T> type;
    private final Response.Listener<T> listener;

    public JsonRequest(int method, String url, String body, Class<T> type,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when the
            // header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(ClientHolder.getClient().fromJson(json, type),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure, such as malformed JSON or an unknown charset, becomes a ParseError that
            // reaches the error listener instead of the success listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public byte[] getBody() {
        // A null body means no request body is sent; otherwise the bytes are UTF-8, matching the
        // charset that getBodyContentType declares.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
