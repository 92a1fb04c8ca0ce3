/*
 * Plain holder of the customisation page's data, with getters and setters only and no checks on
 * any value.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * 邀请码定制页: the current code and whether a free customisation is left.
 */
public class CustomInfo {
    private String inviteCode;
    /**
     * In a fresh instance the primitive flags read false and the String fields null until their
     * setters run.
     */
    private boolean customized;
    private boolean freeChance;
    /**
     * Held as text, so any arithmetic on the price must parse it first; nothing here checks its
     * format.
     */
    private String normalPrice;
    private String ruleDesc;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isCustomized() {
        return customized;
    }

    public void setCustomized(boolean customized) {
        this.customized = customized;
    }

    public boolean isFreeChance() {
        return freeChance;
    }

    public void setFreeChance(boolean freeChance) {
        this.freeChance = freeChance;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }
}
