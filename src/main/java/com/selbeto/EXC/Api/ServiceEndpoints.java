package com.selbeto.EXC.Api;

import data.prefs.store.PreferenceStore;

import android.content.Context;

/**
 * The constructor picks the static baseUrl and builds the instance URL fields from it.
 */
public class ServiceEndpoints {
    public static String baseUrl = System.getProperty("exchange.server.url", "https://exchange-server.example:6668");
    public static Context appContext;
    public String exchangerServiceUrl;
    public String windowOperationsUrl;

    public ServiceEndpoints(Context appContext) {
        String phoneNumber = PreferenceStore.getInstance(appContext).getString("PhoneNumber").trim();
        // The stored phone number selects the server base URL
        baseUrl = phoneNumber.equals("9670000000") ?
                System.getProperty("exchange.alternate.url", "https://alternate-server.example:6668")
                : System.getProperty("exchange.server.url", "https://exchange-server.example:6668");
        exchangerServiceUrl = baseUrl + "/ExchangerService/";
        windowOperationsUrl = baseUrl + "/ExchangerService/Window_OperationsAndroid";

    }
}
