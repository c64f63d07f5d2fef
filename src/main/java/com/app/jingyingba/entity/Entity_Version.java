package com.app.jingyingba.entity;

import android.os.Handler;

/**
 * 检查更新
 */
public class Entity_Version extends EntityObject
  {
    /**
     * 
     * checkVersion:(根据当前角色和身份名称确认升级).
     * @param version 当前版本号
     * @param type 客户端类型
     * @param token 登录账号的唯一标识
     * @param role 当前角色
     * @param institutions_id 机构ID
     * @param rid 角色名称
     * @param handler 监听事件
     */
    public void checkVersion(String version, String type, String token, String institutions_id, String role, String rid, Handler handler)
      {
        // An empty role clears the institution, and institution "0" then clears the role. For
        // example role "" with institutions_id "5" sends both as empty.
        if ("".equals(role))
          institutions_id = "";
        
        // Runs after the check above, so an institutions_id emptied there is no longer "0" and the
        // role stays as given.
        if ("0".equals(institutions_id))
          role = "";
        
        getParams().put("question", EntityHeader.Version);
        getParams().put("version", version);
        getParams().put("type", type);
        getParams().put("token", token);
        getParams().put("role", role);
        getParams().put("rid", rid);
        getParams().put("institutions_id", institutions_id);
        setType(EntityHeader.app_Version);
        getResult(handler);
      }
  }
