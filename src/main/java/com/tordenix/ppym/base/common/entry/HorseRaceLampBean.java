package com.tordenix.ppym.base.common.entry;

/**
 * Scrolling notice (跑马灯) of the home and order pages.
 */
public class HorseRaceLampBean {
  private int id;
  private String messageTitle;
  private String messageBody;

  public int getId() {
    return id;
  }

  public String getMessageTitle() {
    return messageTitle;
  }

  public String getMessageBody() {
    return messageBody;
  }
}
