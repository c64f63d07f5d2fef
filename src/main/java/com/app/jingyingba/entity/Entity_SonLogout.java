package com.app.jingyingba.entity;

import android.os.Handler;

/**
 * Extends EntityObjectSon, so this logout posts to UrlS and not to UrlM like Entity_Logout.
 */
public class Entity_SonLogout extends EntityObjectSon{
	/**
	 *
	 * sonLogout:(退出子账号登录).
	 *
	 * @param WEB_token WEB登录时带给我TOKEN值
	 * @param R_token APP登录账号的唯一标识
	 * @param institutions_id 机构ID
	 * @param role  当前角色
	 * @param handler 监听事件
	 */
	public void sonLogout(String WEB_token,String R_token,String institutions_id, String role, Handler handler){
		getParams().put("question", EntityHeader.App_Logout_As_Sub);
		getParams().put("cime", WEB_token);
		getParams().put("token", R_token);
		getParams().put("role", role);
		getParams().put("institutions_id", institutions_id);
		// Set before getResult so the reply reaches the handler with what equal to
		// app_logout_as_sub, that is 76.
		setType(EntityHeader.app_logout_as_sub);
		getResult(handler);
	}
}
