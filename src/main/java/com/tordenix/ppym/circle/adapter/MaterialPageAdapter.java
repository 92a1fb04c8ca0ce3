/*
 * Provides one MaterialSubFragment page per category for a ViewPager2. Each page is created with
 * the shared materialType and that category's id. The page count is zero until setCategoryModels
 * supplies a list.
 */
package com.tordenix.ppym.circle.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.circle.model.response.Category;
import com.tordenix.ppym.circle.ui.MaterialSubFragment;

import java.util.List;

public class MaterialPageAdapter extends FragmentStateAdapter {
    private List<Category> categoryModels;
    private int materialType;

    public MaterialPageAdapter(Fragment fragment, int materialType) {
        super(fragment);
        this.materialType = materialType;
    }

    /**
     * Returns an empty title while the list is null or empty.
     */
    public String getPageTitle(int position) {
        return categoryModels != null && categoryModels.size() > 0 ? categoryModels.get(position).getCatName() : "";
    }

    /**
     * Stores the list that the page count, titles and created pages all read from.
     */
    public void setCategoryModels(List<Category> categoryModels) {
        this.categoryModels = categoryModels;
    }

    @Override
    public Fragment createFragment(int position) {
        return MaterialSubFragment.newInstance(materialType, categoryModels.get(position).getCatId());
    }

    @Override
    public int getItemCount() {
        return categoryModels == null ? 0 : categoryModels.size();
    }

}
