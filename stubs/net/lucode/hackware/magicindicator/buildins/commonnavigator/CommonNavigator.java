// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a small tab strip written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's title views out in a row (adjust mode: all of equal width, filling the
 * strip; otherwise each as wide as it wants, in a horizontal scroll). It keeps one title selected
 * and, when the page changes, tells the old title onDeselected and the new one onSelected; while
 * the pager scrolls it tells the two titles involved onLeave/onEnter.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;

    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private int selectedIndex = -1;
    private float lastScrollPosition = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * Whether the selected title is told onSelected again each time the strip is laid out.
     */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            build();
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (index < 0 || index >= titleViews.size()) {
            return null;
        }
        return titleViews.get(index);
    }

    /**
     * Builds the strip from the adapter and selects the first title; the MagicIndicator calls it
     * when the navigator is set.
     */
    public void build() {
        removeAllViews();
        titleViews.clear();
        selectedIndex = -1;
        lastScrollPosition = -1;
        if (adapter == null) {
            return;
        }
        Context context = getContext();

        IPagerIndicator indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            titleViews.add(titleView);
            if (!(titleView instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView((View) titleView, params);
        }
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        for (int i = 0; i < titleViews.size(); i++) {
            if (i != 0 && titleViews.get(i) != null) {
                titleViews.get(i).onDeselected(i, count);
            }
        }
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count || position == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = position;
        if (old >= 0 && titleViews.get(old) != null) {
            titleViews.get(old).onDeselected(old, count);
        }
        if (titleViews.get(position) != null) {
            titleViews.get(position).onSelected(position, count);
        }
        scrollToTitle(position);
    }

    /**
     * position is the page on the left of the scroll and offset (0..1) how far it has moved
     * towards the next page.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        if (count == 0) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = lastScrollPosition < 0 || current >= lastScrollPosition;
        lastScrollPosition = current;
        if (positionOffset <= 0f || position + 1 >= count) {
            return;
        }
        IPagerTitleView left = titleViews.get(position);
        IPagerTitleView right = titleViews.get(position + 1);
        if (leftToRight) {
            if (left != null) {
                left.onLeave(position, count, positionOffset, true);
            }
            if (right != null) {
                right.onEnter(position + 1, count, positionOffset, true);
            }
        } else {
            if (right != null) {
                right.onLeave(position + 1, count, 1f - positionOffset, false);
            }
            if (left != null) {
                left.onEnter(position, count, 1f - positionOffset, false);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (state == 0) {
            lastScrollPosition = -1;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && reselectWhenLayout && selectedIndex >= 0 && selectedIndex < titleViews.size()
                && titleViews.get(selectedIndex) != null) {
            titleViews.get(selectedIndex).onSelected(selectedIndex, titleViews.size());
        }
    }

    private void scrollToTitle(int position) {
        if (adjustMode || getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        if (last instanceof HorizontalScrollView && titleViews.get(position) instanceof View) {
            View title = (View) titleViews.get(position);
            HorizontalScrollView scroll = (HorizontalScrollView) last;
            scroll.smoothScrollTo(Math.max(0, title.getLeft() - (scroll.getWidth() - title.getWidth()) / 2), 0);
        }
    }
}
