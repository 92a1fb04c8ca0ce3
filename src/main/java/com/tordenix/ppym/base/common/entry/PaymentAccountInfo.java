package com.tordenix.ppym.base.common.entry;

/**
 * Withdrawal account (Alipay = type 1): read from the server, and sent back with the SMS code to
 * bind or update it.
 */
public class PaymentAccountInfo {
  private long accountId;
  /**
   * 账户类型，1 支付宝
   */
  private int accountType;
  private String accountLogo;
  private String realName;
  private String accountNo;
  private String smsCode;

  public long getAccountId() {
    return accountId;
  }

  public void setAccountId(long accountId) {
    this.accountId = accountId;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public String getAccountLogo() {
    return accountLogo;
  }

  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public String getAccountNo() {
    return accountNo;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setSmsCode(String smsCode) {
    this.smsCode = smsCode;
  }
}
