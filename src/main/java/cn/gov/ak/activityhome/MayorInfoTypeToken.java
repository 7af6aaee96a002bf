/*
 * Captures ApiResult<HomeMayorInfo> as a runtime Type via getType(); requestMayorInfo passes it to
 * MayorInfoCallback's constructor.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeMayorInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 市长数据的返回类型
 */
class MayorInfoTypeToken extends TypeToken<ApiResult<HomeMayorInfo>> {
    final LeaderDetailActivity activity;

    MayorInfoTypeToken(LeaderDetailActivity activity) {
        this.activity = activity;
    }
}
