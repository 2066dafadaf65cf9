/*
 * Lazily builds one shared default Gson instance on first request and returns it afterward.
 */
package app.net.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ClientHolder {

    private static Gson client;

    public static Gson getClient() {
        if (client == null) {
            client = new GsonBuilder().create();
        }
        return client;
    }


}
