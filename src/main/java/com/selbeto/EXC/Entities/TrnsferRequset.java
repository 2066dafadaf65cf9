/*
 * Mutable holder for one transfer request; state has a setter but no getter, so nothing here reads
 * it back.
 */
package com.selbeto.EXC.Entities;

/**
 * A request to receive a transfer, as listed by the transfer requests screen.
 */
public class TrnsferRequset {
    /**
     * Boxed, so it may be null; string concatenation, as in TransferRequestsFragment, then prints
     * the word null.
     */
    private Long transferNumber;
    private int state;
    private String notes;
    private String reason;
    private String enterTime;

    public Long getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(Long transferNumber) {
        this.transferNumber = transferNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }
}
