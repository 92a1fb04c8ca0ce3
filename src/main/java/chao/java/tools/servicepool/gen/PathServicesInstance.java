/*
 * Builds a route table in the constructor: each put call pairs a path string with the class
 * literal of a target class, most of them named as an Activity, Dialog, Fragment or Execution, and
 * hands the pair to the PathServices base. The table is filled before the constructor returns, so
 * every route is present as soon as an instance exists. Every path here is a distinct string, so
 * no two calls compete for one path. Some classes are reached from more than one path, such as one
 * tab class shared by four main tab paths.
 */
package chao.java.tools.servicepool.gen;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.PathServices;

/**
 * The class adds no fields or methods of its own, so everything beyond the registrations below is
 * inherited from PathServices.
 */
public class PathServicesInstance extends PathServices implements IService {

    /**
     * Public and argument-free, so an instance needs no input. Each put below runs once per
     * construction, and a second instance repeats the whole sequence.
     */
    public PathServicesInstance() {
        //路由路径配置在这里
        put("/robot/openAiRobotRecord", com.tordenix.ppym.marketing.airobot.OpenAiRobotRecordActivity.class);
        put("/trade/withdraw", com.tordenix.ppym.trade.withdraw.WithdrawActivity.class);
        put("/commodity/fastBuy", com.tordenix.ppym.commodity.lists.FastBuyActivity.class);
        put("user/inviterDialog", com.tordenix.ppym.user.login.InviterRecommendDialog.class);
        put("/user/fansSearch", com.tordenix.ppym.user.fans.SearchFansActivity.class);
        put("/mine/verifyPhone", com.tordenix.ppym.user.mine.VerifyPhoneActivity.class);
        put("/user/customizeInvitationCode", com.tordenix.ppym.user.invitationcode.NormalCodeActivity.class);
        // Class literals are resolved at compile time, so renaming or removing any target class
        // breaks this file's build. Referencing X.class here does not initialize that class.
        put("/commodity/convertLink", com.tordenix.ppym.commodity.executions.ConvertLinkExecution.class);
        // RouterNavigationExecution is registered under two paths, this one and
        // '/appTools/navigation' further down. Changing one of these puts leaves the other path
        // still reaching the same class.
        put("/router/navigation", com.tordenix.ppym.misc.executions.RouterNavigationExecution.class);
        put("/user/fansRank", com.tordenix.ppym.user.fans.FansRankActivity.class);
        put("/share/text", com.tordenix.ppym.share.executions.TextExecution.class);
        // '/storage/get', '/storage/put' and '/storage/remove' map to three separate classes, one
        // for each operation.
        put("/storage/get", com.tordenix.ppym.thirdparty.executions.GetStorageExecution.class);
        put("/commodity/issueRankings", com.tordenix.ppym.commodity.huodong.IssueRankingsActivity.class);
        put("/misc/privacyPage", com.tordenix.ppym.misc.pages.PrivacyActivity.class);
        put("/messageCenter/profit", com.tordenix.ppym.marketing.messages.ProfitMessageActivity.class);
        put("/thirdparty/wxMiniProgram", com.tordenix.ppym.thirdparty.executions.MiniProgramExecution.class);
        put("/h5/webPage", com.tordenix.ppym.WebActivity.class);
        put("/messageCenter/notificationHelper", com.tordenix.ppym.marketing.messages.NotificationHelperActivity.class);
        put("/base/showToast", com.tordenix.ppym.btl.base.executions.ToastExecution.class);
        put("/commodity/jdMall", com.tordenix.ppym.commodity.jd.JDMallActivity.class);
        // HomeTabExecution is the target of four paths: '/main/riceWarehouse', '/main/mine',
        // '/main/riceCircle' and '/main/home'. Each of them also has a sibling key with a
        // '/fragment' suffix that maps to a class named as a Fragment.
        put("/main/riceWarehouse", com.tordenix.ppym.main.executions.HomeTabExecution.class);
        put("/commodity/shareEdit", com.tordenix.ppym.commodity.share.ShareEditTempletActivity.class);
        put("/circle/materialDetail", com.tordenix.ppym.circle.ui.MaterialDetailActivity.class);
        put("/mine/msgSettings", com.tordenix.ppym.user.mine.MsgSettingActivity.class);
        put("/commodity/favorites", com.tordenix.ppym.commodity.MyFavoritesActivity.class);
        put("/mine/settings", com.tordenix.ppym.user.mine.SettingsActivity.class);
        put("/dialog/singleImageDialog", com.tordenix.ppym.marketing.ui.SingleImageDialog.class);
        put("/login/main", com.tordenix.ppym.user.login.LoginEntryActivity.class);
        // '/appTools/info', '/user/token', '/user/refreshToken' and '/app/version' all target
        // separate classes in the user.executions package.
        put("/appTools/info", com.tordenix.ppym.user.executions.GetUserInfoExecution.class);
        put("/network", com.tordenix.ppym.btl.base.executions.NetworkExecution.class);
        put("/mine/realNameAuth", com.tordenix.ppym.user.mine.RealNameAuthActivity.class);
        // TempFragment is reached from two paths, this one and '/main/tempFragment/fragment'. This
        // key also extends the '/fragments' key, which maps to FragmentContainerActivity, but the
        // two are distinct strings.
        put("/fragments/tempFragment", com.tordenix.ppym.main.TempFragment.class);
        put("/commodity/allShopDiscount", com.tordenix.ppym.commodity.detail.AllShopDiscountActivity.class);
        put("/appTools/reportException", com.tordenix.ppym.thirdparty.executions.FlutterExceptionReportExecution.class);
        put("/commodity/detail", com.tordenix.ppym.commodity.detail.CommodityDetailActivity.class);
        put("/order/find", com.tordenix.ppym.order.FindOrderActivity.class);
        put("/thirdparty/openPddUrl", com.tordenix.ppym.thirdparty.executions.OpenPddUrlExecution.class);
        put("/messageCenter/activities", com.tordenix.ppym.marketing.messages.ActivitiesMessageActivity.class);
        put("/trade/settleDetail", com.tordenix.ppym.trade.withdraw.SettleDetailActivity.class);
        put("/robot/openAiRobot", com.tordenix.ppym.marketing.airobot.OpenAiRobotActivity.class);
        put("/dialog/noticeDialog", com.tordenix.ppym.main.dialogs.NoticeDialog.class);
        put("/warehouse/riceDetails", com.tordenix.ppym.warehouse.RiceDetailsActivity.class);
        // This key extends '/main/riceWarehouse' by '/fragment'. Under exact string comparison
        // they are different keys, so this fragment target stays apart from the HomeTabExecution
        // target of the shorter path.
        put("/main/riceWarehouse/fragment", com.tordenix.ppym.main.home.RiceWarehouseFragment.class);
        put("/complaints/detail", com.tordenix.ppym.marketing.complaints.MyComplaintsDetailActivity.class);
        put("/mine/privacySettings", com.tordenix.ppym.user.mine.PrivacySettingActivity.class);
        put("/trade/paySuccess", com.tordenix.ppym.trade.PaySuccessActivity.class);
        put("/user/customizeHotInvitationCode", com.tordenix.ppym.user.invitationcode.HotCodeActivity.class);
        put("/complaints/edit", com.tordenix.ppym.marketing.complaints.ComplaintsEditActivity.class);
        // Second of the four main tab paths sent to HomeTabExecution. This table holds nothing but
        // the path to tell those four apart.
        put("/main/mine", com.tordenix.ppym.main.executions.HomeTabExecution.class);
        put("/thirdparty/wxPay", com.tordenix.ppym.thirdparty.wx.WXPayExecution.class);
        put("/user/myTutor", com.tordenix.ppym.user.tutor.MyTutorActivity.class);
        put("/user/fansDetail", com.tordenix.ppym.user.fans.FansDetailActivity.class);
        put("/jd/jdBrand", com.tordenix.ppym.commodity.jd.JdBrandActivity.class);
        put("/user/logoffSuccess", com.tordenix.ppym.user.LogoffSuccessActivity.class);
        put("/login/phoneLogin", com.tordenix.ppym.user.login.PhoneLoginActivity.class);
        put("/user/token", com.tordenix.ppym.user.executions.GetTokenExecution.class);
        put("/robot/aiRobot", com.tordenix.ppym.marketing.airobot.AiRobotActivity.class);
        put("/login/addAccount", com.tordenix.ppym.user.login.account.AddAccountActivity.class);
        put("/user/earningsIndex", com.tordenix.ppym.user.earnings.MyEarningsActivity.class);
        put("/appTools/buildInfo", com.tordenix.ppym.flutterplugin.BuildExecution.class);
        put("/share/link", com.tordenix.ppym.share.executions.LinkExecution.class);
        put("/dialog/setWxDialog", com.tordenix.ppym.user.fans.widgets.SetWxNoDialog.class);
        // Third HomeTabExecution path. Its fragment counterpart, '/main/riceCircle/fragment', maps
        // to a class in the circle.ui package, not in main.home.
        put("/main/riceCircle", com.tordenix.ppym.main.executions.HomeTabExecution.class);
        put("/dialog/privacyDialog", com.tordenix.ppym.main.dialogs.PrivacyDialog.class);
        put("/flutter/boostActivity", com.tordenix.ppym.flutterplugin.PpymFlutterBoostActivity.class);
        put("/media/fullScreenVideoPlayer", com.tordenix.ppym.media.vplay.FullPlayVideoActivity.class);
        put("/user/invitationCodeRule", com.tordenix.ppym.user.invitationcode.InvitationCodeRuleActivity.class);
        put("/misc/userConduct", com.tordenix.ppym.misc.pages.ConductActivity.class);
        put("/commodity/pddMall", com.tordenix.ppym.commodity.pddMall.PddMallActivity.class);
        put("/thirdparty/openTbUrl", com.tordenix.ppym.thirdparty.executions.OpenTBUrlExecution.class);
        put("/commodity/callCategory", com.tordenix.ppym.commodity.lists.AllCategoryActivity.class);
        put("/trade/pay", com.tordenix.ppym.trade.PayExecution.class);
        put("/misc/userAgreement", com.tordenix.ppym.misc.pages.UserAgreementActivity.class);
        put("/media/videoPlayer", com.tordenix.ppym.media.vplay.PlayVideoActivity.class);
        // '/dialog/infoDialog' and '/dialog/confirmDialog' name dialog classes directly, but
        // '/dialog/alertDialog' targets an Execution class. The '/dialog' prefix alone does not
        // tell which kind of class a path reaches.
        put("/dialog/alertDialog", com.tordenix.ppym.btl.base.executions.DialogExecution.class);
        put("/login/bindPhone", com.tordenix.ppym.user.login.BindPhoneActivity.class);
        put("/user/earningsGeneralSituation", com.tordenix.ppym.user.earnings.EarningGeneralSituationActivity.class);
        put("/dialog/infoDialog", com.tordenix.ppym.btl.base.dialog.InfoDialog.class);
        put("/storage/remove", com.tordenix.ppym.thirdparty.executions.RemoveStorageExecution.class);
        put("/thirdparty/aliPay", com.tordenix.ppym.thirdparty.alipay.AliPayExecution.class);
        // Second path to TempFragment; see '/fragments/tempFragment' above. This one follows the
        // '/main/.../fragment' pattern used by the tab fragments.
        put("/main/tempFragment/fragment", com.tordenix.ppym.main.TempFragment.class);
        put("/mine/memberUpgradeLesson", com.tordenix.ppym.user.mine.MemberUpgradeLessonActivity.class);
        // '/media' is a key of its own and also the leading segment of '/media/videoPlayer',
        // '/media/fullScreenVideoPlayer', '/media/videoClip' and '/media/changeVideoCover'. Each
        // of these strings is a separate entry with a different class.
        put("/media", com.tordenix.ppym.media.PlayVideoExecution.class);
        put("/mine/changePassword", com.tordenix.ppym.user.mine.ChangePasswordActivity.class);
        put("/user/fansIndex", com.tordenix.ppym.user.fans.MyFansActivity.class);
        put("/dialog/activity", com.tordenix.ppym.btl.base.dialog.DialogActivity.class);
        put("/user/fansList", com.tordenix.ppym.user.fans.FansListActivity.class);
        put("/main/home/fragment", com.tordenix.ppym.main.home.HomeFragment.class);
        put("/mine/changePhone", com.tordenix.ppym.user.mine.ChangePhoneActivity.class);
        put("/login/countryCode", com.tordenix.ppym.user.CountryCodeActivity.class);
        put("/login/forgetPassword", com.tordenix.ppym.user.login.ForgetPasswordActivity.class);
        put("/order/index", com.tordenix.ppym.order.OrderActivity.class);
        put("/commodity/clipGoodsDialog", com.tordenix.ppym.commodity.detail.ClipGoodsDialog.class);
        put("/messageCenter/home", com.tordenix.ppym.marketing.messages.MessageCenterActivity.class);
        // '/app' maps to AppExecution, while '/app/splash', '/app/home' and '/app/version' map to
        // three other classes. Each full string is its own key.
        put("/app", com.tordenix.ppym.btl.base.executions.AppExecution.class);
        put("/marketing/linkConvert", com.tordenix.ppym.marketing.linkconvert.LinkConvertActivity.class);
        put("/user/combatTeam", com.tordenix.ppym.user.fans.MyCombatTeamActivity.class);
        put("/commodity/cheap", com.tordenix.ppym.commodity.huodong.CheapActivity.class);
        put("/main/mine/fragment", com.tordenix.ppym.user.mine.MineFragment.class);
        put("/commodity/clipNoGoodsDialog", com.tordenix.ppym.commodity.detail.ClipNoGoodsDialog.class);
        put("/mine/bindAliPay", com.tordenix.ppym.user.mine.BindAliPayActivity.class);
        put("/complaints/home", com.tordenix.ppym.marketing.complaints.ComplaintsHomeActivity.class);
        put("/circle/publishMaterial", com.tordenix.ppym.circle.ui.PublishMaterialActivity.class);
        // The target here and the target of '/misc/privacyPage' share the simple name
        // PrivacyActivity but live in different packages (main.home and misc.pages). Only the
        // fully qualified literal picks between them.
        put("/main/privacy", com.tordenix.ppym.main.home.PrivacyActivity.class);
        put("/trade/withdrawRecord", com.tordenix.ppym.trade.withdraw.WithdrawRecordActivity.class);
        put("/circle/selectCommodity", com.tordenix.ppym.circle.ui.SelectGoodsActivity.class);
        put("/user/logoff", com.tordenix.ppym.user.login.LogOffActivity.class);
        put("/dialog/confirmDialog", com.tordenix.ppym.btl.base.dialog.ConfirmDialog.class);
        put("/user/refreshToken", com.tordenix.ppym.user.executions.GetRefreshTokenExecution.class);
        put("/trade/waitingPay", com.tordenix.ppym.trade.WaitingPayActivity.class);
        put("/app/splash", com.tordenix.ppym.splash.SplashActivity.class);
        put("/user/inviteOrderDetail", com.tordenix.ppym.user.invitationcode.InviteOrderDetailActivity.class);
        put("/mine/personalInfo", com.tordenix.ppym.user.mine.PersonalInfoActivity.class);
        put("/robot/selectSyncItem", com.tordenix.ppym.marketing.airobot.SelectSyncItemActivity.class);
        put("/share/poster", com.tordenix.ppym.share.executions.PosterExecution.class);
        put("/user/invitationCodeBuyRecords", com.tordenix.ppym.user.invitationcode.BuyRecordsActivity.class);
        put("/order/afterSale", com.tordenix.ppym.order.RefundOrderActivity.class);
        put("/user/dailySettleApply", com.tordenix.ppym.user.earnings.DailySettleApplyActivity.class);
        put("/robot/selectShieldTags", com.tordenix.ppym.marketing.airobot.SelectShieldTagsActivity.class);
        put("/circle/materialSearch", com.tordenix.ppym.circle.ui.MaterialSearchActivity.class);
        put("/app/home", com.tordenix.ppym.main.MainActivity.class);
        put("/media/videoClip", com.tordenix.ppym.media.vclip.VideoClipActivity.class);
        put("/trade/payFailed", com.tordenix.ppym.trade.PayFailedActivity.class);
        put("/dialog/upgradeDialog", com.tordenix.ppym.main.dialogs.UpgradeDialog.class);
        put("/circle/myPostedMaterial", com.tordenix.ppym.circle.ui.MyPostActivity.class);
        put("/commodity/commodityShareReplaceQRImg", com.tordenix.ppym.commodity.share.ReplaceQrImgActivity.class);
        put("/main/riceCircle/fragment", com.tordenix.ppym.circle.ui.RiceCircleFragment.class);
        put("/thirdparty/customerService", com.tordenix.ppym.thirdparty.executions.CustomerServiceExecution.class);
        put("/user/invitationCode", com.tordenix.ppym.user.invitationcode.InvitationCodeActivity.class);
        put("/login/accountManage", com.tordenix.ppym.user.login.account.AccountManageActivity.class);
        put("/messageCenter/notification", com.tordenix.ppym.marketing.messages.NotificationMessageActivity.class);
        put("/appTools/navigation", com.tordenix.ppym.misc.executions.RouterNavigationExecution.class);
        put("/mine/aboutUs", com.tordenix.ppym.user.mine.AboutUsActivity.class);
        put("/storage/put", com.tordenix.ppym.thirdparty.executions.PutStorageExecution.class);
        put("/circle/complain", com.tordenix.ppym.circle.ui.MaterialComplainActivity.class);
        put("/commodity/share", com.tordenix.ppym.commodity.share.CommodityShareActivity.class);
        put("/trade/settleRecord", com.tordenix.ppym.trade.withdraw.SettleRecordActivity.class);
        put("/misc/imagesPage", com.tordenix.ppym.misc.pages.ImagesActivity.class);
        put("/robot/aiSyncGroup", com.tordenix.ppym.marketing.airobot.AiSyncGroupActivity.class);
        put("/commodity/brand", com.tordenix.ppym.commodity.huodong.BrandActivity.class);
        put("/complaints/list", com.tordenix.ppym.marketing.complaints.MyComplaintsActivity.class);
        // '/fragments' maps to FragmentContainerActivity and is also the leading segment of
        // '/fragments/tempFragment'. The two keys are distinct and reach different classes.
        put("/fragments", com.tordenix.ppym.btl.base.dialog.FragmentContainerActivity.class);
        put("/commodity/brandDetail", com.tordenix.ppym.commodity.huodong.BrandDetailActivity.class);
        put("/commodity/highCommissionRankings", com.tordenix.ppym.commodity.huodong.HighCommissionRankingsActivity.class);
        put("/commodity/search", com.tordenix.ppym.commodity.search.SearchCommodityActivity.class);
        put("/media/changeVideoCover", com.tordenix.ppym.media.vclip.ChangeVideoCoverActivity.class);
        // The bare '/appTools' key maps to a class in the share.executions package.
        // '/appTools/info', '/appTools/buildInfo', '/appTools/reportException' and
        // '/appTools/navigation' each reach a class in a different one of four other packages.
        put("/appTools", com.tordenix.ppym.share.executions.FlutterPosterExecution.class);
        // '/tools/download' is the only key under '/tools'. As a string it is unrelated to the
        // '/appTools' keys.
        put("/tools/download", com.tordenix.ppym.appversion.UpgradeDownloadingDialog.class);
        put("/mine/memberCenter", com.tordenix.ppym.user.mine.MemberCenterActivity.class);
        put("/main/enableNotification", com.tordenix.ppym.marketing.messages.EnableNotificationDialog.class);
        put("/mine/changeNickname", com.tordenix.ppym.user.mine.ChangeNicknameActivity.class);
        put("/commodity/categoryList", com.tordenix.ppym.commodity.lists.CategoryListActivity.class);
        put("/messageCenter/fansPage", com.tordenix.ppym.marketing.messages.FansMessageActivity.class);
        put("/app/version", com.tordenix.ppym.user.executions.GetAppVersionExecution.class);
        put("/robot/materialsStore", com.tordenix.ppym.marketing.airobot.MaterialsStoreActivity.class);
        // This target and the target of '/user/invitationCode' share the simple name
        // InvitationCodeActivity but sit in the user.login and user.invitationcode packages.
        // Swapping the qualified names would swap the two routes.
        put("/login/invitationCode", com.tordenix.ppym.user.login.InvitationCodeActivity.class);
        // Last of the four HomeTabExecution paths. '/main/home/fragment', registered earlier for
        // HomeFragment, is a separate key, so these two puts do not depend on each other's order.
        put("/main/home", com.tordenix.ppym.main.executions.HomeTabExecution.class);
    }

}
