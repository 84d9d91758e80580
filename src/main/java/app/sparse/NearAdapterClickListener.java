/*
 * Handles three kinds of clicks chosen by type. Type 2 routes to a jump target from a reward
 * activity, and type 3 shows a close-feed dialog for a rendered ad. Any other type builds an
 * AlwaysAddressBean from a POI and hands it, with the row's layout position, to the NearAdapter's
 * listener. Target, payload and holder change meaning with type, so mismatched arguments fail
 * their casts.
 */
package app.sparse;

import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hncj.android.ad.activity.LocalRewardActivity;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.adapter.NearAdapter;

import kotlin.jvm.internal.Intrinsics;

import feedback.dialog.FeedDialogs;

import router.JumpRouter;

import feed.FeedAdAction;
import feed.RenderCallback;

import ads.FeedAd;
import ads.FeedAdRender;

public final class NearAdapterClickListener implements View.OnClickListener {

    /**
     * Values other than 2 and 3, including 0 and 1, fall through to the POI branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object holder;

    public NearAdapterClickListener(int type, Object target, Object payload, Object holder) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 2 -> {
                LocalRewardActivity activity = (LocalRewardActivity) target;
                String jumpType = (String) payload;
                String jumpUrl = (String) holder;
                // A null jump type or URL is replaced by the empty string before routing.
                if (jumpType == null) jumpType = "";
                if (jumpUrl == null) jumpUrl = "";
                JumpRouter.jump(activity, jumpType, jumpUrl);
            }
            case 3 -> {
                FeedAdRender render = (FeedAdRender) target;
                RenderCallback renderCallback = (RenderCallback) payload;
                FeedAd ad = (FeedAd) holder;
                // The dialog receives a FeedAdAction bundling the render, callback and ad, and is
                // shown on the render's context.
                FeedAdAction action = new FeedAdAction(1, render, renderCallback, ad);
                FeedDialogs.showCloseFeedDialog(render.context, action);
            }
            default -> {
                PoiItemV2 item = (PoiItemV2) target;
                NearAdapter adapter = (NearAdapter) payload;
                BaseDataBindingHolder<?> dataHolder = (BaseDataBindingHolder<?>) holder;
                // The address joins city, area name and snippet with hyphens, so city X, area Y
                // and snippet Z give X-Y-Z.
                String address = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet();
                String poiId = item.getPoiId();
                // A null POI id or title throws here rather than reaching the bean.
                Intrinsics.checkNotNullExpressionValue(poiId, "getPoiId(...)");
                String title = item.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                double latitude = item.getLatLonPoint().getLatitude();
                double longitude = item.getLatLonPoint().getLongitude();
                AlwaysAddressBean addressBean = new AlwaysAddressBean(poiId, title, address, latitude, longitude, false, 0);
                Integer position = dataHolder.getLayoutPosition();
                adapter.listener.invoke(addressBean, position);
            }
        }
    }
}
