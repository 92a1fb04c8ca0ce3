/*
 * Shows the user's own complaints in a two-page ViewPager2 linked to a TabLayout. setupView builds
 * the pager adapter, registers a page callback that bolds and recolors the selected tab's custom
 * text view, and creates the TabLayoutMediator without attaching it. feedbackCount then fetches
 * the totals, rewrites the tab labels to include them and attaches the mediator, which calls
 * onConfigureTab for each tab using the new labels. The page callback is unregistered in
 * onDestroy.
 */
package com.tordenix.ppym.marketing.complaints

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.complaints.request.ComplaintsApi
import com.tordenix.ppym.marketing.complaints.request.FeedbackCount
import com.tordenix.ppym.marketing.databinding.MyComplaintsPageBinding

@Service(path = "/complaints/list")
class MyComplaintsActivity : PpymActivity<MyComplaintsPageBinding>(), IService {
    override fun viewBindingClass(): Class<MyComplaintsPageBinding> {
        return MyComplaintsPageBinding::class.java
    }


    /**
     * Both fragments are built once with the activity; page 0 shows the one built with 0, page 1
     * the one built with 2.
     */
    private var fullFragment = MyComplaintsListFragment(0)
    private var readFragment = MyComplaintsListFragment(2)
    /**
     * Both colors are zero until setupView resolves them, which happens before the mediator or
     * page callback can use them.
     */
    private var activeColor = 0
    private var normalColor = 0
    private var mediator: TabLayoutMediator? = null
    /**
     * Indexed by tab position, so it needs one entry per pager page (two); feedbackCount replaces
     * it before attach, so onConfigureTab sees the count-suffixed labels.
     */
    private var tabs: Array<String> = arrayOf("全部", "已回复")

    override fun setupView(viewBinding: MyComplaintsPageBinding) {
        activeColor = ContextCompat.getColor(this, R.color.title)
        normalColor = ContextCompat.getColor(this, R.color.subtitle_999999)
        viewBinding.simpleTitleBar.setOnClickListener {
            onBackPressed()
        }
        // getItemCount is fixed at 2, and createFragment throws for any position outside 0 and 1.
        viewBinding.viewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle){
            override fun createFragment(position: Int): Fragment {
                return when(position){
                    0 -> fullFragment
                    1 -> readFragment
                    else -> throw RuntimeException()
                }
            }
            override fun getItemCount(): Int {
                return 2
            }
        }
        // Before the mediator attaches, tabCount is 0, so this callback's loop does nothing until
        // tabs exist.
        viewBinding.viewPager2.registerOnPageChangeCallback(callback)
        mediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager2,
            object : TabLayoutMediator.TabConfigurationStrategy{
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    var titleView = TextView(this@MyComplaintsActivity)
                    // The first state set matching the view wins, so a selected tab gets
                    // activeColor and every other state falls through to the empty set and
                    // normalColor.
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf()
                        ),
                        intArrayOf(
                            activeColor,
                            normalColor
                        )
                    );
                    titleView.text = tabs[position]
                    titleView.textSize = 14f;
                    titleView.maxLines = 1;
                    titleView.setTextColor(colorStateList);
                    tab.customView = titleView;

                }
            });
        // Runs last, so the adapter, colors and mediator already exist when the response calls
        // attach.
        feedbackCount()
    }

    /**
     * Calling setTextColor with a single color replaces the state list from onConfigureTab, so
     * from then on tab colors follow this callback rather than the selected state.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            for(i in 0 until viewBinding.tabLayout.tabCount){
                val tab = viewBinding.tabLayout.getTabAt(i)
                val customView = tab?.customView as TextView?
                if(tab?.position == position){
                    customView?.typeface = Typeface.DEFAULT_BOLD
                    customView?.setTextColor(activeColor);

                } else {
                    customView?.typeface = Typeface.DEFAULT
                    customView?.setTextColor(normalColor)
                }
            }
        }
    }

    private fun feedbackCount() {
        RequestHelper.obtain(ComplaintsApi::class.java).feedbackCount()
            .callback(this, object : DefaultRequestCallback<Response<FeedbackCount>>() {
                override fun onSuccess(t: Response<FeedbackCount>) {
                    // The tabs are attached only once their counts are known
                    tabs = arrayOf("全部 " + t.entry.allCount, "已回复 " + t.entry.handleCount)
                    // Attach creates the tabs from the pager adapter and configures them with the
                    // new labels; it runs only from this success callback, so the strip has no
                    // tabs until the counts arrive.
                    mediator?.attach()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in setupView so the pager no longer calls into this
        // activity's binding.
        viewBinding.viewPager2.unregisterOnPageChangeCallback(callback);
    }

}
