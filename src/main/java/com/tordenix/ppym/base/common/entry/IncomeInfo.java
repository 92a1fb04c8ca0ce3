package com.tordenix.ppym.base.common.entry;

/**
 * The user's accumulated estimated income, as the decimal string the server sends.
 */
public class IncomeInfo {
  /**
   * 累计预估收益
   */
  private String incomeTotal;

  public String getIncomeTotal() {
    return incomeTotal;
  }
}
