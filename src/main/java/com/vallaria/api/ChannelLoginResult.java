/*
 * Holds the uid and token a channel reports at login; RequestController.login sends both as the
 * "uid" and "token" fields and gets the game's LoginResult back.
 */
package com.vallaria.api;

/**
 * The channel's account, which the SDK server checks at login.
 */
public class ChannelLoginResult {
    
    private String uid;
    private String token;
    
    public ChannelLoginResult(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getToken() {
        return token;
    }
    
    @Override
    public String toString() {
        return "ChannelLoginResult{uid='" + uid + "', token='" + token + "'}";
    }
}
