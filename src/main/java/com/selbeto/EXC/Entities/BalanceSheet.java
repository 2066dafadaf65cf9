/*
 * Holds one statement or balance row as plain mutable fields, each with its own getter and setter.
 * Nothing is computed or validated, so every value is exactly what the last setter stored. Doubles
 * that were never set read as 0.0 and strings as null. Besides the dain, madeen and balance
 * amounts and the text columns, it carries four pairs of per-currency amounts whose names end in M
 * and D.
 */
package com.selbeto.EXC.Entities;

/**
 * One row of an account statement or balance list.
 */
public class BalanceSheet {
    private double dain;
    private double madeen;
    /**
     * Stored on its own; nothing here derives it from dain and madeen or keeps it consistent with
     * them.
     */
    private double balance;
    /**
     * Kept as text, so any ordering or formatting is up to the code that reads it.
     */
    private String theDate;
    private String state;
    private String documentName;
    /**
     * Its accessors are getRECORDNUMBER and setRECORDNUMBER, named after the field as it stands
     * rather than in camel case.
     */
    private String RECORDNUMBER;
    private String notes;
    private String currencyName;
    /**
     * First of the four M/D pairs (yemeny, soody, dolar, drhm); each value is set separately, so
     * one row can carry amounts for several currencies at once.
     */
    private double yemenyM;
    private double yemenyD;
    private double soodyM;
    private double soodyD;
    private double dolarM;
    private double dolarD;
    private double drhmM;
    private double drhmD;

    public double getDain() {
        return dain;
    }

    public void setDain(double dain) {
        this.dain = dain;
    }

    public double getMadeen() {
        return madeen;
    }

    public void setMadeen(double madeen) {
        this.madeen = madeen;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getTheDate() {
        return theDate;
    }

    public void setTheDate(String theDate) {
        this.theDate = theDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getRECORDNUMBER() {
        return RECORDNUMBER;
    }

    public void setRECORDNUMBER(String RECORDNUMBER) {
        this.RECORDNUMBER = RECORDNUMBER;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getYemenyM() {
        return yemenyM;
    }

    public void setYemenyM(double yemenyM) {
        this.yemenyM = yemenyM;
    }

    public double getYemenyD() {
        return yemenyD;
    }

    public void setYemenyD(double yemenyD) {
        this.yemenyD = yemenyD;
    }

    public double getSoodyM() {
        return soodyM;
    }

    public void setSoodyM(double soodyM) {
        this.soodyM = soodyM;
    }

    public double getSoodyD() {
        return soodyD;
    }

    public void setSoodyD(double soodyD) {
        this.soodyD = soodyD;
    }

    public double getDolarM() {
        return dolarM;
    }

    public void setDolarM(double dolarM) {
        this.dolarM = dolarM;
    }

    public double getDolarD() {
        return dolarD;
    }

    public void setDolarD(double dolarD) {
        this.dolarD = dolarD;
    }

    public double getDrhmM() {
        return drhmM;
    }

    public void setDrhmM(double drhmM) {
        this.drhmM = drhmM;
    }

    public double getDrhmD() {
        return drhmD;
    }

    public void setDrhmD(double drhmD) {
        this.drhmD = drhmD;
    }
}
