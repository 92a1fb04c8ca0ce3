package com.tordenix.ppym.services.routeapi.circle;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

public interface CircleRouterApi extends IService {

    @Route(path = "/circle/complain")
    void startComplain(@RouteParam("material_id") long materialId);

    @Route(path = "/circle/materialDetail")
    void startMaterialDetail(@RouteParam("material_id") long materialId);

    @Route(path = "/circle/materialSearch")
    void startMaterialSearch();

    @Route(path = "/circle/myPostedMaterial")
    void startMyPostedMaterial();

    /**
     * type 1 = 爆款素材, 2 = 宣传素材. A null material opens an empty draft; otherwise the given
     * material is edited.
     */
    @Route(path = "/circle/publishMaterial")
    void startPublishMaterial(@RouteParam("material_type") int type, @RouteParam("material_data") Serializable material);

    /**
     * The chosen commodity comes back on LiveBus 17.
     */
    @Route(path = "/circle/selectCommodity")
    void startSelectCommodity(@RouteParam("platform") String platform);
}
