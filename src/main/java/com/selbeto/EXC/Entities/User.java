/*
 * Mutable user record in which only the access token has a getter; the other fields are write-only
 * here and leave the object only through reflection, such as JSON conversion.
 */
package com.selbeto.EXC.Entities;

/**
 * The signed-in user, stored as JSON by SessionManager.
 */
public class User {
    private String AccessToken;
    private String AccountID;
    private String AccountName;
    /**
     * A primitive int, so a branch that was never set reads as 0 rather than null.
     */
    private int BranchID;
    private String BranchName;
    private String SessionId;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setBranchID(int branchID) {
        BranchID = branchID;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }
}
