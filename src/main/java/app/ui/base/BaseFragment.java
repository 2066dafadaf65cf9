/*
 * Base fragment that handles the shared lifecycle. On view creation it applies the language,
 * checks the session, inflates getLayoutId and creates a progress dialog. It then runs the init
 * hooks, binds views and asks the subclass to create and attach its presenter. onPause hides the
 * keyboard, onStop cancels the dialog and onDestroy unbinds the views.
 */
package app.ui.base;

import data.prefs.store.PreferenceStore;

import android.app.Activity;
import android.app.Dialog;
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

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * Progress dialog created in onCreateView; subclasses show and hide it around requests.
     */
    protected Dialog dialog;

    @Inject
    protected ResponseCallback presenter;


    protected void initViews(View view) {
    }

    protected void initListeners(View view) {

    }


    @Override
    public void onPause() {

        // Requires the fragment to be attached, because getActivity() is used without a null
        // check.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {

        if (dialog != null) {
            dialog.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {



        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    public void redirectToLogin(){

        // Opens the login screen with the InvaildSession extra set to true; this fragment stays in
        // place.
        startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("InvaildSession", true));

    }

    public abstract void createPresenter();

    public abstract void attachPresenter();

    /**
     * Subclasses must override this, because 0 names no layout resource.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SessionManager.applyLanguage(getActivity());
        // A missing user opens the login screen, but view creation still carries on.
        if(SessionManager.getActiveUser() == null)
            redirectToLogin();
        PreferenceStore.getInstance(getActivity()).putString("login_time", DateUtils.currentDateTime());
        View view = inflater.inflate(getLayoutId(), container, false);
        dialog = AppUtils.createProgressDialog(getActivity());

        initViews(view);
        initListeners(view);

        unbinder = ButterKnife.bind(this, view);
        // Presenter hooks run last, so presenter is not yet set while initViews and initListeners
        // run.
        createPresenter();
        attachPresenter();
        return view;
    }

}
