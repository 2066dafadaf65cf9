package app.net.callback;

/**
 * this interface used for result from server with response and if there any
 * cancel occur
 */
public interface ResultCallback {

    void onSuccess(String response);
    /**
     * Called in place of onSuccess when a cancel occurs.
     */
    void onCancel();

}
