/*
 * Captures ApiResult<HomeMayorInfo> as a full generic Type so the mayor response can be parsed
 * into that wrapper.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeMayorInfo;

import com.google.gson.reflect.TypeToken;

class HomeMayorTypeToken extends TypeToken<ApiResult<HomeMayorInfo>> {
    final HomeMayorPager pager;

    HomeMayorTypeToken(HomeMayorPager pager) {
        this.pager = pager;
    }
}
