/*
 * Carries the assistant's state through a Parcel. The outer object writes the robot and the WeChat
 * account as nested Parcelables, then the online flag as a byte and the billable time as a long,
 * and its Parcel constructor reads them back in that order. RobotVO follows the same pattern with
 * its own fields. After creation, only the online flag, the WeChat account and the robot's
 * group-follow switch can be changed.
 */
package com.tordenix.ppym.base.common.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the user's AI assistant: the robot (open state, expiry, switches), the WeChat account
 * signed in to it and whether that account is online. Parcelable because the sign-in dialog
 * hands it back to the assistant page.
 */
public class AiRobotInfo implements Parcelable {
  private RobotVO robot;
  private WXUserInfo wxUserInfo;
  private boolean onLine;
  /**
   * 剩余可计费时长（毫秒）
   */
  private long canBillingMillisecond;

  public AiRobotInfo() {
  }

  protected AiRobotInfo(Parcel in) {
    // Each nested object is read with its own class loader so that its CREATOR can be found, and
    // these reads must keep writeToParcel's order.
    robot = in.readParcelable(RobotVO.class.getClassLoader());
    wxUserInfo = in.readParcelable(WXUserInfo.class.getClassLoader());
    // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
    onLine = in.readByte() != 0;
    canBillingMillisecond = in.readLong();
  }

  public RobotVO getRobot() {
    return robot;
  }

  public WXUserInfo getWxUserInfo() {
    return wxUserInfo;
  }

  public void setWxUserInfo(WXUserInfo wxUserInfo) {
    this.wxUserInfo = wxUserInfo;
  }

  public boolean isOnLine() {
    return onLine;
  }

  public void setOnLine(boolean onLine) {
    this.onLine = onLine;
  }

  public long getCanBillingMillisecond() {
    return canBillingMillisecond;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(robot, flags);
    dest.writeParcelable(wxUserInfo, flags);
    dest.writeByte((byte) (onLine ? 1 : 0));
    dest.writeLong(canBillingMillisecond);
  }

  @Override
  public int describeContents() {
    // 0 means the contents hold no file descriptors.
    return 0;
  }

  /**
   * Parcelable needs this static CREATOR to rebuild the object, including when it sits nested
   * inside another parcel.
   */
  public static final Creator<AiRobotInfo> CREATOR = new Creator<AiRobotInfo>() {
    @Override
    public AiRobotInfo createFromParcel(Parcel in) {
      return new AiRobotInfo(in);
    }

    @Override
    public AiRobotInfo[] newArray(int size) {
      return new AiRobotInfo[size];
    }
  };

  /**
   * The assistant itself.
   */
  public static class RobotVO implements Parcelable {
    private String headUrl;
    private String nickname;
    /**
     * 0 未开通，2 免费使用，其他 已开通
     */
    private int isOpen;
    private String expireTime;
    /**
     * 智能跟群开关，1 开启
     */
    private int autoWxChatRoom;
    /**
     * 智能发圈开关，1 开启
     */
    private int autoCircle;

    public RobotVO() {
    }

    /**
     * The field order here must match writeToParcel below; swapping two of the ints would silently
     * exchange their values, for example the two switches.
     */
    protected RobotVO(Parcel in) {
      headUrl = in.readString();
      nickname = in.readString();
      isOpen = in.readInt();
      expireTime = in.readString();
      autoWxChatRoom = in.readInt();
      autoCircle = in.readInt();
    }

    public String getHeadUrl() {
      return headUrl;
    }

    public String getNickname() {
      return nickname;
    }

    public int getIsOpen() {
      return isOpen;
    }

    public String getExpireTime() {
      return expireTime;
    }

    public int getAutoWxChatRoom() {
      return autoWxChatRoom;
    }

    public void setAutoWxChatRoom(int autoWxChatRoom) {
      this.autoWxChatRoom = autoWxChatRoom;
    }

    public int getAutoCircle() {
      return autoCircle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(headUrl);
      dest.writeString(nickname);
      dest.writeInt(isOpen);
      dest.writeString(expireTime);
      dest.writeInt(autoWxChatRoom);
      dest.writeInt(autoCircle);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<RobotVO> CREATOR = new Creator<RobotVO>() {
      @Override
      public RobotVO createFromParcel(Parcel in) {
        return new RobotVO(in);
      }

      @Override
      public RobotVO[] newArray(int size) {
        return new RobotVO[size];
      }
    };
  }
}
