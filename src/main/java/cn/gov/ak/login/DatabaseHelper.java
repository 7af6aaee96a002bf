/*
 * SQLite helper through ORMLite that holds the logged-in user's AreaMsgBean rows. One shared
 * instance lazily creates a cached DAO. The table is created on first open; a version change drops
 * it and builds it again.
 */
package cn.gov.ak.login;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.gov.ak.bean.UserInfo;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * desc : 本地数据库，保存登录用户（表 userSelfInfo）
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "user.db";

    private static final int DATABASE_VERSION = 1;

    /**
     * Built from the application context, so holding it does not keep an activity alive.
     */
    private static DatabaseHelper instance;

    private Dao<UserInfo.ObjBean.AreaMsgBean, Integer> userDao;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads cannot each create a helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, UserInfo.ObjBean.AreaMsgBean.class);
        } catch (SQLException e) {
            // The override cannot throw SQLException, so the error is rethrown unchecked and
            // opening the database fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        try {
            // The true flag ignores a missing table. Any stored user is lost when DATABASE_VERSION
            // rises.
            TableUtils.dropTable(connectionSource, UserInfo.ObjBean.AreaMsgBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 用户表的dao
     */
    public synchronized Dao<UserInfo.ObjBean.AreaMsgBean, Integer> getDao() throws SQLException {
        if (userDao == null) {
            // Looked up once and then reused by every caller.
            userDao = getDao(UserInfo.ObjBean.AreaMsgBean.class);
        }
        return userDao;
    }
}
