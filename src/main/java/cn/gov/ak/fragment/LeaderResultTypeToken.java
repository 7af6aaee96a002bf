/*
 * Gson TypeToken for ApiResult<MayorLeaderInfo>; LeaderFragment passes its type to LeaderCallback
 * so the leader response parses into MayorLeaderInfo.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.MayorLeaderInfo;

import com.google.gson.reflect.TypeToken;

class LeaderResultTypeToken extends TypeToken<ApiResult<MayorLeaderInfo>>{

    final LeaderFragment fragment;

    LeaderResultTypeToken(LeaderFragment fragment){
        this.fragment = fragment;
    }
}
