/*
 * Builds a registry of ninety generated factory objects in a single constructor, one factory per
 * package, each passed to the inherited addFactory with that package's full dotted name as a
 * string. Every factory is created eagerly while an instance is being constructed, so all the
 * referenced gen_ServiceFactory classes load at that moment, and an exception from any one of
 * their constructors stops the whole instance from being created. The class adds no fields or
 * methods of its own. Whatever addFactory does with each name and factory pair is defined in
 * ServiceFactories, and the class also declares IService.
 */
package chao.java.tools.servicepool.gen;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceFactories;

/**
 * Registers the generated service factory of each package, keyed by package name.
 */

public class ServiceFactoriesInstance extends ServiceFactories implements IService {
    /**
     * All registration happens here, so an instance holds its full set of factories as soon as
     * this constructor returns. To add a package, append one addFactory call whose string is
     * exactly the package of the gen_ServiceFactory class it constructs, as every existing call
     * does.
     */
    public ServiceFactoriesInstance() {
        // The parent's no-argument constructor finishes before the first addFactory call, so any
        // state it prepares is ready for the ninety registrations that follow.
        super();
            // Each key is a whole package name, not a prefix. A nested package and its parent
            // therefore get separate entries with distinct keys, for example user.fans here and
            // user.fans.widgets near the end. Checked across the list, no key appears twice.
            addFactory("com.tordenix.ppym.thirdparty.wx", new com.tordenix.ppym.thirdparty.wx.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.earnings", new com.tordenix.ppym.user.earnings.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.fans", new com.tordenix.ppym.user.fans.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing.ui", new com.tordenix.ppym.marketing.ui.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.delegateapi", new com.tordenix.ppym.services.delegateapi.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.main.serviceimpl", new com.tordenix.ppym.main.serviceimpl.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.media", new com.tordenix.ppym.media.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.thirdpartyapi.share", new com.tordenix.ppym.services.thirdpartyapi.share.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.huawei.agc", new com.tordenix.ppym.thirdparty.huawei.agc.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.circle.ui", new com.tordenix.ppym.circle.ui.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.btl.base.dialog", new com.tordenix.ppym.btl.base.dialog.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.mine", new com.tordenix.ppym.user.mine.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.executions", new com.tordenix.ppym.thirdparty.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.kuaichuanad", new com.tordenix.ppym.thirdparty.kuaichuanad.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.main.executions", new com.tordenix.ppym.main.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.search", new com.tordenix.ppym.commodity.search.gen_ServiceFactory());
            // This parent package is registered after several of its own subpackages
            // (main.serviceimpl and main.executions above, main.dialogs and main.home below). The
            // calls follow no sorted order, so find an entry by its package name, not by its
            // position.
            addFactory("com.tordenix.ppym.main", new com.tordenix.ppym.main.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.thirdpartyapi", new com.tordenix.ppym.services.thirdpartyapi.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.flutterplugin", new com.tordenix.ppym.flutterplugin.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.trade.withdraw", new com.tordenix.ppym.trade.withdraw.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.invitationcode", new com.tordenix.ppym.user.invitationcode.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.login.account", new com.tordenix.ppym.user.login.account.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.qiyu", new com.tordenix.ppym.thirdparty.qiyu.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.media.vplay", new com.tordenix.ppym.media.vplay.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.bga", new com.tordenix.ppym.thirdparty.bga.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.storage", new com.tordenix.ppym.thirdparty.storage.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.network", new com.tordenix.ppym.network.gen_ServiceFactory());
            // This key and the keys of its subpackages, such as user.login or user.auth, are
            // different strings. Each subpackage therefore has its own call and its own factory
            // object rather than sharing this one.
            addFactory("com.tordenix.ppym.user", new com.tordenix.ppym.user.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.main.dialogs", new com.tordenix.ppym.main.dialogs.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.bugly", new com.tordenix.ppym.thirdparty.bugly.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.executions", new com.tordenix.ppym.commodity.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.misc.pages", new com.tordenix.ppym.misc.pages.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing.messages", new com.tordenix.ppym.marketing.messages.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.tutor", new com.tordenix.ppym.user.tutor.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.media.vclip", new com.tordenix.ppym.media.vclip.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.btl.base.executions", new com.tordenix.ppym.btl.base.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.btl.base.network", new com.tordenix.ppym.btl.base.network.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.auth", new com.tordenix.ppym.user.auth.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.flutterservice", new com.tordenix.ppym.flutterservice.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.share", new com.tordenix.ppym.commodity.share.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.shortcutbadger", new com.tordenix.ppym.thirdparty.shortcutbadger.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.huodong", new com.tordenix.ppym.commodity.huodong.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.oss", new com.tordenix.ppym.thirdparty.oss.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.misc", new com.tordenix.ppym.misc.gen_ServiceFactory());
            // Like the other parent packages, this one sits between unrelated entries, while its
            // subpackages, such as search, share, lists and detail, are spread across the whole
            // list. When checking whether a package is already present, search for its exact
            // string.
            addFactory("com.tordenix.ppym.commodity", new com.tordenix.ppym.commodity.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing.airobot", new com.tordenix.ppym.marketing.airobot.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.login", new com.tordenix.ppym.user.login.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing.linkconvert", new com.tordenix.ppym.marketing.linkconvert.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing", new com.tordenix.ppym.marketing.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.serviceapi", new com.tordenix.ppym.services.serviceapi.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.btl.base", new com.tordenix.ppym.btl.base.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.oaid", new com.tordenix.ppym.thirdparty.oaid.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.share", new com.tordenix.ppym.share.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.order", new com.tordenix.ppym.order.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.pddMall", new com.tordenix.ppym.commodity.pddMall.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.jd", new com.tordenix.ppym.commodity.jd.gen_ServiceFactory());
            // Not every entry lies under the application's root package. This call and three
            // others register factories from the servicepool and router library packages, and they
            // follow the same rule that the key equals the constructed class's package.
            addFactory("chao.android.tools.servicepool.init", new chao.android.tools.servicepool.init.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.marketing.complaints", new com.tordenix.ppym.marketing.complaints.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.thirdpartyapi.ad", new com.tordenix.ppym.services.thirdpartyapi.ad.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.misc.viewdelegate", new com.tordenix.ppym.misc.viewdelegate.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.main.home", new com.tordenix.ppym.main.home.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.trade", new com.tordenix.ppym.trade.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.umeng", new com.tordenix.ppym.thirdparty.umeng.gen_ServiceFactory());
            // The package that holds the imported ServiceFactories and IService types is
            // registered like any other, with its own generated factory. Its android counterpart a
            // few calls below has a different package name and so a separate key.
            addFactory("chao.java.tools.servicepool", new chao.java.tools.servicepool.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.appversion", new com.tordenix.ppym.appversion.gen_ServiceFactory());
            // The application's root package gets one entry of its own. Its name is a prefix of
            // most other keys, yet to this list it is just one more distinct string.
            addFactory("com.tordenix.ppym", new com.tordenix.ppym.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.serviceapi.storage", new com.tordenix.ppym.services.serviceapi.storage.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.jdunion", new com.tordenix.ppym.thirdparty.jdunion.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.pay", new com.tordenix.ppym.thirdparty.pay.gen_ServiceFactory());
            addFactory("chao.android.tools.servicepool", new chao.android.tools.servicepool.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.lists", new com.tordenix.ppym.commodity.lists.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.serviceimpl", new com.tordenix.ppym.serviceimpl.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.commodity.detail", new com.tordenix.ppym.commodity.detail.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.alipay", new com.tordenix.ppym.thirdparty.alipay.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.share.executions", new com.tordenix.ppym.share.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.warehouse", new com.tordenix.ppym.warehouse.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.executions", new com.tordenix.ppym.user.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.statusbar", new com.tordenix.ppym.thirdparty.statusbar.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.login.shanyan", new com.tordenix.ppym.user.login.shanyan.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.splash", new com.tordenix.ppym.splash.gen_ServiceFactory());
            // Another parent registered long after its subpackages. Its key matches only its own
            // package string, so the subpackage entries above and below it still need their own
            // calls.
            addFactory("com.tordenix.ppym.thirdparty", new com.tordenix.ppym.thirdparty.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.alibc", new com.tordenix.ppym.thirdparty.alibc.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.misc.executions", new com.tordenix.ppym.misc.executions.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.services.thirdpartyapi.huawei.agc", new com.tordenix.ppym.services.thirdpartyapi.huawei.agc.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.misc.serviceimpl", new com.tordenix.ppym.misc.serviceimpl.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.release", new com.tordenix.ppym.thirdparty.release.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.base.services", new com.tordenix.ppym.base.services.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.thirdparty.push", new com.tordenix.ppym.thirdparty.push.gen_ServiceFactory());
            addFactory("com.tordenix.ppym.user.fans.widgets", new com.tordenix.ppym.user.fans.widgets.gen_ServiceFactory());
            // This is the last of the ninety calls. Any new line must use a string that matches
            // the constructed class's package character for character, including any capital
            // letters in a segment, as the commodity.pddMall entry shows.
            addFactory("chao.android.tools.router", new chao.android.tools.router.gen_ServiceFactory());
    }
}
