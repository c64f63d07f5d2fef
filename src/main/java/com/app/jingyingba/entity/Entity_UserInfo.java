/*
 * Sends user-info and personal-homepage requests through EntityObject to UrlM. Both userinfo
 * overloads report back with what = app_userinfo (3), and homePage with app_personal_homepage
 * (29).
 */
package com.app.jingyingba.entity;

import android.os.Handler;

/**
 * 用户信息请求
 */
public class Entity_UserInfo extends EntityObject{
	
	/**
	 * 
	 * 获取用户信息 
	 * @param role 角色
	 */
	public void userinfo(String role,String token, String cime, Handler handler){
		getParams().put("question", EntityHeader.UserInfo);
		getParams().put("role",role);
		getParams().put("token", token);
		getParams().put("cime", cime);
		setType(EntityHeader.app_userinfo);
		getResult(handler);
	}
	
	/**
	 * 
	 * 获取用户信息 
	 * @param role 角色
	 * @param institutions_id 机构ID
	 */
	public void userinfo(String role,String token, String cime,String institutions_id, Handler handler){
		getParams().put("question", EntityHeader.UserInfo);
		getParams().put("role",role);
		getParams().put("token", token);
		getParams().put("cime", cime);
		// This line is the only difference from the overload above. Since params stay on the
		// instance, a later call of that overload on the same object would still send this
		// institutions_id.
		getParams().put("institutions_id", institutions_id);
		setType(EntityHeader.app_userinfo);
		getResult(handler);
	}
	
	public void homePage(String token,String cime,Handler handler){
		getParams().put("question", EntityHeader.App_Personal_HomePage);
		getParams().put("token", token);
		getParams().put("cime", cime);
		setType(EntityHeader.app_personal_homepage);
		getResult(handler);
	}
}
