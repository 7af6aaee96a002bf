/*
 * Gson TypeToken capturing ApiResult<HomeInfo.ObjBean>; HomeFragment passes its getType() to
 * HomeCallback to parse the home response.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

class HomeResultTypeToken extends TypeToken<ApiResult<HomeInfo.ObjBean>> {

    final HomeFragment fragment;

    HomeResultTypeToken(HomeFragment fragment){
        this.fragment = fragment;
    }
}
