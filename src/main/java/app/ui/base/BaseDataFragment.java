/*
 * Fragment base for data screens that use the default endpoint. It supplies a LoginPresenter
 * through BaseFragment's createPresenter and attachPresenter hooks and handles the ScreenCallback
 * flow. fetchData sends getRequestName as the body with an empty URL, so LoginRequesterImpl falls
 * back to its default endpoint. Replies are filtered in onShowMessage and passed on unchanged to
 * onDataReceived.
 */
package app.ui.base;

import data.prefs.store.PreferenceStore;

import android.text.TextUtils;

import app.net.callback.ScreenCallback;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.DateUtils;

public abstract class BaseDataFragment extends BaseFragment  implements ScreenCallback {



    protected abstract String getRequestName();
    protected abstract void onDataReceived(String data);
    protected abstract String getRequestTag();
    @Override
    public void attachPresenter(){
        // Called by BaseFragment.onCreateView straight after createPresenter, so presenter is
        // already set here.
        presenter.attachView(this);
    }

    @Override
    public void createPresenter(){
        presenter = new LoginPresenter(getContext());
    }

    @Override
    public void onStop() {

        if (dialog != null) {
            dialog.cancel();
        }


        super.onStop();

    }

    protected void fetchData() {

        // Without an active user no request is sent: a fixed message is shown and the app logs
        // out.
        if(SessionManager.getActiveUser() != null) {
            PreferenceStore.getInstance(getActivity()).putString("login_time", DateUtils.currentDateTime());
            presenter.onCredentials("", getRequestName(), getRequestTag());
        }else{
            AppUtils.showMessage(getActivity(), "تم انتهاء الجلسة ,,, الرجاء اعادة تسجيل الدخول");
            AppUtils.logout(getActivity());

        }

    }

    //region ---------- MVP Flow Callbacks --------------------

    @Override
    public void onRequestStart() {

        dialog.show();
    }

    @Override
    public void onShowMessage(String json) {

        // Unlike BaseActivity, this passes the json to onDataReceived exactly as received, without
        // removing backslashes or cleaning it. Only the checks use the cleaned form.
        if(!TextUtils.isEmpty(json) && !AppUtils.cleanResponse(json).equals("[]")) {
            if (AppUtils.cleanResponse(json).equals("Invalid Session")) {
                AppUtils.logout(getActivity());
                return;
            } else if (AppUtils.cleanResponse(json).equals("Access Token Is Nothing") || AppUtils.cleanResponse(json).equals("Invalid Token")) {
                AppUtils.logout(getActivity());
                return;
            } else if(json.equals("PC Is Not Licenced")){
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

        // The error is shown as given. When it comes from LoginRequesterImpl, it is a fixed
        // connection-error text.
        AppUtils.showMessage(getActivity(), error);

    }

    @Override
    public void onFinish() {
        dialog.hide();
    }

    //endregion

}
