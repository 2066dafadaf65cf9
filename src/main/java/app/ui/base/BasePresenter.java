/*
 * Generic presenter base that stores the attached view and one LoginRequesterImpl used by subclass
 * requests; onComplete does nothing here.
 */
package app.ui.base;

import app.net.callback.LoginService;
import app.net.callback.ResponseCallback;

/**
 * Presenter base class that holds the attached view.
 */
public abstract class BasePresenter<Tview> implements ResponseCallback<Tview> {
    /**
     * Null until attachView is called; package-private so LoginPresenter reads it directly.
     */
    Tview view;


    protected LoginService loginRequester = new LoginRequesterImpl();


    @Override
    public void attachView(Tview view) {
        this.view = view;
    }

    @Override
    public void onComplete() {

    }

}
