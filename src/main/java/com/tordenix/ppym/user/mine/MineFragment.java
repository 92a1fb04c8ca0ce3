/*
 * Builds the "mine" tab as one vertical list made of stacked sub-adapters: a user header, advert
 * rows, a guess-like title and a guess-like product list. setupView creates the adapters and fills
 * the header at once from the locally stored user, so something shows before any network reply.
 * Each time the fragment resumes while logged in, refresh fires three independent requests (header
 * info, adverts, guess-like items), and the pull-to-refresh indicator is stopped from the base
 * class's requests-finished hook. Header data from the server is also written back to the stored
 * user when any of five fields differ.
 */
package com.tordenix.ppym.user.mine;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.commodity.GuessTitleAdapter;
import com.tordenix.ppym.base.commodity.SXGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.databinding.UserFragmentMineBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.adapter.MineHeaderAdapter;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/main/mine/fragment")
public class MineFragment extends BaseFragment<UserFragmentMineBinding> implements IService {

    private MineHeaderAdapter headerAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Owns the row order: sub-adapters are laid out in the order they are added, with adverts
     * inserted later at index 1.
     */
    private DelegateAdapter delegateAdapter;

    /**
     * Holds the advert adapters currently in delegateAdapter, so the next advert response can
     * remove exactly these before adding new ones.
     */
    private List<DelegateAdapter.Adapter> advertAdapters = new ArrayList<>();
    private AdvertManager advertManager;
    private GuessTitleAdapter guessTitleAdapter;
    private SXGuessAdapter guessAdapter;


    @Override
    protected Class<UserFragmentMineBinding> viewBindingClass() {
        return UserFragmentMineBinding.class;
    }

    @Override
    public void setupView(UserFragmentMineBinding vb) {
        // Every adapter below needs a Context, so without one nothing is built and the list stays
        // empty.
        if (getContext() == null) {
            return;
        }
        // The same VirtualLayoutManager goes to both the RecyclerView and the DelegateAdapter,
        // because the DelegateAdapter lays its sub-adapters out through it.
        virtualLayoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);

        vb.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Only pull-down refresh is offered; the guess list is a single fixed page and is never
        // paged further.
        vb.refreshLayout.setEnableLoadMore(false);

        headerAdapter = new MineHeaderAdapter(getContext());
        // The header is added first so it sits at index 0, the guess title and list follow, and
        // adverts later slot in between them at index 1.
        delegateAdapter.addAdapter(headerAdapter);

        guessTitleAdapter = new GuessTitleAdapter(getContext(), "");
        guessAdapter = new SXGuessAdapter(getContext(), null);
        delegateAdapter.addAdapter(guessTitleAdapter);
        delegateAdapter.addAdapter(guessAdapter);

        advertManager = AdvertManager.build(getContext()).withRequestView(this).get();

        initUserInfo();
    }

    /**
     * Copies five fields from the stored user into a fresh MineHeaderInfo; any other header fields
     * stay at their defaults until the server response replaces the whole header.
     */
    private void initUserInfo() {
        User user = LoginHelper.getUser();
        if (null != user) {
            MineHeaderInfo mineHeaderInfo = new MineHeaderInfo();
            UserInfo userInfo = new UserInfo();
            userInfo.setHeadImg(user.getHeadImg());
            userInfo.setNickName(user.getNickName());
            userInfo.setMemberLevel(user.getMemberLevel());
            userInfo.setMemberLevelIcon(user.getMemberLevelIcon());
            userInfo.setInviteCode(user.getInviteCode());
            mineHeaderInfo.setMyUserInfo(userInfo);
            headerAdapter.setData(mineHeaderInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the page is fetched again whenever the
        // user returns to it; while logged out nothing is requested and the header keeps whatever
        // initUserInfo showed.
        if (Spa.getService(UserService.class).hasLogin()) {
            refresh();
        }
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops the pull-to-refresh indicator from this base class hook rather than from any
        // single success callback in refresh.
        viewBinding.refreshLayout.finishRefresh();
    }

    private void refresh() {
        // The three requests run independently and their replies may arrive in any order; each
        // updates only its own adapter.
        getUserInfo();
        requestAdvert();
        getGuessLike();
    }

    private void getUserInfo() {
        RequestHelper.obtain(MineRequestApi.class)
                .getMineHeaderInfo()
                .callback(this, new DefaultRequestCallback<Response<MineHeaderInfo>>() {
                    @Override
                    public void onSuccess(Response<MineHeaderInfo> mineHeaderInfoResponse) {
                        // A null response or entry leaves the header showing its previous data.
                        if (null != mineHeaderInfoResponse && null != mineHeaderInfoResponse.getEntry()) {
                            headerAdapter.setData(mineHeaderInfoResponse.getEntry());
                            updateLocalUserInfo(mineHeaderInfoResponse.getEntry());
                        }
                    }
                });
    }

    /**
     * Saves the stored user only when one of five fields changed, to avoid needless writes. For
     * example, if the server returns the same nickname but a new head image, all five fields are
     * copied over and saved once. TextUtils.equals counts two nulls as equal, so null against null
     * is no change.
     */
    private void updateLocalUserInfo(MineHeaderInfo mineHeaderInfo) {
        User user = LoginHelper.getUser();
        if (null != user && null != mineHeaderInfo.getMyUserInfo()) {
            UserInfo userInfo = mineHeaderInfo.getMyUserInfo();
            if (!TextUtils.equals(user.getHeadImg(), userInfo.getHeadImg())
                    || !TextUtils.equals(user.getNickName(), userInfo.getNickName())
                    || user.getMemberLevel() != userInfo.getMemberLevel()
                    || !TextUtils.equals(user.getMemberLevelIcon(), userInfo.getMemberLevelIcon())
                    || !TextUtils.equals(user.getInviteCode(), userInfo.getInviteCode())
            ) {
                user.setHeadImg(userInfo.getHeadImg());
                user.setNickName(userInfo.getNickName());
                user.setMemberLevel(userInfo.getMemberLevel());
                user.setMemberLevelIcon(userInfo.getMemberLevelIcon());
                user.setInviteCode(userInfo.getInviteCode());
                LoginHelper.saveUser(user);
            }
        }
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(AdvertApi.PAGE_MINE)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> page) {
                        // Old advert rows are cleared from both the manager and the delegate
                        // adapter before adding new ones, so repeated refreshes replace the
                        // adverts instead of stacking them.
                        advertManager.clearAdapters();
                        delegateAdapter.removeAdapters(advertAdapters);

                        advertAdapters = advertManager.getAdvertAdapters(page.getEntry());
                        // Index 1 places the adverts directly below the header and above the guess
                        // title.
                        delegateAdapter.addAdapters(1, advertAdapters);
                    }
                });
    }

    private void getGuessLike() {
        RequestHelper.obtain(CommonApi.class)
                .getGuessLikeList(1, 10, "TB")
                .options()
                .callback(this, new DefaultRequestCallback<Response<HomeFastBuyEntry>>() {
                    @Override
                    public void onSuccess(Response<HomeFastBuyEntry> entryResponse) {
                        HomeFastBuyEntry homeFastBuyEntry = entryResponse.getEntry();
                        // A null entry keeps the previously shown list.
                        if (homeFastBuyEntry != null) {
                            guessAdapter.setDataList(homeFastBuyEntry.getItemList());
                        }
                    }
                });
    }

}
