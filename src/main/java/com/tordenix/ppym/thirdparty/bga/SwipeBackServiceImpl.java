package com.tordenix.ppym.thirdparty.bga;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

/**
 * 滑动返回. Listed by the third-party factory; BGASwipeBackHelper is set up by ThirdPartyInit and no
 * screen asks this service for anything.
 */
@Service
public class SwipeBackServiceImpl implements IService {
}
