/*
 * Shows the assistant robot's account, the WeChat account linked to it, a billing countdown and a
 * privilege list, and handles WeChat logout, delete, data sync and login. `requestInfo` fetches an
 * `AiRobotInfo` and caches it in `aiRobotInfo`. `onInfoResponse` then passes it to the four
 * `setup*` methods that render each section. The WeChat actions and the dialog results in
 * `onActivityResult` change that cached object and re-run only the setup methods they affect,
 * without fetching again. The WeChat buttons and result handlers read `aiRobotInfo`, so they
 * depend on a successful fetch or login result having set it first.
 */
package com.tordenix.ppym.marketing.airobot

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.common.CommonApi
import com.tordenix.ppym.base.common.entry.AiRobotInfo
import com.tordenix.ppym.base.common.entry.WXUserInfo
import com.tordenix.ppym.base.utils.ViewUtil
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper
import com.tordenix.ppym.btl.base.network.RequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.airobot.adapter.RightsAdapter
import com.tordenix.ppym.marketing.airobot.dialog.RobotWxDialog
import com.tordenix.ppym.marketing.airobot.entry.RobotVipPrivilege
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi
import com.tordenix.ppym.marketing.databinding.ActivityAiRobotBinding
import com.tordenix.ppym.network.ErrorInfo
import com.tordenix.ppym.base.constant.H5PageRoutes
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi
import com.tordenix.ppym.services.routeapi.marketing.RobotRouteApi
import com.tordenix.ppym.utils.BundleBuilder
import com.tordenix.ppym.utils.UIUtil
import com.tordenix.ppym.widgets.CountDownView

/**
 * Registers the activity with the service pool under this path, so it can be looked up by route.
 */
@Service(path = "/robot/aiRobot")
class AiRobotActivity : PpymActivity<ActivityAiRobotBinding>(),
    IService {

    /**
     * Passed as the request code when opening `RobotWxDialog`; `onActivityResult` matches it to
     * read the returned `AiRobotInfo`.
     */
    private val REQUEST_CODE_LOGIN = 50

    /**
     * Set on fetch success and by the login result, then changed in place by the logout, delete,
     * sync and privilege-toggle handlers.
     */
    private lateinit var aiRobotInfo: AiRobotInfo
    /**
     * Rebuilt from scratch on every `setupPrivilege` call that has a WeChat account.
     */
    private lateinit var vipPrivileges: List<RobotVipPrivilege>
    private lateinit var rightsAdapter: RightsAdapter

    override fun viewBindingClass(): Class<ActivityAiRobotBinding> {
        return ActivityAiRobotBinding::class.java
    }

    override fun setupView(vb: ActivityAiRobotBinding) {
        // The top padding equals the status bar height so the title bar is not covered once
        // `onResume` makes the status bar translucent.
        vb.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0)
        vb.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Only pull-to-refresh is used. Every callback of `requestInfo` calls `finishRefresh`, so
        // the spinner stops on success, failure or error.
        vb.refresher.setEnableLoadMore(false)
        vb.refresher.setOnRefreshListener {
            requestInfo()
        }
        vb.scroller.setFillViewport(true)
        // Nested scrolling is off for both views, so the rights list scrolls together with the
        // outer scroller rather than on its own.
        vb.scroller.setNestedScrollingEnabled(false)
        vb.recyclerRights.setNestedScrollingEnabled(false)
        vb.tvOpenBtn.setOnClickListener {
            SpRouter.getService(RobotRouteApi::class.java).startOpenAiRobot(this)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        vb.recyclerRights.layoutManager = linearLayoutManager
        rightsAdapter = RightsAdapter(this)
        vb.recyclerRights.adapter = rightsAdapter
        vb.recyclerRights.addItemDecoration(Divider())
        // The first fetch starts after the adapter is attached, so `setupPrivilege` always has an
        // adapter to fill.
        requestInfo()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarTranslucent(true)
    }

    private fun requestInfo() {
        RequestHelper.obtain(CommonApi::class.java)
            .checkRobotOnline().options()
            .callback(this, object : RequestCallback<Response<AiRobotInfo>>() {
                override fun onSuccess(t: Response<AiRobotInfo>) {
                    // The cache is stored before rendering so that buttons wired during
                    // `onInfoResponse` see the new data.
                    aiRobotInfo = t.entry
                    onInfoResponse(aiRobotInfo)
                    viewBinding.refresher.finishRefresh()
                }

                override fun onFailed(t: Response<AiRobotInfo>) {
                    tipsViewService.showError(t.message)
                    viewBinding.refresher.finishRefresh()
                }

                override fun onError(e: Throwable, message: String?) {
                    super.onError(e, message)
                    viewBinding.refresher.finishRefresh()
                }
            })
    }

    private fun requestWxLogout() {
        RequestHelper.obtain(AiRobotRequestApi::class.java).wxLogout().options()
            .withProgressUI()
            .callback(this, object : DefaultRequestCallback<Response<ErrorInfo>>() {
                override fun onSuccess(t: Response<ErrorInfo>) {
                    // Logout keeps the WeChat user and only marks it offline. The -1 tells
                    // `setupCountdown` to leave the countdown's visibility and timer alone and
                    // just switch its background to the offline style.
                    aiRobotInfo.setOnLine(false)
                    setupWxInfo(aiRobotInfo.wxUserInfo, false)
                    setupCountdown(true, -1, false)
                }
            })
    }

    private fun requestWxDelete() {
        RequestHelper.obtain(AiRobotRequestApi::class.java).wxDelete().options()
            .withProgressUI()
            .callback(this, object : DefaultRequestCallback<Response<ErrorInfo>>() {
                override fun onSuccess(t: Response<ErrorInfo>) {
                    // Delete clears the WeChat user, so `setupWxInfo` falls into the not-logged-in
                    // branch, and the false flags hide both the countdown and the privilege list.
                    aiRobotInfo.setOnLine(false)
                    aiRobotInfo.wxUserInfo = null
                    setupWxInfo(aiRobotInfo.wxUserInfo, false)
                    setupCountdown(false, 0, false)
                    setupPrivilege(false, aiRobotInfo.robot)
                }
            })
    }

    private fun requestSyncWx() {
        RequestHelper.obtain(AiRobotRequestApi::class.java).syncWxData().options()
            .withProgressUI()
            .callback(this, object : DefaultRequestCallback<Response<WXUserInfo>>() {
                override fun onSuccess(t: Response<WXUserInfo>) {
                    if (t.entry != null) {
                        // If the synced entry has no avatar but the cached one has, the old avatar
                        // is carried over. For example, an empty `headImg` with a cached URL keeps
                        // that URL.
                        if (TextUtils.isEmpty(t.entry.headImg)
                            && !TextUtils.isEmpty(aiRobotInfo.wxUserInfo?.headImg)
                        ) {
                            t.entry.headImg = aiRobotInfo.wxUserInfo?.headImg
                        }
                        aiRobotInfo.wxUserInfo = t.entry
                        // The online flag is not part of the sync response, so the cached value is
                        // reused.
                        setupWxInfo(aiRobotInfo.wxUserInfo, aiRobotInfo.isOnLine)
                    }
                }
            })
    }

    private fun onInfoResponse(info: AiRobotInfo) {
        setupRobotInfo(info.robot)
        setupWxInfo(info.wxUserInfo, info.isOnLine)
        val hasWx =
            info.wxUserInfo != null && !TextUtils.isEmpty(info.wxUserInfo?.wxNo)
        // Milliseconds become whole seconds by integer division. For example, 90500 gives 90,
        // while 999 gives 0, which hides the countdown.
        setupCountdown(hasWx, info.canBillingMillisecond / 1000, info.isOnLine)
        setupPrivilege(hasWx, info.robot)
    }

    private fun setupRobotInfo(robot: AiRobotInfo.RobotVO?) {
        if (robot != null) {
            Glide.with(this).load(robot.headUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewBinding.ivAvatar)
            viewBinding.tvName.text = robot.nickname
            val desText: String
            // `isOpen` 2 hides the open button and shows the expiry time or a fixed text. 0 shows
            // the button with its first label. Any other value shows the button with its second
            // label and the expiry time, or empty text.
            when (robot.isOpen) {

                2 -> {
                    desText = robot.expireTime ?: "免费使用"
                    viewBinding.tvOpenBtn.visibility = View.GONE
                }

                0 -> {
                    viewBinding.tvOpenBtn.visibility = View.VISIBLE
                    viewBinding.tvOpenBtn.text = "开通"
                    desText = "开通智能助理，分享立即赚"
                }

                else -> {
                    viewBinding.tvOpenBtn.visibility = View.VISIBLE
                    viewBinding.tvOpenBtn.text = "续费"
                    desText = robot.expireTime ?: ""
                }
            }
            viewBinding.tvOpenDes.text = desText
        }
    }

    private fun setupWxInfo(wxUserInfo: WXUserInfo?, wxOnline: Boolean) {
        if (wxUserInfo != null && !TextUtils.isEmpty(wxUserInfo.wxNo)) {
            viewBinding.clLogin.visibility = View.VISIBLE
            viewBinding.llNotLogin.visibility = View.GONE
            Glide.with(this).load(wxUserInfo.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewBinding.ivWx)
            viewBinding.tvWxName.text = wxUserInfo.nickName
            ViewUtil.setText(viewBinding.tvWxNo, "微信号：", wxUserInfo.wxNo, "", "")
            if (wxOnline) {
                viewBinding.tvWxStatus.text = "在线"
                viewBinding.tvWxStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_wx_online, 0, 0, 0
                )
                viewBinding.tvWxDel.text = "同步数据"
                viewBinding.tvWxLogout.text = "退出登录"
            } else {
                viewBinding.tvWxStatus.text = "离线"
                viewBinding.tvWxStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_wx_offline, 0, 0, 0
                )
                viewBinding.tvWxDel.text = "删除"
                viewBinding.tvWxLogout.text = "重新登录"
            }
            // The listeners are set again on every render and capture that render's `wxOnline`, so
            // a click acts on the state last shown.
            viewBinding.tvWxLogout.setOnClickListener {
                if (wxOnline) {
                    //request wx logout
                    requestWxLogout()
                } else {
                    // Offline, this opens the login dialog. Its result comes back through
                    // `onActivityResult` under `REQUEST_CODE_LOGIN`.
                    ActivityDialogHelper.show(
                        this,
                        RobotWxDialog::class.java,
                        BundleBuilder().putBoolean("reLogin", false).build(),
                        REQUEST_CODE_LOGIN
                    )
                }
            }
            viewBinding.tvWxDel.setOnClickListener {
                if (wxOnline) {
                    //request wx sync data
                    requestSyncWx()
                } else {
                    //request wx delete
                    requestWxDelete()
                }
            }
            viewBinding.newerTutorialContainer.visibility = View.GONE
        } else {
            viewBinding.clLogin.visibility = View.GONE
            viewBinding.llNotLogin.visibility = View.VISIBLE
            viewBinding.newerTutorialContainer.visibility = View.VISIBLE
            viewBinding.flNewerTutorial.setOnClickListener {
                SpRouter.getService(H5RouterApi::class.java)
                    .startWeb("智能助理新手教程", H5PageRoutes.TUTORIAL_AI_NEWER)
            }
            viewBinding.llAddWxBtn.setOnClickListener {
                ActivityDialogHelper.show(
                    this, RobotWxDialog::class.java,
                    BundleBuilder()
                        .putBoolean("reLogin", false)
                        .build(), REQUEST_CODE_LOGIN
                )
            }
        }
    }

    private fun setupCountdown(hasWx: Boolean, timeStamp: Long, wxOnline: Boolean) {
        // Without a WeChat account the countdown is hidden whatever the time value.
        if (!hasWx) {
            viewBinding.llCountdown.visibility = View.GONE
            return
        }
        // A value above 0 shows the countdown and starts it. -1 leaves the visibility unchanged. 0
        // or any other value hides it. The background is set in every case past this point.
        if (timeStamp > 0) {
            viewBinding.llCountdown.visibility = View.VISIBLE
            viewBinding.countDown.setTimeStamp(timeStamp)
            viewBinding.countDown.startCountDown()
            // When the countdown reaches its end, the row hides itself.
            viewBinding.countDown.setOnCountDownListener(object :
                CountDownView.OnCountDownListener {
                override fun onFinished() {
                    viewBinding.llCountdown.visibility = View.GONE
                }
            })
        } else if (timeStamp != -1L) {
            viewBinding.llCountdown.visibility = View.GONE
        }
        if (wxOnline) {
            viewBinding.llCountdown.setBackgroundResource(R.drawable.shape_b0ac371_r14)
        } else {
            viewBinding.llCountdown.setBackgroundResource(R.drawable.shape_bcccccc_r14)
        }
    }

    private fun setupPrivilege(hasWx: Boolean, robot: AiRobotInfo.RobotVO?) {
        if (hasWx) {
            viewBinding.llPrivilege.visibility = View.VISIBLE
            // The first row's status comes from `robot.autoWxChatRoom`, or 0 when there is no
            // robot. Its request code 53 is the one `onActivityResult` handles to update that
            // field.
            vipPrivileges = listOf(
                RobotVipPrivilege(
                    logoRes = R.drawable.ic_ai_follow_group,
                    title = "智能跟群",
                    des = "自动同步指定群里某人的消息转发到指定的微信群",
                    status = if (robot != null) {
                        robot.autoWxChatRoom
                    } else {
                        0
                    },
                    routePath = "/robot/aiSyncGroup",
                    requestCode = 53
                ),
                RobotVipPrivilege(
                    logoRes = R.drawable.ic_material_warehouse,
                    title = "素材库",
                    des = "一键将官方素材发送至微信号的朋友圈",
                    status = "查看教程",
                    routePath = "/robot/materialsStore",
                    requestCode = 0
                ),
            )
            // The adapter's data is replaced with the freshly built list each time.
            this.rightsAdapter.setDataList(vipPrivileges)
        } else {
            viewBinding.llPrivilege.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than `RESULT_OK` are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN && data != null && data.hasExtra("entry")) {
                // The login dialog returns a complete `AiRobotInfo`, which replaces the cache and
                // re-renders every section without a network call.
                val entry: AiRobotInfo? = data.getParcelableExtra("entry")
                if (entry != null) {
                    aiRobotInfo = entry
                    onInfoResponse(entry)
                }
            } else if (requestCode == 51) {
                // Request code 51 triggers a full re-fetch.
                requestInfo()
            } else if (requestCode == 53 && data != null && data.hasExtra("ai_group_send_enable")) {
                // The returned boolean is stored as 1 or 0 in the robot's status field, and only
                // the privilege list is redrawn.
                aiRobotInfo.robot.autoWxChatRoom =
                    if (data.getBooleanExtra("ai_group_send_enable", false)) 1 else 0
                setupPrivilege(true, aiRobotInfo.robot)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown view is released when the activity is destroyed, so its timer no longer
        // runs afterwards.
        viewBinding.countDown.destroy()
    }

    /**
     * Adds spacing above each row of the rights list.
     */
    inner class Divider : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The offset is applied to every item, the first one included, so the list also starts
            // 10dp below its top edge.
            outRect.top = UIUtil.dp2px(10f)
        }
    }
}
