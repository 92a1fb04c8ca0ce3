/*
 * Holds an account balance as a string, readable only through getBalance.
 */
package com.tordenix.ppym.base.common.entry;

public class CapitalAccountInfo {
  /**
   * 账户余额
   */
  private String balance;

  public String getBalance() {
    return balance;
  }
}
