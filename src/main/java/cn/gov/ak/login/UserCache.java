/*
 * Keeps the logged-in user in one local database table and refreshes it from the server.
 * refreshUser loads the DAO and stored rows into the static fields and trims them so at most one
 * row remains. It then requests CheckLogin, and LoginCallback later uses those fields to update or
 * create the row. getUser and deleteUsers open their own DAO on each call and do not touch the
 * cache.
 */
package cn.gov.ak.login;

import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.util.AppContext;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * desc : 缓存当前登录用户信息并从服务器刷新
 */
public class UserCache {
    /**
     * 数据库dao
     */
    static Dao<UserInfo.ObjBean.AreaMsgBean,Integer> userDao;
    /**
     * 缓存的用户
     */
    static List<UserInfo.ObjBean.AreaMsgBean> cachedUsers;


    /**
     * 查询本地保存的第一个用户，没有则返回null
     */
    public static UserInfo.ObjBean.AreaMsgBean getUser(){
        UserInfo.ObjBean.AreaMsgBean user = null;
        try {
            Dao<UserInfo.ObjBean.AreaMsgBean,Integer> userDao = DatabaseHelper.getInstance(AppContext.getContext()).getDao();
            List<UserInfo.ObjBean.AreaMsgBean> userList = userDao.queryForAll();
            if(userList.size() != 0)
                user = userList.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null when the table is empty or the query throws.
        return user;
    }


    /**
     * 删除当前用户
     */
    public static boolean deleteUsers(){
        boolean isDeleted = false;
        try {
            Dao<UserInfo.ObjBean.AreaMsgBean,Integer> userDao = DatabaseHelper.getInstance(AppContext.getContext()).getDao();
            List<UserInfo.ObjBean.AreaMsgBean> userList = userDao.queryForAll();
            if(userList.size() != 0) {
                // Deletes every stored row but reports true only for a count of exactly 1; two
                // stored rows give 2 and false.
                if(userDao.delete(userList) == 1)
                    isDeleted = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return isDeleted;
    }

    /**
     * 刷新本地保存的用户信息
     */
    public static void refreshUser(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(AppContext.getContext());
            userDao = databaseHelper.getDao();
            cachedUsers = databaseHelper.getDao().queryForAll();
            // With more than one stored row, every row is removed, and the reply creates a new one.
            if(cachedUsers.size() > 1) {
                userDao.delete(cachedUsers);
                cachedUsers.clear();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Sent even when the database steps failed; the callback then sees whatever userDao and
        // cachedUsers hold at that point.
        ApiUtils.get(AppContext.getContext(), "CheckLogin",
                        new LoginCallback(new ApiResultType().getType(), true));
    }

}
