/*
 * Gson TypeToken for List<MayorLeaderInfo.AreaMsgBean>; LeaderFragment uses it to read back the
 * leaders list that showLeaders caches as JSON.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.bean.MayorLeaderInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LeaderListTypeToken extends TypeToken<List<MayorLeaderInfo.AreaMsgBean>> {

    final LeaderFragment fragment;

    LeaderListTypeToken(LeaderFragment fragment){
        this.fragment = fragment;
    }
}
