/*
 * Gson type token for an ApiResult carrying a Boolean, which is the shape of the delete reply.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.api.ApiResult;

import com.google.gson.reflect.TypeToken;

class DeleteResultTypeToken extends TypeToken<ApiResult<Boolean>> {
    final MineCollectActivity activity;

    DeleteResultTypeToken(MineCollectActivity activity) {

        this.activity = activity;
    }
}
