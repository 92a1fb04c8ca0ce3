/*
 * Registers a fixed list of initializer classes with the AbsInitServiceManager base by calling
 * addInitService once per entry, all inside the constructor, so the list is complete as soon as an
 * instance exists. Six distinct classes are passed across eighteen calls.
 */
package chao.java.tools.servicepool.gen;

import chao.java.tools.servicepool.AbsInitServiceManager;
import chao.java.tools.servicepool.IService;

/**
 * Only class literals are passed, and a class literal does not initialize its class, so no static
 * code of the listed classes runs here.
 */
public class InitServiceManagerInstance extends AbsInitServiceManager implements IService {
    public InitServiceManagerInstance() {

        //初始化的实现类添加在这里
        addInitService(com.tordenix.ppym.thirdparty.ThirdPartyInit.class);
        // ThirdPartyInit is passed three times in a row, and other classes recur below. The
        // constructor does no filtering of its own, so addInitService alone decides whether a
        // repeat adds another entry.
        addInitService(com.tordenix.ppym.thirdparty.ThirdPartyInit.class);
        addInitService(com.tordenix.ppym.thirdparty.ThirdPartyInit.class);
        addInitService(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class);
        addInitService(com.tordenix.ppym.user.UserInit.class);
        addInitService(com.tordenix.ppym.misc.MiscInit.class);
        addInitService(com.tordenix.ppym.btl.base.BtlBaseInit.class);
        addInitService(com.tordenix.ppym.user.UserInit.class);
        addInitService(com.tordenix.ppym.misc.MiscInit.class);
        addInitService(com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit.class);
        addInitService(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class);
        addInitService(com.tordenix.ppym.user.UserInit.class);
        addInitService(com.tordenix.ppym.misc.MiscInit.class);
        addInitService(com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit.class);
        addInitService(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class);
        addInitService(com.tordenix.ppym.btl.base.BtlBaseInit.class);
        addInitService(com.tordenix.ppym.thirdparty.huawei.agc.RemoteConfigServiceImpl.class);
        addInitService(com.tordenix.ppym.thirdparty.release.ThirdPartyReleaseInit.class);
    }

}
