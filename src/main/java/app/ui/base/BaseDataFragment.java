package app.ui.base;

import android.text.TextUtils;

import app.net.callback.ScreenCallback;

import com.selbeto.EXC.App.SessionManager;
import com.selbeto.EXC.Utilities.AppUtils;
import com.selbeto.EXC.Utilities.DateUtils;

/**
 * Fragment that sends one request through LoginPresenter and filters out session errors before
 * onDataReceived.
 */
public abstract class BaseDataFragment extends BaseFragment  implements ScreenCallback {



    protected abstract String getRequestName();
    protected abstract void onDataReceived(String data);
    protected abstract String getRequestTag();
    @Override
    public void attachPresenter(){
        presenter.attachView(this);
    }

    @Override
    public void createPresenter(){
        // Replaces any injected presenter with a new LoginPresenter.
        presenter = new LoginPresenter(D());
    }

    @Override
    public void Q0() {

        if (dialog != null) {
            dialog.cancel();
        }


        super.Q0();

    }

    protected void fetchData() {

        // A request is sent only while there is an active user; otherwise the fragment shows an
        // expired-session message and logs out.
        if(SessionManager.getActiveUser() != null) {
            d.a.a.a_2.g(w()).h("login_time", DateUtils.currentDateTime());
            // An empty url makes the requester use its default endpoint.
            presenter.onCredentials("", getRequestName(), getRequestTag());
        }else{
            AppUtils.showMessage(w(), "تم انتهاء الجلسة ,,, الرجاء اعادة تسجيل الدخول");
            AppUtils.logout(w());

        }

    }

    //region ---------- MVP Flow Callbacks --------------------

    @Override
    public void onRequestStart() {

        dialog.show();
    }

    @Override
    public void onShowMessage(String json) {

        // Empty text and an empty JSON array both mean no data.
        if(!TextUtils.isEmpty(json) && !AppUtils.cleanResponse(json).equals("[]")) {
            if (AppUtils.cleanResponse(json).equals("Invalid Session")) {
                AppUtils.logout(w());
                return;
            } else if (AppUtils.cleanResponse(json).equals("Access Token Is Nothing") || AppUtils.cleanResponse(json).equals("Invalid Token")) {
                AppUtils.logout(w());
                return;
            } else if(json.equals("PC Is Not Licenced")){
                AppUtils.showAlert(w(), "وكلاء الصرافين","هذا الجهاز غير مرخص");
                return;
            }
            // Unlike BaseActivity, the raw json is passed on without cleaning.
            onDataReceived(json);
        }else{

            AppUtils.showMessage(w(), "لم يتم العثور على بيانات");

        }
    }





    @Override
    public void onShowError(String error) {

        AppUtils.showMessage(w(), error);

    }

    @Override
    public void onFinish() {
        dialog.hide();
    }

    //endregion

}
