package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.net.callback.ResponseCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.UI.activities.LoginActivity;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.DateUtils;

import javax.inject.Inject;

/**
 * Base fragment that inflates getLayoutId(), binds the views and sets up the presenter via the
 * abstract hooks.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    protected Dialog dialog;

    @Inject
    protected ResponseCallback presenter;

    @Override
    public void p0(Context activity) {
        super.p0(activity);
        if (activity instanceof BaseActivity) {
            // The cast result is not used.
            ActivityHost host = (ActivityHost) activity;
        }
    }


    protected void initViews(View view) {
    }

    protected void initListeners(View view) {

    }


    @Override
    public void I0() {

        // Hides the keyboard before pausing so that it does not stay open over the next screen.
        if (w().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) w().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(w().getCurrentFocus().getWindowToken(), 0);
        }
        super.I0();
    }

    @Override
    public void A0() {
        super.A0();
    }

    @Override
    public void N0() {
        super.N0();
    }

    @Override
    public void Q0() {

        if (dialog != null) {
            dialog.cancel();
        }
        super.Q0();
    }

    @Override
    public void x0() {



        if (unbinder != null) {
            unbinder.unbind();
        }
        super.x0();
    }


    public void redirectToLogin(){

        // Opens the login screen with a flag marking the session as invalid.
        startActivity(new Intent(w(), LoginActivity.class).putExtra("InvaildSession", true));

    }

    public abstract void createPresenter();

    public abstract void attachPresenter();

    /**
     * Subclasses must override this; 0 is not a valid layout to inflate.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View w0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SessionManager.applyLanguage(w());
        // Inflation still goes ahead after the redirect.
        if(SessionManager.getActiveUser() == null)
            redirectToLogin();
        d.a.a.a_2.g(w()).h("login_time", DateUtils.currentDateTime());
        View view = inflater.inflate(getLayoutId(), container, false);
        dialog = AppUtils.createProgressDialog(w());

        initViews(view);
        initListeners(view);

        ButterKnife.bind(this, view);
        // The presenter is created after binding and must be attached before any request is sent.
        createPresenter();
        attachPresenter();
        return view;
    }

}
