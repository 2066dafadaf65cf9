package app.net.callback;

/**
 * this interface used for handle state of login
 */
public interface LoginStateListener {

    /**
     * login holds the new state after the change.
     */
    void onLoginStateChanged(boolean login);

}
