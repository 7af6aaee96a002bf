/*
 * Gson type token for an ApiResult wrapping PolicyHomeInfo; it also keeps the government pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.PolicyHomeInfo;

import com.google.gson.reflect.TypeToken;

class GovPolicyType extends TypeToken<ApiResult<PolicyHomeInfo>> {
    final HomeGovPager pager;

    GovPolicyType(HomeGovPager pager) {
        this.pager = pager;
    }
}
