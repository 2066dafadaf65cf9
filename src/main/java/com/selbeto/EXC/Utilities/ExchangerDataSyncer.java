/*
 * Downloads one kind of lookup list from the exchanger service and replaces the matching local
 * table through ExchangeDao. fetchDataList builds a GET URL from the stored device id and phone
 * number and queues it on the shared Volley queue. Its response callback first clears the table
 * chosen by the data type code, then inserts each received item into it. Progress and failure are
 * reported to the SyncListener given at construction, and all three constructor arguments are used
 * later from the asynchronous callbacks.
 */
package com.selbeto.EXC.Utilities;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.selbeto.EXC.Api.ServiceEndpoints;
import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.Entities.DataResponse;
import com.selbeto.EXC.Entities.ExchangerData;
import app.exchanger.db.ExchangeDao;
import app.exchanger.core.net.JsonRequest;
import data.prefs.store.PreferenceStore;

import java.util.List;

/**
 * Utility class to communicate with the service for retrieval of data items
 * from the service.
 */
public class ExchangerDataSyncer {
    /**
     * Used for preference lookups, for building the endpoint URL and for showing toasts, including
     * from inside the response callbacks.
     */
    private Context context;
    private ExchangeDao exchangeDao;
    /**
     * Receives true once per stored item and false on each failure.
     */
    public SyncListener syncListener;

    public ExchangerDataSyncer(Context context, ExchangeDao exchangeDao, SyncListener listener) {
        this.context = context;
        this.exchangeDao = exchangeDao;
        this.syncListener = listener;
    }

    /**
     * Starts an asynchronous sync of one list type and returns at once; results arrive through
     * Volley's callbacks. The URL is the base + "GetDataList/" + type + "/" + deviceId + "/" +
     * phone, so with no stored preferences and type 1 it ends in "GetDataList/1//".
     */
    public void fetchDataList(final int dataType) {
        try {
            String deviceId = PreferenceStore.getInstance(context).getString(
                    "DeviceID", "");
            String phoneNumber = PreferenceStore.getInstance(context).getString(
                    "PhoneNumber", "");
            String url = new ServiceEndpoints(context).exchangerServiceUrl
                    + "GetDataList/" + dataType + "/" + deviceId + "/"
                    + phoneNumber;

            JsonRequest<DataResponse> request;
            request = new JsonRequest<DataResponse>(Request.Method.GET, url,
                    null, DataResponse.class, new Response.Listener<DataResponse>() {
                @Override
                public void onResponse(DataResponse response) {
                    // A null response or a null list is ignored without notice: nothing is cleared
                    // and the listener is not called.
                    if (response != null) {
                        // get list of data from the fetched response
                        List<ExchangerData> data = response.getDataList();
                        if (data != null) {
                            // Clearing comes before inserting, so the table ends up holding the
                            // server's list. For code 0, a fixed default region with id 0 and
                            // extra id 0 is inserted right after clearing, ahead of the server's
                            // regions. Codes 4 and 6 have no case here, so nothing is cleared for
                            // them.
                            switch (dataType) {
                                case 0:
                                    exchangeDao.clearRegions();
                                    // add default region
                                    exchangeDao.insertRegion(0L, "الكل",
                                            0L);
                                    break;
                                case 1:
                                    exchangeDao.clearCurrencies();
                                    break;
                                case 2:
                                    exchangeDao.clearTargets();
                                    break;
                                case 3:
                                    exchangeDao.clearProvinces();
                                    break;

                                case 5:
                                    exchangeDao.clearPurposes();
                                    break;
                                case 7:
                                    exchangeDao.clearTopUp();
                                    break;
                                case 8:
                                    exchangeDao.clearTopUpClasses();
                                    break;
                                case 9:
                                    exchangeDao.clearOffersMtnSaba();
                                    break;
                                case 10:
                                    exchangeDao.clearOffersYm();
                                    break;
                                case 11:
                                    exchangeDao.clearOffersMtnSabaGeneral();
                                    break;
                                case 12:
                                    exchangeDao.clearBranches();
                                    break;
                            }
                            // Each item's fields go to the insert call for the current code. Code
                            // 10 stores extraName and name and does not use the id.
                            for (ExchangerData item : data) {
                                switch (dataType) {
                                    case 0:
                                        exchangeDao.insertRegion(item.getId(), item.getName(), item.getExtraId());
                                        break;
                                    case 1:
                                        exchangeDao.insertCurrency(item.getId(), item.getName());
                                        break;
                                    case 2:
                                        exchangeDao.insertTarget(item.getId(), item.getName(),
                                                item.getExtraId(), "");
                                        break;
                                    case 3:
                                        exchangeDao.insertProvince(item.getId(), item.getName());
                                        break;
                                    case 5:
                                        exchangeDao.insertPurpose(item.getId(), item.getName());
                                        break;
                                    case 7:
                                        exchangeDao.insertTopUp(item.getId(), item.getName());
                                        break;
                                    case 8:
                                        exchangeDao.insertTopUpClass(item.getId(), item.getName(),
                                                item.getExtraId(), item.getExtraName());
                                        break;
                                    case 9:
                                        exchangeDao.insertOfferMtnSaba(item.getId(), item.getName(),
                                                item.getExtraId(), item.getExtraName());
                                        break;
                                    case 10:
                                        exchangeDao.insertOfferYm(item.getExtraName(), item.getName());
                                        break;
                                    case 11:
                                        exchangeDao.insertOfferMtnSabaGeneral(item.getId(),
                                                item.getName());
                                        break;

                                    case 12:
                                        exchangeDao.insertBranch(item.getId(), item.getName());
                                        break;
                                }
                                // Fires once per item, even for codes 4 and 6 where nothing is
                                // inserted. An empty list therefore produces no callback at all.
                                syncListener.onProgress(true);
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, including a timeout after the retry policy is used up,
                    // shows the error message and reports false.
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    syncListener.onProgress(false);
                }
            });
            // Caching is turned off, so each call goes to the service. The tag includes the data
            // type, so each type's requests are tagged separately in the queue.
            request.setRetryPolicy(AppController.createRetryPolicy());
            request.setShouldCache(false);
            AppController.getInstance().addToRequestQueue(request, "sycndata" + dataType);

        } catch (Exception e) {
            // Failures while building or queueing the request are reported the same way as network
            // errors.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            syncListener.onProgress(false);

        }
    }

    /**
     * Progress is reported per item (true) and per failure (false); there is no separate signal
     * that a whole list has finished.
     */
    public interface SyncListener {
        void onProgress(boolean isFinished);
    }
}
