/*
 * Gson type token for an ApiResult holding one HomeInfo.ObjBean, so the generic type is kept for
 * parsing.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

class ReadResultTypeToken extends TypeToken<ApiResult<HomeInfo.ObjBean>> {
    final MineReadActivity activity;

    ReadResultTypeToken(MineReadActivity activity) {

        this.activity = activity;
    }
}
