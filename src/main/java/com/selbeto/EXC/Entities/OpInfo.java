/*
 * Write-only request payload: every field has a setter and none has a getter, so its values leave
 * the object only through reflection, such as a JSON serializer.
 */
package com.selbeto.EXC.Entities;

/**
 * One operation sent to the exchange server's window operations endpoint.
 */
public class OpInfo {
    /**
     * Boxed so it can stay null when no currency is set, whereas OpType is a primitive and reads
     * as 0 until it is set.
     */
    private Integer CurrencyId;
    private String ExtraInfo;
    private MethodInfo Method;
    private String AccessToken;
    /**
     * The row can be given as bytes, as plain text or as JSON text; the three setters are
     * independent, and none of them clears the others.
     */
    private byte[] TheRowBytes;
    private String TheRow;
    private String FormName;
    private String TheRowJson;
    private int OpType;
    private String SessionID;
    private String Condition;

    public void setCurrencyId(Integer currencyId) {
        CurrencyId = currencyId;
    }

    public void setExtraInfo(String extraInfo) {
        ExtraInfo = extraInfo;
    }

    public void setMethod(MethodInfo method) {
        Method = method;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setTheRowBytes(byte[] theRowBytes) {
        TheRowBytes = theRowBytes;
    }

    public void setTheRow(String theRow) {
        TheRow = theRow;
    }

    public void setFormName(String formName) {
        FormName = formName;
    }

    public void setTheRowJson(String theRowJson) {
        TheRowJson = theRowJson;
    }

    public void setOpType(int opType) {
        OpType = opType;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }
}
