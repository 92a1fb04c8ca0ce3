/*
 * Service that raises the desktop icon badge count step by step and clears it.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import chao.java.tools.servicepool.IService;

/**
 * 桌面图标角标
 */
public interface ShortcutBadgerService extends IService {
    void countPlus();

    void clearCount();
}
