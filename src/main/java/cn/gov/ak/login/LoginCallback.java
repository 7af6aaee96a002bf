/*
 * Handles the login check reply. A 200 reply with a body becomes a user record, which is written
 * to the local table, and then the is_login flag is saved. It reads the DAO and cached rows that
 * UserCache.refreshUser sets before it issues the request.
 */
package cn.gov.ak.login;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.util.DebugLogger;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.util.AppContext;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * desc : 登录验证回调
 */
final class LoginCallback extends ApiCallback<Object> {
    /**
     * flag is passed on to ApiCallback unchanged.
     */
    LoginCallback(Type type, boolean flag) {
        super(type, flag);
    }

    @Override
    public void onSuccess(int status, String msg, Object obj) {
        if (status == 200 && obj != null) {
            try {
                Gson gson = new Gson();
                // The body arrives as a plain Object, so it is written back to JSON and read again
                // as UserInfo.ObjBean to get typed fields.
                String jsonObj = gson.toJson(obj);
                UserInfo.ObjBean objBean = gson.fromJson(jsonObj, UserInfo.ObjBean.class);

                try {
                    // A non-empty cache means one row is kept, so that row is updated by UserId;
                    // an empty cache leads to a new row being created.
                    if (UserCache.cachedUsers.size() != 0)
                        DebugLogger.log("user_update :" + UserCache.userDao.update(objBean.AreaMsg));
                    else
                        DebugLogger.log("user_create :" + UserCache.userDao.create(objBean.AreaMsg));
                } catch (Exception e) {
                    // A database failure is only printed, and is_login is still set after it.
                    e.printStackTrace();
                }

                //存入登录状态标识
                PrefUtils.put(AppContext.getContext(), "is_login", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFail(int status, String msg) {

    }
}
