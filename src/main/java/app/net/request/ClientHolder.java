package app.net.request;

import c.e.c.f_2;
import c.e.c.g_2;

public class ClientHolder {

    private static f_2 client;

    public static f_2 getClient() {
        if (client == null) {
            client = new g_2().b();
        }
        return client;
    }


}
