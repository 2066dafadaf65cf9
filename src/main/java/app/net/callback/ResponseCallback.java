package app.net.callback;

public interface ResponseCallback<V> {

    void onCredentials(String access, String session, String url);

    void attachView(V result);

    void onComplete();


}
