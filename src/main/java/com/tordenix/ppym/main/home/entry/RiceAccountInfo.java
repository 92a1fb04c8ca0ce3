/*
 * Holds the rice account figures returned by getRiceAccountInfo, with the balance, frozen balance
 * and total income all kept as strings.
 */
package com.tordenix.ppym.main.home.entry;

public class RiceAccountInfo {
    private String balance;
    private String freezeBalance;
    private String incomeTotal;

    public String getBalance() {
        return balance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }
}
