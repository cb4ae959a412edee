/*
 * Saves the latest RoleParam to the private SharedPreferences file "mcsdk", one key per field.
 */
package com.vallaria.utils;

import android.content.Context;

import com.vallaria.bean.RoleParam;

/**
 * Keeps data on the device, in SharedPreferences.
 */
public class SaveUtil {
    
    /**
     * Public so that readers, McSdkApiTest among them, open the same file.
     */
    public static final String PREFS_NAME = "mcsdk";
    
    public static void saveRoleParam(Context context, RoleParam roleParam) {
        // Each save overwrites the previous role's keys; apply() updates memory at once and writes
        // to disk in the background, so a read right after sees the new values.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("roleId", roleParam.getRoleId())
                .putString("roleName", roleParam.getRoleName())
                .putInt("roleLevel", roleParam.getRoleLevel())
                .putString("serverId", roleParam.getServerId())
                .putString("serverName", roleParam.getServerName())
                .apply();
    }
}
