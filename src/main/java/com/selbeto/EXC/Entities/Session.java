package com.selbeto.EXC.Entities;

/**
 * Values of the current sign-in, kept for the running process.
 */
public class Session {
    /**
     * These statics live only for the process and are empty again after a restart.
     */
    public static String ErrorDescription;
    public static String BranchName;
    public static int BranchID;
    public static String AccessToken;
    public static String SessionId;
    public static boolean IsUserValid;
}
