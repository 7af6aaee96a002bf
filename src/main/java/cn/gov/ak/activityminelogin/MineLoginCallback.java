/*
 * Handles the login reply. On code 200 with a result, the user is stored in the local database,
 * the cache is refreshed, is_login is set, a success toast is posted and the activity closes. Any
 * other code toasts the server message, and a transport failure shows an error HUD.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.R;
import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.DatabaseHelper;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.PrefUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

class MineLoginCallback extends ApiCallback<Object> {

    final MineLoginActivity activity;

    MineLoginCallback(MineLoginActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String message, Object result) {
        if(code == 200) {
            // With code 200 but a null result, nothing is shown and the activity stays open.
            if(null != result) {
                try {
                    Gson gson = new Gson();
                    // Gson parsed the data as a plain Object, typically nested maps, so
                    // serializing it and parsing it again yields the typed bean.
                    UserInfo.ObjBean user = gson.fromJson(gson.toJson(result), UserInfo.ObjBean.class);
                    // The reply holds the user: it replaces the stored one at once, so the screens
                    // resumed after finish() show it before CheckLogin answers.
                    UserCache.deleteUsers();
                    DatabaseHelper.getInstance(AppContext.getContext()).getDao().create(user.AreaMsg);
                    UserCache.refreshUser();
                    PrefUtils.put(AppContext.getContext(), "is_login", true);
                    this.activity.runOnUiThread(new ShowLoginSuccessRunnable(this));
                    this.activity.finish();
                    this.activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            this.activity.runOnUiThread(new ShowLoginMessageRunnable(this, message));
        }

    }

    @Override
    public void onFail(int code, String errorMessage) {
        activity.runOnUiThread(new ShowLoginErrorRunnable(this, errorMessage));
    }
}
