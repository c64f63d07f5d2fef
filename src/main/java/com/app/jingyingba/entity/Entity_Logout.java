package com.app.jingyingba.entity;

import android.os.Handler;

/**
 * 注销登录
 */
public class Entity_Logout extends EntityObject {

	/**
	 *
	 * logout:(注销登录).
	 *
	 * @param R_token 登录账号的唯一标识
	 * @param WEB_token WEB登录时带给我TOKEN值
	 * @param institutions_id 机构ID
	 * @param role 角色
	 * @param handler 监听事件
	 */
	public void logout(String R_token,String WEB_token,String institutions_id, String role, Handler handler) {
		// The web token goes under the key "cime"; the server expects these exact key names.
		getParams().put("question", EntityHeader.Logout);
		getParams().put("token", R_token);
		getParams().put("cime", WEB_token);
		getParams().put("role", role);
		getParams().put("institutions_id", institutions_id);
		// Must be set before getResult, because the reply's Message.what is read from it when the
		// reply arrives.
		setType(EntityHeader.app_logout);
		getResult(handler);
	}

}
