/*
 * Builds the JSON body for server operations. It fills an OpInfo with the form name, operation
 * type, condition, row data, session id and, when a user is logged in, that user's access token.
 * It then serializes the OpInfo with Gson and reparses the text into a JSONObject. getRequestInfo
 * covers plain operations and may encrypt the row; getMethodRequestInfo adds a MethodInfo. Both
 * rely on the login parser having stored SessionId and the active user first; before that, the
 * token is left unset and the session id is whatever the store returns.
 */
package app.net.request;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.MethodInfo;
import com.selbeto.EXC.Entities.OpInfo;
import com.selbeto.EXC.Entities.OpInfoInstanceCreator;

import data.prefs.store.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestFactory {
    public static JSONObject getRequestInfo(Context context,
                                            int opType,
                                            String theRow,
                                            String formName,
                                            String condition) {

        Log.i("TEST_LOG", "getRequestInfo: ");
        OpInfo opInfo = new OpInfo();
        opInfo.setCurrencyId(null);
        opInfo.setExtraInfo(null);
        opInfo.setMethod(null);
        if (SessionManager.getActiveUser() != null) {
            opInfo.setAccessToken(SessionManager.getActiveUser().getAccessToken());
        }
        opInfo.setTheRowBytes(null);
        opInfo.setTheRow(null);
        opInfo.setFormName(formName);

        // Encryption follows the IsVersionEncrypted flag saved at login; if Aes256.encrypt throws,
        // the row keeps its original text.
        if (PreferenceStore.getInstance(context).getBoolean("IsVersionEncrypted", false)) {
            try {
                theRow = Aes256.encrypt(theRow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The row is wrapped as a one-element JSON array, e.g. theRow {"Id":5} becomes [{"Id":5}],
        // and a null theRow becomes [null].
        opInfo.setTheRowJson("[" + theRow + "]");
        opInfo.setOpType(opType);
        opInfo.setSessionID(PreferenceStore.getInstance(context).getString("SessionId"));
        opInfo.setCondition(condition);
        JSONObject jsonObject = null;
        String opInfoSerialize = null;
        try {
            GsonBuilder gson = new GsonBuilder();
            gson.registerTypeAdapter(OpInfo.class, new OpInfoInstanceCreator());
            // serializeNulls keeps the explicitly nulled fields in the output as null instead of
            // dropping them.
            gson.serializeNulls();
            opInfoSerialize = gson.create().toJson(opInfo);

        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
        try {
            // If the serialized text cannot be parsed, the JSONException is logged and null is
            // returned.
            jsonObject = new JSONObject(opInfoSerialize);
        } catch (JSONException e) {
            Log.i("TEST_LOG", "JSONException: ");
            e.printStackTrace();
        }
        // the request body carries the access token, so only the form name is logged
        Log.i("volley", "Json Request : opInfo " + formName);

        return jsonObject;
    }

    public static JSONObject getMethodRequestInfo(Context context, int opType, String theRow, String formName, String condition, MethodInfo methodInfo) {

        OpInfo opInfo = new OpInfo();
        opInfo.setCurrencyId(null);
        opInfo.setExtraInfo(null);
        opInfo.setTheRowBytes(null);
        opInfo.setTheRow(null);
        opInfo.setMethod(methodInfo);
        opInfo.setFormName(formName);
        if (SessionManager.getActiveUser() != null) {
            opInfo.setAccessToken(SessionManager.getActiveUser().getAccessToken());
        }
        // The row is wrapped the same way as in getRequestInfo, without the encryption step.
        opInfo.setTheRowJson("[" + theRow + "]");
        opInfo.setOpType(opType);
        opInfo.setSessionID(PreferenceStore.getInstance(context).getString("SessionId"));
        opInfo.setCondition(condition);
        // No type adapter is registered here, so OpInfo is serialized by Gson's default
        // reflection.
        GsonBuilder gson = new GsonBuilder();
        gson.serializeNulls();
        String opInfoSerialize = gson.create().toJson(opInfo);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(opInfoSerialize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the request body carries the access token, so only the form name is logged
        Log.i("volley", "Json Request:  " + formName);

        return jsonObject;
    }
}
