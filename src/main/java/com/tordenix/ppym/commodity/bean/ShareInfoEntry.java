/*
 * Holds everything needed to share a commodity: prices, links, images, invite code, commission and
 * share text, all as strings. It implements Parcelable so it can pass between Android components.
 * writeToParcel writes the sixteen fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. @MockValue puts sample values on some fields for the mock network
 * package.
 */
package com.tordenix.ppym.commodity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordenix.ppym.network.mock.annotation.MockValue;

/**
 * <p>描述：商品分享</p>
 */
public class ShareInfoEntry implements Parcelable {
    /**
     * The sample values are strings, matching the field types; fields without the annotation have
     * no sample value here.
     */
    @MockValue("3.45")
    String commission; //佣金

    @MockValue("https://www.app-download.example")
    String downloadUrl; //APP下载链接

    @MockValue("889900")
    String inviteCode; //邀请码

    String itemDesc; //商品描述
    String itemId;
    String platform;
    String itemShareInfo; //商品信息

    /**
     * A single string, not an array: the sample value is five image URLs joined by commas, so
     * readers must split it.
     */
    @MockValue("http://img.alicdn.com/imgextra/i1/2892005181/O1CN01O6jSSq1o8wdnp1SXe_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01j2K62N1o8wZctlUsW_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN018BseGO1o8wZaJkYPk_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN01n0yvJ51o8wZaj0Cnd_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01V6uqYs1o8wZaJjLaV_!!2892005181.jpg")
    String picUrls; //图片链接数组
    String qrUrl; //二维码链接

    String itemTitle; //商品标题
    String itemPrice; //商品价格
    String itemEndPrice; //商品券后价
    String itemUrl; //商品链接

    String placeOrder; //下单数量
    String tkl; //淘口令
    String couponPrice; //优惠券面额

    /**
     * The reads must follow writeToParcel field for field. The parcel order is not the declaration
     * order, for example itemEndPrice comes before itemPrice and picUrls comes after itemUrl.
     * Reordering either side without the other shifts every later value into the wrong field. This
     * is the only constructor in the class.
     */
    protected ShareInfoEntry(Parcel in) {
        commission = in.readString();
        downloadUrl = in.readString();
        inviteCode = in.readString();
        itemDesc = in.readString();
        itemId = in.readString();
        platform = in.readString();
        itemShareInfo = in.readString();
        itemTitle = in.readString();
        itemEndPrice = in.readString();
        itemPrice = in.readString();
        itemUrl = in.readString();
        picUrls = in.readString();
        qrUrl = in.readString();
        placeOrder = in.readString();
        tkl = in.readString();
        couponPrice = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray just
     * allocates an empty array of the requested size.
     */
    public static final Creator<ShareInfoEntry> CREATOR = new Creator<ShareInfoEntry>() {
        @Override
        public ShareInfoEntry createFromParcel(Parcel in) {
            return new ShareInfoEntry(in);
        }

        @Override
        public ShareInfoEntry[] newArray(int size) {
            return new ShareInfoEntry[size];
        }
    };

    public String getCommission() {
        return commission;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemShareInfo() {
        return itemShareInfo;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getPlaceOrder() {
        return placeOrder;
    }

    public String getTkl() {
        return tkl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commission);
        dest.writeString(downloadUrl);
        dest.writeString(inviteCode);
        dest.writeString(itemDesc);
        dest.writeString(itemId);
        dest.writeString(platform);
        dest.writeString(itemShareInfo);
        dest.writeString(itemTitle);
        dest.writeString(itemEndPrice);
        dest.writeString(itemPrice);
        dest.writeString(itemUrl);
        dest.writeString(picUrls);
        dest.writeString(qrUrl);
        dest.writeString(placeOrder);
        dest.writeString(tkl);
        dest.writeString(couponPrice);
    }
}
