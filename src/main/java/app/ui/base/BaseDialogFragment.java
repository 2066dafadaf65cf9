/*
 * Full-screen dialog fragment for screens that load one server response, following the same flow
 * as BaseActivity. onCreateView inflates the layout, attaches a LoginPresenter to this fragment
 * and creates the progress dialog. fetchData then runs the request through the presenter, which
 * drives onRequestStart, onFinish, and then onShowMessage or onShowError. onStop cancels the
 * progress dialog and any queued requests tagged with getRequestTag.
 */
package app.ui.base;

import data.prefs.store.PreferenceStore;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.net.callback.ScreenCallback;

import butterknife.ButterKnife;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.BinDowal.R;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.DateUtils;

public abstract class BaseDialogFragment extends DialogFragment implements ScreenCallback {



    /**
     * Root of the inflated layout, set in onCreateView.
     */
    View rootView;
    /**
     * Captured in onCreateView and null until then.
     */
    protected Activity activity;
    private LoginPresenter presenter;

    protected abstract int getLayoutId();
    protected abstract String getUrl();
    protected abstract String getRequestName();
    protected abstract void onDataReceived(String data);
    protected abstract String getRequestTag();
    protected abstract void initViews(View view);
    protected abstract void initListeners(View view);


    /**
     * Relies on onCreateView having created the presenter; calling it before the view exists throws.
     */
    protected void fetchData() {

        // getRequestName is sent as the request body. getUrl may be empty, in which case the
        // requester uses its default endpoint.
        PreferenceStore.getInstance(getActivity()).putString("login_time", DateUtils.currentDateTime());


        presenter.onCredentials(getUrl(), getRequestName(), getRequestTag());

    }

    /**
     * Progress dialog, separate from the fragment's own window returned by getDialog(). Showing or
     * hiding it never affects the full-screen dialog.
     */
    private Dialog dialog;


    //region ---------- MVP Flow Callbacks --------------------

    @Override
    public void onRequestStart() {

        dialog.show();
    }

    @Override
    public void onShowMessage(String json) {
        AppUtils.log(json);
        // As in the activity, session and token errors log out; the raw json is passed on.
        if(!TextUtils.isEmpty(json) && !AppUtils.cleanResponse(json).equals("[]")) {
            if (AppUtils.cleanResponse(json).equals("Invalid Session") || AppUtils.cleanResponse(json).equals("Access Token Is Nothing") || AppUtils.cleanResponse(json).equals("Invalid Token")) {
                AppUtils.logout(getActivity());
                return;
            }else if(json.equals("PC Is Not Licenced")) {
                AppUtils.showAlert(getActivity(), "وكلاء الصرافين","هذا الجهاز غير مرخص");
                return;
            }
            onDataReceived(json);
        }else{

            AppUtils.showMessage(getActivity(), "لم يتم العثور على بيانات");

        }
    }




    @Override
    public void onShowError(String error) {
        AppUtils.showMessage(getActivity(), error);
    }

    @Override
    public void onFinish() {
        dialog.hide();
    }
    //endregion

    //region ---------- Life Cycle Calls --------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate, before the dialog is built, so the no-title fullscreen style is applied
        // to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogFullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This local is the fragment's own dialog window and hides the progress-dialog field of
        // the same name inside this method.
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            // MATCH_PARENT for both width and height fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.dialogFragmentAnimation);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning false leaves every key event, including Back, to default handling.
                    return false;
                }
            });

        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(getLayoutId(),container,false);

        // Stamps login_time when the view is created, as the activity does in onCreate.
        PreferenceStore.getInstance(getActivity()).putString("login_time", DateUtils.currentDateTime());

        activity = getActivity();


        presenter = new LoginPresenter(getContext());
        presenter.attachView(this);


        // Presenter and progress dialog both exist before initViews runs, so a subclass may call
        // fetchData from initViews.
        dialog = AppUtils.createProgressDialog(activity);
        initViews(rootView);
        initListeners(rootView);

        // Binding comes after initViews and initListeners, so ButterKnife fields are not yet
        // filled inside those hooks; use the view passed to them instead.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStop() {

        if (dialog != null) {
            dialog.cancel();
        }

        AppController.getInstance().cancelPendingRequests(getRequestTag());

        super.onStop();

    }
    //endregion

}
