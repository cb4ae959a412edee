/*
 * An immutable role record. McSdkApiTest shows setUserData logging it on the channel and writing
 * each field to SharedPreferences through SaveUtil.saveRoleParam.
 */
package com.vallaria.bean;

/**
 * The game's role, uploaded to the channel and kept on the device.
 */
public class RoleParam {
    
    private String roleId;
    private String roleName;
    /**
     * Saved with putInt, so it must be read back with getInt.
     */
    private int roleLevel;
    private String serverId;
    private String serverName;
    
    public RoleParam(String roleId, String roleName, int roleLevel, String serverId, String serverName) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
    }
    
    public String getRoleId() {
        return roleId;
    }
    
    public String getRoleName() {
        return roleName;
    }
    
    public int getRoleLevel() {
        return roleLevel;
    }
    
    public String getServerId() {
        return serverId;
    }
    
    public String getServerName() {
        return serverName;
    }
    
    /**
     * McSdkApiTest compares the channel's log line with "setUserData " plus this text, so changing
     * the format changes what that test expects.
     */
    @Override
    public String toString() {
        return "RoleParam{roleId='" + roleId + "', roleName='" + roleName + "', roleLevel=" + roleLevel
                + ", serverId='" + serverId + "', serverName='" + serverName + "'}";
    }
}
