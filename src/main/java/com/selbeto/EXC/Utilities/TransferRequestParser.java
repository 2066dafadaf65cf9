/*
 * Turns JSON array text into TrnsferRequset objects, one per element in order. Each reads a
 * transfer number, a state, notes, a reason and the first 10 characters of the entry time.
 */
package com.selbeto.EXC.Utilities;

import android.util.Log;

import com.selbeto.EXC.Entities.TrnsferRequset;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON response and builds a list of TrnsferRequset objects.
 */
public class TransferRequestParser {
    public static List<TrnsferRequset> parseTransferRequests(String response) {
        List<TrnsferRequset> requests = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject reqObject = array.getJSONObject(i);
                TrnsferRequset transferRequest = new TrnsferRequset();
                try {
                    transferRequest.setTransferNumber(reqObject.getLong("TransferNumber"));
                } catch (NumberFormatException e) {
                    transferRequest.setTransferNumber(0L);
                }

                try {
                    transferRequest.setState(reqObject.getInt("State"));
                } catch (NumberFormatException e) {
                    transferRequest.setState(0);
                }

                transferRequest.setNotes(reqObject.getString("Notes"));
                transferRequest.setReason(reqObject.getString("Reason"));
                // EnterTime must have at least 10 characters; a shorter value throws
                // StringIndexOutOfBoundsException, which is not caught in this method.
                transferRequest.setEnterTime(reqObject.getString("EnterTime").substring(0, 10));

                requests.add(transferRequest);
            }
        } catch (JSONException ex) {
            // A JSONException stops parsing and the requests read so far are returned, possibly
            // none; the list is never null.
            Log.i("volley", "Error JSONException>>" + ex.getMessage());
            ex.printStackTrace();
        }

        return requests;
    }
}
