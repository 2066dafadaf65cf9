package com.selbeto.EXC.Api;

import android.content.Context;

/**
 * Static baseUrl is read by the instance URL fields at construction, before the constructor
 * reassigns it.
 */
public class ServiceEndpoints {
    public static String baseUrl = "https://exchange-server.example:6668";
    public static Context appContext;
    public String exchangerServiceUrl = baseUrl + "/ExchangerService/";
    public String windowOperationsUrl = baseUrl + "/ExchangerService/Window_OperationsAndroid";

    public ServiceEndpoints(Context appContext) {
        String part = exchangerServiceUrl + "/" + "GetDataList/1/1/1";
        String phoneNumber = d.a.a.a_2.g(appContext).a("PhoneNumber").trim();
        // The stored phone number selects the server base URL
        baseUrl = phoneNumber.equals("9670000000") ?
                "https://alternate-server.example:6668" : "https://exchange-server.example:6668";

    }
}
