/*
 * Gson type token for ApiResult<HomeDetailInfo>. Its getType() yields the Type that a Gson-based
 * parser, such as ApiCallback, needs to read a detail reply.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeDetailInfo;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps the full ApiResult<HomeDetailInfo> generic type available to getType().
 */
class DetailTypeToken extends TypeToken<ApiResult<HomeDetailInfo>> {

	private final HomeMayorDetailWebActivity activity;

	DetailTypeToken(HomeMayorDetailWebActivity activity) {
		this.activity = activity;
	}

}
