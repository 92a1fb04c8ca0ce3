/*
 * Image viewer. setupView reads a URL list and a start index from the intent extras and closes at
 * once when the list is empty. Otherwise it fills a ViewPager with one ImageView per URL, loaded
 * by Glide. The index is clamped into range, and the indicator text is updated on every page
 * change. Tapping any image closes the screen. Each extra is read under its plain key first and,
 * when that is absent, under the same key with the route JSON prefix.
 */
package com.tordenix.ppym.misc.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tordenix.ppym.R;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.misc.databinding.ActivityMiscImagesBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen viewer of the images given in the extras: swipe between them, tap to close.
 * Extras: {@link #KEY_IMAGES} the image URLs (String[], ArrayList&lt;String&gt;, a JSON array or a
 * comma-separated String) and {@link #KEY_INDEX} the image shown first (default 0).
 */
@Service(path = "/misc/imagesPage")
public class ImagesActivity extends PpymActivity<ActivityMiscImagesBinding> implements IService {

    public static final String KEY_IMAGES = "images";
    public static final String KEY_INDEX = "index";
    /**
     * Prefix of the JSON copy of each route parameter.
     */
    private static final String ROUTE_JSON_PREFIX = "SpRouter##";

    @Override
    protected Class<ActivityMiscImagesBinding> viewBindingClass() {
        return ActivityMiscImagesBinding.class;
    }

    @Override
    protected int defaultStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void setupView(ActivityMiscImagesBinding binding) {
        Bundle extras = getIntent().getExtras();
        List<String> images = readImages(extras);
        if (images.isEmpty()) {
            finish();
            return;
        }
        // Clamps into 0..size-1; e.g. index 7 with 3 images shows the last image, and -2 shows the
        // first.
        int index = Math.max(0, Math.min(images.size() - 1, readIndex(extras)));

        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, so the comparison is by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is made per page, and destroyItem removes the pages the pager drops,
                // so only pages near the current one hold views.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ImagesActivity.this).load(images.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(binding, position, images.size());
            }
        });
        // smoothScroll false jumps straight to the start page; for index 0 no page change happens,
        // so the indicator is also set by hand on the next line.
        binding.pager.setCurrentItem(index, false);
        showIndicator(binding, index, images.size());
    }

    private void showIndicator(ActivityMiscImagesBinding binding, int position, int count) {
        // Hidden for a single image; the text gets the 1-based position, e.g. page 0 of 4 passes 1
        // and 4.
        binding.indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        binding.indicator.setText(getString(R.string.misc_images_indicator, position + 1, count));
    }

    private static List<String> readImages(Bundle extras) {
        List<String> images = new ArrayList<>();
        if (extras == null) {
            return images;
        }
        // Bundle.get is untyped, so one key can carry any of the accepted forms.
        Object value = extras.get(KEY_IMAGES);
        if (value == null) {
            value = extras.get(ROUTE_JSON_PREFIX + KEY_IMAGES);
        }
        if (value instanceof String[]) {
            images.addAll(Arrays.asList((String[]) value));
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    images.add(item.toString());
                }
            }
        } else if (value instanceof String) {
            String text = ((String) value).trim();
            // Only a leading bracket triggers JSON parsing; e.g. ["a.jpg","b.jpg"] gives two URLs,
            // while a.jpg,b.jpg is split on commas.
            if (text.startsWith("[")) {
                try {
                    // Malformed JSON is caught below and leaves the list empty, so the screen
                    // closes.
                    String[] parsed = new Gson().fromJson(text, String[].class);
                    if (parsed != null) {
                        images.addAll(Arrays.asList(parsed));
                    }
                } catch (JsonParseException ignored) {
                    // not a JSON array: nothing to show
                }
            } else {
                images.addAll(Arrays.asList(text.split(",")));
            }
        }
        // This second pass trims every entry and drops null or blank ones, so a.jpg, ,b.jpg yields
        // two URLs.
        List<String> urls = new ArrayList<>();
        for (String image : images) {
            if (image != null && !TextUtils.isEmpty(image.trim())) {
                urls.add(image.trim());
            }
        }
        return urls;
    }

    private static int readIndex(Bundle extras) {
        if (extras == null) {
            return 0;
        }
        Object value = extras.get(KEY_INDEX);
        if (value == null) {
            value = extras.get(ROUTE_JSON_PREFIX + KEY_INDEX);
        }
        // Boxed numbers of any type are truncated to int.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Parsing as a double accepts text such as 2.0, which becomes 2; text that cannot
                // be parsed falls back to 0.
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }
}
