/*
 * Writes its three strings to a Parcel and reads them back in the order wxNo, nickName, headImg;
 * only headImg has a setter.
 */
package com.tordenix.ppym.base.common.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat account signed in to the AI assistant. Parcelable because it travels inside
 * AiRobotInfo between screens.
 */
public class WXUserInfo implements Parcelable {
  private String wxNo;
  private String nickName;
  private String headImg;

  public WXUserInfo() {
  }

  protected WXUserInfo(Parcel in) {
    // The reads must follow writeToParcel's order; because all three are strings, a swap would not
    // fail but would mix the values up.
    wxNo = in.readString();
    nickName = in.readString();
    headImg = in.readString();
  }

  public String getWxNo() {
    return wxNo;
  }

  public String getNickName() {
    return nickName;
  }

  public String getHeadImg() {
    return headImg;
  }

  public void setHeadImg(String headImg) {
    this.headImg = headImg;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(wxNo);
    dest.writeString(nickName);
    dest.writeString(headImg);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The static CREATOR, needed when AiRobotInfo reads this object back.
   */
  public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
    @Override
    public WXUserInfo createFromParcel(Parcel in) {
      return new WXUserInfo(in);
    }

    @Override
    public WXUserInfo[] newArray(int size) {
      return new WXUserInfo[size];
    }
  };
}
