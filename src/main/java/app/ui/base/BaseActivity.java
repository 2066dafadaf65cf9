/*
 * Base activity for screens that load one server response and show it. onCreate sets the layout,
 * binds views and attaches a LoginPresenter with this activity as its ScreenCallback. A subclass
 * calls fetchData. The presenter then calls onRequestStart, sends the request, and answers with
 * onFinish followed by onShowMessage or onShowError. onShowMessage filters out empty and
 * session-error replies before it hands the body to onDataReceived. onStop cancels the progress
 * dialog and every queued request that carries getRequestTag, so the tag must stay the same for
 * the activity's whole life.
 */
package app.ui.base;

import data.prefs.store.PreferenceStore;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.net.callback.ResponseCallback;
import app.net.callback.ScreenCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.DateUtils;

public abstract class BaseActivity extends AppCompatActivity implements ScreenCallback {


    /**
     * Created in onCreate and null before it, so fetchData must not run earlier.
     */
    protected ResponseCallback presenter;

    private Unbinder unbinder;

    protected Dialog progressDialog;
    protected abstract int getLayoutId();
    protected abstract String getUrl();
    protected abstract String getRequestName();
    protected abstract void onDataReceived(String data);
    protected abstract String getRequestTag();
    protected abstract void initViews();
    protected abstract void initListeners();

    private void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Stamps login_time with the current date-time on each fetch, then hands the URL, the tag and
     * getRequestName (sent as the request body) to the presenter.
     */
    protected void fetchData() {

        PreferenceStore.getInstance(this).putString("login_time", DateUtils.currentDateTime());
        AppUtils.prepareActivity(this);
        presenter.onCredentials(getUrl(), getRequestName(), getRequestTag());

    }

    //region ---------- MVP Flow Callbacks --------------------

    @Override
    public void onRequestStart() {

        progressDialog.show();
    }

    @Override
    public void onShowMessage(String json) {

        // Empty json and "[]" both count as no data and show a fixed message. A session or token
        // error logs out and returns without calling onDataReceived. The licence check compares
        // the raw json, not the cleaned form.
        if(!TextUtils.isEmpty(json) && !AppUtils.cleanResponse(json).equals("[]")) {
            if (AppUtils.cleanResponse(json).equals("Invalid Session")) {
                AppUtils.logout(getApplicationContext());
                return;

            } else if (AppUtils.cleanResponse(json).equals("Access Token Is Nothing") || AppUtils.cleanResponse(json).equals("Invalid Token")) {
                AppUtils.logout(getApplicationContext());
                return;
            } else if(json.equals("PC Is Not Licenced")) {
                AppUtils.showMessage(this, "هذا الجهاز غير مرخص");
                return;
            }
            // Backslashes are removed before cleaning, so a body such as {\"a\":1} becomes {"a":1}
            // before cleanResponse runs on it.
            onDataReceived(AppUtils.cleanResponse(json.replace("\\", "")));
        }else{
            AppUtils.showMessage(this, "لم يتم العثور على بيانات");
        }
    }


    @Override
    public void onShowError(String error) {
        // A null error is replaced by a fixed fallback text, so showMessage always receives a
        // string.
        if (error == null)
            error = "Error...";
        AppUtils.showMessage(this, error);
    }

    //endregion

    //region ---------- Life Cycle Calls --------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so its effect is in place before the
        // layout is inflated.
        SessionManager.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // A missing user triggers logout, but onCreate still runs to the end.
        if(SessionManager.getActiveUser() == null)
            AppUtils.logout(getApplicationContext());

        PreferenceStore.getInstance(this).putString("login_time", DateUtils.currentDateTime());
        progressDialog = AppUtils.createLoadingDialog(this);

        presenter = new LoginPresenter(getBaseContext());
        presenter.attachView(this);


        // Binding comes after setContentView and before initViews, so bound fields can be used in
        // initViews and initListeners.
        setUnbinder(ButterKnife.bind(this));

        initViews();
        initListeners();


        AppUtils.prepareActivity(this);

    }

    @Override
    protected void onDestroy() {
        // Lets the presenter clean up before views are unbound; in BasePresenter this does
        // nothing.
        presenter.onComplete();
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Hides the keyboard from whichever view holds focus before the activity pauses.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {

        if (progressDialog != null) {
            progressDialog.cancel();
        }
        // Drops queued requests with this screen's tag, so no response is delivered after the
        // screen stops.
        AppController.getInstance().cancelPendingRequests(getRequestTag());

        super.onStop();
    }

    @Override
    public void onFinish() {
        progressDialog.hide();
    }

    //endregion
}
