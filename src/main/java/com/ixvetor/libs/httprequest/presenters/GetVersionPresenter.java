/*
 * Checks for app updates and server status. getVersion and checkServer start model requests: the
 * Update comes back through onSuccess, and the server check through the OncheckServerListener
 * callback. showUpdateDialog decides, from the installed version code, the stored version code and
 * the update's range and compel flag, whether the view shows an update dialog.
 */
package com.ixvetor.libs.httprequest.presenters;

import app.core.AppConfig;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.httprequest.iviews.IGetVersionView;
import com.ixvetor.libs.httprequest.models.GetVersionModel;
import com.ixvetor.libs.utils.PermissionUtils;

import uievents.SettingTipEvent;

import org.greenrobot.eventbus.EventBus;

public class GetVersionPresenter extends BasePresenter<IGetVersionView, GetVersionModel, Update> implements GetVersionModel.OncheckServerListener {

    public GetVersionPresenter(Object view) {
        super(view);
        mModel.setListener(this);
    }

    public void getVersion() {
        mModel.getVersion();
    }

    public void checkServer() {
        mModel.checkServer();
    }

    @Override
    public void getcheckServerSuccess(CheckServeBean bean) {
        mIview.getcheckServerSuccess(bean);
    }

    public void showUpdateDialog(Update update) {
        // Read before the null check, and used only when the update is not forced.
        long versonCode = AppPrefs.getAlreadyShow(AppConfig.application);
        if (update != null) {
            int currVerCode = PermissionUtils.getVersionCode(AppConfig.application);
            if (currVerCode < update.getVerCode()) {
                // A sticky post keeps the latest SettingTipEvent for subscribers registered later.
                // It happens before the suppression check below, so the tip is posted even when
                // the dialog is skipped.
                EventBus.getDefault().postSticky(new SettingTipEvent());
                boolean isToUpdate = false;
                // Example: with an installed version of 10, a minimum of 8 and a maximum of 11,
                // isToUpdate is true; with an installed version of 12 it is false.
                if (update.getMinVerCode() <= currVerCode &&  currVerCode <= update.getMaxVerCode()) {
                    isToUpdate = true;
                }
                // The empty branch means a forced update inside the range skips the stored-code
                // check and always reaches showUpdateDialog. Example: installed 10, update 12,
                // compel "1", in range: the dialog shows even if the stored code is 12.
                if (update.getIsCompel().equals("1") && isToUpdate) {
                } else {
                    // For an update that is not forced, or one that is out of range, a stored code
                    // equal to the update's code, for example 12 and 12, returns without a dialog.
                    if (versonCode == update.getVerCode()) {
                        return;
                    }
                }
                mIview.showUpdateDialog(update);
            }
        }
    }

    @Override
    public void onSuccess(Update model) {
        mIview.getVersionSuccess(model);
    }
}
