/*
 * Generic callback contract carrying request credentials, a typed result, and completion.
 */
package app.net.callback;

public interface ResponseCallback<V> {

    void onCredentials(String url, String data, String requestTag);

    void attachView(V result);

    void onComplete();


}
