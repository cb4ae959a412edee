/*
 * Holds the game's uid and token, read by RequestController.login from the "uid" and "token"
 * fields of the server's data.
 */
package com.vallaria.bean;

/**
 * The game's account, as the SDK server answers a login.
 */
public class LoginResult {
    
    private String uid;
    private String token;
    
    public LoginResult(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getToken() {
        return token;
    }
}
