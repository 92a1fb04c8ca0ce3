/*
 * Turns a server advert page into an ordered list of vlayout sub-adapters, one per recognized
 * component, and tracks them so they can be stopped later. Gson parses each component's JSON into
 * the classes named by its Advert entry, and the result is dispatched by type to a matching
 * adapter. Sub pages recurse, and their adapters follow the sub page adapter in the list. Pop-up
 * adverts add no adapter; instead they open a dialog once per element id for the life of the
 * manager. Build with build(context).withRequestView(...).get(), because several adapters and the
 * dialog use the request view.
 */
package com.tordenix.ppym.base.advert;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tordenix.ppym.base.advert.adapter.AdvertBannerAdapter;
import com.tordenix.ppym.base.advert.adapter.AdvertCommodityAdapter;
import com.tordenix.ppym.base.advert.adapter.BlockAdapter;
import com.tordenix.ppym.base.advert.adapter.FocusBlockAdapter;
import com.tordenix.ppym.base.advert.adapter.ImageCardAdapter;
import com.tordenix.ppym.base.advert.adapter.SubPageAdapter;
import com.tordenix.ppym.base.advert.bubles.BubblesComponent;
import com.tordenix.ppym.base.advert.bubles.BublesAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.advert.entry.FocusBlockComponent;
import com.tordenix.ppym.base.advert.entry.SubPageComponent;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.network.ParameterizedTypeImpl;
import com.tordenix.ppym.network.RequestView;

import java.util.ArrayList;
import java.util.List;

public class AdvertManager {

    private Context mContext;
    private RequestView requestView;

    /**
     * Never cleared by clearAdapters, so an element shown once is not shown again even after the
     * page is reloaded.
     */
    private List<Integer> bouncedIds = new ArrayList<>();//已弹出广告id

    private AdvertManager(Context context) {
        this.mContext = context;
    }

    /**
     * Holds every adapter handed out by getAdvertAdapters, including those of nested sub pages,
     * for use by clearAdapters.
     */
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public List<DelegateAdapter.Adapter> getAdvertAdapters(AdvertPage advertPage) {
        /**
         * 获取指定页面Adapter
         */
        if (advertPage == null) {
            return null;
        }
        // This local list shadows the field and holds only this page's adapters, in display order.
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        for (JsonElement component : advertPage.getComponents()) {//页面的广告组件列表
            // Non-object entries are skipped silently.
            if (!component.isJsonObject()) {
                continue;
            }
            JsonObject componentJsonObject = component.getAsJsonObject();
            JsonElement componentTypeId = componentJsonObject.get("componentTypeId");
            if (componentTypeId.isJsonPrimitive()) {
                Advert advert = Advert.getById(componentTypeId.getAsInt());
                if (advert == null) {
                    continue;
                }
                // Builds componentType<elementType>; for example, id 1 gives
                // AdvertComponent<BannerElement>, so the elements list deserializes into the right
                // class.
                TypeToken<?> advertElement = TypeToken.get(new ParameterizedTypeImpl(new Class[]{advert.getElementType()}, null, advert.getComponentType()));
                Object adv = new Gson().fromJson(component, advertElement.getType());
                // Unknown and Category have no case here, so they are parsed but add nothing.
                switch (advert) {//判断广告类型

                    case Banner://轮播
                        adapters.add(new AdvertBannerAdapter(requestView, (AdvertComponent) adv));
                        break;

                    case Bubbles:
                        adapters.add(new BublesAdapter(mContext, (BubblesComponent) adv));
                        break;


                    case CardLineN:
                        adapters.add(new ImageCardAdapter(mContext, (CardLineNComponent) adv));
                        break;


                    case FocusBlock:
                        adapters.add(new FocusBlockAdapter(requestView, (FocusBlockComponent) adv));
                        break;

                    case FastBuy:
                        adapters.add(new AdvertCommodityAdapter(requestView, 1, 0x0000f001, (AdvertComponent<AdvertElement>) adv));
                        break;

                    case SubPage: {
                        //获取子页面，搞个新的适配器单独管理
                        SubPageComponent subPageComponent = (SubPageComponent) adv;
                        // adapters.size() is the index this sub page adapter takes in the returned
                        // list.
                        SubPageAdapter subPageAdapter = new SubPageAdapter(mContext, subPageComponent.getSubPageId(), adapters.size(), subPageComponent.getComponentTypeId());
                        adapters.add(subPageAdapter);
                        //子页面的适配器交给子页面适配器管理，并紧随其后加入列表
                        List<DelegateAdapter.Adapter> advertAdapters = getAdvertAdapters(subPageComponent.getSubPage());
                        subPageAdapter.setAdapters(advertAdapters);
                        if (advertAdapters != null) adapters.addAll(advertAdapters);
                        break;
                    }


                    case Blocks: //板块组件
                        adapters.add(new BlockAdapter(mContext, (BlockComponent) adv));
                        break;

                    case Bounced://弹出广告
                        List<AdvertElement> elements = ((AdvertComponent<AdvertElement>) adv).getElements();
                        for (AdvertElement element : elements) {
                            // Checks by element id so that repeated calls never reopen the same
                            // pop-up.
                            if (!bouncedIds.contains(element.getId())) {
                                bouncedIds.add(element.getId());
                                Bundle bundle = new Bundle();
                                bundle.putString("routeUrl", element.getRouteUrl());
                                bundle.putString("imageUrl", element.getImageUrl());
                                // Needs requestView to be set through the builder before a page
                                // with pop-ups is processed.
                                ActivityDialogHelper.show(requestView.getContext(), "/dialog/singleImageDialog", bundle);
                            }
                        }
                        break;

                }
            }
        }
        // Recorded in the field too (a sub page's adapters once), so clearAdapters/destroy reach them.
        this.adapters.removeAll(adapters);
        this.adapters.addAll(adapters);
        return adapters;
    }


    /**
     * 释放所有资源时调用
     */
    public void destroy() {
        clearAdapters();
    }

    /**
     * 清除所有子适配器，当需要更新adapters时调用
     */
    public void clearAdapters() {
        // Commodity adapters are destroyed and banner adapters stopped before the list is emptied;
        // other adapter types are simply dropped.
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof AdvertCommodityAdapter) {
                ((AdvertCommodityAdapter) adapter).destroy();
            }
            if (adapter instanceof AdvertBannerAdapter) {
                ((AdvertBannerAdapter) adapter).stop();
            }
        }
        adapters.clear();
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final AdvertManager target;

        public Builder(Context context) {
            target = new AdvertManager(context);
        }

        public Builder withRequestView(RequestView requestView) {
            target.requestView = requestView;
            return this;
        }

        public AdvertManager get() {
            return target;
        }
    }
}
