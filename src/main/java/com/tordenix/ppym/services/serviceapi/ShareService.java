/*
 * Declares a service contract for sharing text, images, links and posters from an activity, saving
 * images, opening a share chooser, and building QR code bitmaps.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

import java.util.ArrayList;
import java.util.List;

public interface ShareService extends IService {
    void shareText(AppCompatActivity activity, String shareText);

    void shareImages(AppCompatActivity activity, String shareText, ArrayList<String> urls);

    /**
     * Unlike the other share methods, this one takes a plain Activity rather than
     * AppCompatActivity, along with an int target.
     */
    void shareLink(Activity activity, int target, String title, String desc, String url, String imageUrl);

    void sharePoster(AppCompatActivity activity, ArrayList<String> urls);

    void saveImage(AppCompatActivity activity, List<String> urls);

    void openOptionalShare(AppCompatActivity activity, String text, ArrayList<String> imageUrls, String title, String desc, String url);

    /**
     * Needs no activity; returns a Bitmap of the requested width and height for the given content.
     */
    Bitmap createQRCodeBitmap(String content, int requiredWidth, int requiredHeight);

}
