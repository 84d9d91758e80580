package app.sparse;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Method;

import androidx.lifecycle.ViewModelKt;


import ads.FeedAd;



import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.hncj.android.ad.repository.model.FeedBean;
import com.hncj.android.ad.repository.model.InsertBean;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.meltezo.map.db.table.SearchHistoryBean;
import com.meltezo.map.ui.adapter.SpecialSearchAdapter;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.activity.SpecialSearchActivity;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import kotlin.jvm.internal.Intrinsics;

import router.JumpRouter;

import kotlin.jvm.functions.Function1;

import search.SpecialSearchBean;

import feed.RenderCallback;

import app.map.callbacks.AdConfig;
import app.jobs.FilterSearchHistoryCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several call sites; {@code type} selects which handler runs.
 */
public final class ClickSwitchListener implements View.OnClickListener {

    /**
     * Each type must come with a target and payload of the classes its case casts to, or the click
     * fails with ClassCastException. Any type other than 0 to 6 runs the special-search handler.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickSwitchListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void onClick(View view) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) payload;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // -1 is RecyclerView.NO_POSITION: the holder is no longer bound to an item, so the
                // click is dropped.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    final int position = viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
                    adapter.getItemBinder(viewHolder.getItemViewType()).onClick(viewHolder, view, adapter.getData().get(position), position);
                }
            }
            case 1 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) payload;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A click on a holder with no binding position is ignored.
                if (bindingAdapterPosition == -1) return;
                final int itemViewType = viewHolder.getItemViewType();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                final int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                // The adapter hands its providers only to subclasses (getItemProvider is protected).
                try {
                    Method getItemProvider = BaseProviderMultiAdapter.class.getDeclaredMethod("getItemProvider", int.class);
                    getItemProvider.setAccessible(true);
                    ((BaseItemProvider) getItemProvider.invoke(adapter, itemViewType)).onClick(viewHolder, view, adapter.getData().get(position), position);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 2 -> { ((View.OnClickListener) payload).onClick(view); ((Snackbar) target).dismiss(); }
            case 3 -> {
                RenderCallback renderCallback = (RenderCallback) target;
                FeedAd ad = (FeedAd) payload;
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                renderCallback.onAdClose(ad);
            }
            case 4 -> {
                FeedBean data = (FeedBean) target;
                Context context = (Context) payload;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(context, "$context");
                String str = data.getJumpUrl();
                // A null or empty jump URL means the item has nowhere to go, so nothing is routed.
                // A null jump type is passed on as an empty string.
                if (str == null || str.length() == 0) return;
                String str2 = data.getJumpType();
                String str3 = "";
                if (str2 == null) str2 = "";
                String str4 = data.getJumpUrl();
                if (str4 != null) str3 = str4;
                JumpRouter.jump(context, str2, str3);
            }
            case 5 -> {
                InsertBean data = (InsertBean) target;
                Context context = (Context) payload;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(context, "$context");
                String str = data.getJumpUrl();
                // Same routing rule as case 4, applied to insert items.
                if (str == null || str.length() == 0) return;
                String str2 = data.getJumpType();
                String str3 = "";
                if (str2 == null) str2 = "";
                String str4 = data.getJumpUrl();
                if (str4 != null) str3 = str4;
                JumpRouter.jump(context, str2, str3);
            }
            case 6 -> {
                Function1 onItemClicked = (Function1) target;
                ExtraInfoLayout.ExtraInfo extraInfo = (ExtraInfoLayout.ExtraInfo) payload;
                final int i = ExtraInfoLayout.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                Intrinsics.checkNotNullParameter(extraInfo, "$extraInfo");
                onItemClicked.invoke(extraInfo);
            }
            default -> {
                SpecialSearchAdapter adapter = (SpecialSearchAdapter) target;
                SpecialSearchBean bean = (SpecialSearchBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                AdConfig adConfig = adapter.adConfig;
                // Without an ad config there is no activity to start from, so neither the history
                // write nor the navigation happens.
                if (adConfig == null) return;
                String str = bean.address;
                // An empty address falls back to the region names joined by tabs. For example,
                // province "P", city "C" and district "D" give "P\tC\tD". The same string is
                // stored in history and sent as the destination address.
                if (str.length() == 0) {
                    str = bean.provinceName + "\t" + bean.cityName + "\t" + bean.districtName;
                }
                SearchHistoryBean historyBean = new SearchHistoryBean(bean.poiId, bean.title, str, bean.latitude, bean.longitude, adConfig.activity.travelMode);
                SearchChildModel viewModel = adConfig.activity.getViewModel();
                viewModel.getClass();
                // The history write is launched on the view model's scope, and the destination
                // screen starts right away without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterSearchHistoryCoroutineKt.FilterSearchHistoryCoroutine(historyBean, viewModel, continuation));
                Intent intent = new Intent(adConfig.activity, NavDestinationActivity.class);
                NavDestinationActivity.DEFAULT_CONFIG.getLatLngKey();
                // The destination extras use these literal key strings.
                intent.putExtra("DESTINATION_LATLNG", new LatLng(bean.latitude, bean.longitude));
                NavDestinationActivity.DEFAULT_CONFIG.getAddressKey();
                intent.putExtra("DESTINATION_ADDRESS", str);
                intent.putExtra("DESTINATION_TITLE", bean.title);
                NavDestinationActivity.DEFAULT_CONFIG.getPoiIdKey();
                intent.putExtra("DESTINATION_POIID", bean.poiId);
                adConfig.activity.startActivity(intent);
            }
        }
    }
}
