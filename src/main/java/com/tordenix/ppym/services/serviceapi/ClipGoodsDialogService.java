/*
 * Service that takes clipboard text and, from it, looks up goods and shows the goods dialog.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface ClipGoodsDialogService extends IService {
    /**
     * 根据剪贴板文本查询商品并呼起弹窗
     */
    void requestClipDialog(String text);
}
