/*
 * Reads the server's login JSON, records version and port settings, and on success copies account,
 * branch and session details into preferences, the active User and the static Session fields. Any
 * missing required key raises JSONException, which is caught and turned into false. Version, port
 * and ErrorDescription are applied before the success check, so they change even for a rejected
 * login. The method returns true only when ErrorDescription is the text null and every expected
 * user, client and branch key is present.
 */
package app.net.request;

import android.content.Context;
import android.util.Log;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.Entities.User;

import data.prefs.store.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseParser {

    public boolean parseLoginResponse(String response, Context context,
                                      String uName,
                                      String pass) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Read first and required: a response without ErrorDescription, AccessToken, Port or
            // ID fails the whole parse with false.
            String ErrorDescription =
                    jsonObject.getString("ErrorDescription");
            Log.d("TEST_LOG", "errorDescription: " + ErrorDescription);
            String accessToken = jsonObject.getString("AccessToken");
            boolean isV3Point1;
            // IsV3Point1 is optional. If it is absent or not boolean, the version flag becomes
            // false and the IsVersionEncrypted preference keeps its old value, because the
            // exception jumps past that write.
            try {
                isV3Point1 = jsonObject.getBoolean("IsV3Point1");
                // When IsV3Point1 is present, a missing IsVersionEncrypted is stored as false;
                // RequestFactory later reads this flag to decide whether to encrypt the row.
                if (jsonObject.has("IsVersionEncrypted")) {
                    if (jsonObject.getBoolean("IsVersionEncrypted")) {
                        PreferenceStore.getInstance(context).putBoolean("IsVersionEncrypted", true);
                    } else {
                        PreferenceStore.getInstance(context).putBoolean("IsVersionEncrypted", false);
                    }
                } else {
                    PreferenceStore.getInstance(context).putBoolean("IsVersionEncrypted", false);
                }
            } catch (JSONException r) {
                isV3Point1 = false;
            }
            SessionManager.setVersion(isV3Point1);
            String port = jsonObject.getString("Port");
            Log.i("TEST_LOG", "parseLoginResponse: Port:" + port);
            // Pushes the server port to the app controller before the outcome of the login is
            // known.
            AppController.getInstance().notifyUpdate(port);
            String sessionId = jsonObject.getString("ID");
            Session.ErrorDescription = ErrorDescription;
            // org.json returns the text null for a JSON null value, so success means the server
            // sent ErrorDescription as null; e.g. {"ErrorDescription":null} passes while any
            // message text leads to false.
            if (accessToken != null && "null".equals(ErrorDescription)) {
                Log.i("TEST_LOG", "accessToken is Not Null ");
                JSONObject jsonObjectUser = jsonObject.getJSONObject("User");
                String userID = jsonObjectUser.getString("_ID");
                JSONObject jsonObjectLoginClient =
                        jsonObject.getJSONObject("LoginClient");
                String FullName = jsonObjectLoginClient.getString("_FullName");
                String UserName = jsonObjectLoginClient.getString("UserName");
                String AccountName = jsonObjectLoginClient.getString("AccountName");
                String AccountNumber =
                        jsonObjectLoginClient.getString("AccountNumber");
                String SourceName =
                        jsonObjectLoginClient.getString("BranchTargetName");
                String AccountID =
                        jsonObjectLoginClient.getString("AccountID");
                JSONObject jsonObjectBranch = jsonObject.getJSONObject("Branch");
                int BranchId =
                        jsonObjectBranch.getInt("_ID");
                String BranchName =
                        jsonObjectBranch.getString("_Name");

                // Every account field is read before any preference is written, so a missing key
                // above returns false without partial writes to preferences.
                PreferenceStore.getInstance(context).putString("SourceName", SourceName);
                PreferenceStore.getInstance(context).putString("FullName", FullName);
                PreferenceStore.getInstance(context).putString("AccountID", AccountID);
                PreferenceStore.getInstance(context).putString("AccountName", AccountName);
                Log.d("TEST_LOG", "parseLoginResponse accountName: " +
                        AccountName);
                PreferenceStore.getInstance(context).putString("AccountNumber", AccountNumber);
                PreferenceStore.getInstance(context).putString("BranchName", BranchName);
                PreferenceStore.getInstance(context).putInt("BranchId", BranchId);
                // The SessionId stored here is what RequestFactory attaches to each outgoing
                // request.
                PreferenceStore.getInstance(context).putString("SessionId", sessionId);
                // Kept encrypted, for the password check and fingerprint sign-in; a plain copy
                // from an earlier version is removed.
                AppController.getInstance().getSecurePreferences().edit().putString("Password", pass).apply();
                PreferenceStore.getInstance(context).putString("Password", null);
                PreferenceStore.getInstance(context).putString("UserName", UserName);
                PreferenceStore.getInstance(context).putString("UserID",
                        userID);

                Log.d("TEST_LOG", "FullName " + FullName);
                Log.d("TEST_LOG", "AccountName " + AccountName);
                Log.d("TEST_LOG", "accountNumber " + AccountNumber);
                Log.d("TEST_LOG", "sourcename " + SourceName);
                Log.d("TEST_LOG", "username " + UserName);
                Log.d("TEST_LOG", "UserID " + userID);
                Log.d("TEST_LOG", "BranchName " + BranchName);
                // The active User carries only the token, account and branch identifiers and the
                // session id; RequestFactory reads its access token for each request.
                User user = new User();
                user.setAccessToken(accessToken);
                user.setAccountID(AccountID);
                user.setAccountName(AccountName);
                user.setBranchID(BranchId);
                user.setBranchName(BranchName);
                user.setSessionId(sessionId);
                SessionManager.saveActiveUser(user);
                Session.BranchName = BranchName;
                Session.BranchID = BranchId;
                Session.AccessToken = accessToken;
                Session.SessionId = sessionId;
                // Set last, after every other field, just before reporting success.
                Session.IsUserValid = true;

                return true;
            }
            return false;
        } catch (JSONException e) {
            Log.i("volley", " exception error " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

}
