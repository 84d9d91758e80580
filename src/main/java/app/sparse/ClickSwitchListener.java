/*
 * Dispatches a click to one of eight handlers chosen by type, reading target and payload
 * differently in each case, so each caller must pair a type with matching object types or a cast
 * throws ClassCastException. Types 0 and 1 forward row clicks to the binder or provider for the
 * holder's view type. Type 2 runs a wrapped listener and dismisses a snackbar, and type 3 reports
 * a feed ad closed. Types 4 and 5 route to a jump URL, and 6 passes extra info to a callback. Any
 * other type hands a SearchHistoryBean to a view-model coroutine and opens the destination screen.
 */
package app.sparse;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Method;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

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
     * Selects the handler in onClick; every value outside 0 to 6 takes the default branch.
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
        switch (type) {
            case 0 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) payload;
                // A holder no longer bound to an item drops the click.
                if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Binding position counts header views, so subtracting getHeaderLayoutCount
                    // turns it into an index into getData; with one header, binding position 3
                    // gives data index 2.
                    final int position = viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
                    adapter.getItemBinder(viewHolder.getItemViewType()).onClick(viewHolder, view, adapter.getData().get(position), position);
                }
            }
            case 1 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) payload;
                final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return;
                final int itemViewType = viewHolder.getItemViewType();
                final int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                // The adapter hands its providers only to subclasses (getItemProvider is protected).
                try {
                    // The method is looked up again on every click; if it is absent or the call
                    // fails, the checked exception is rethrown unchecked as IllegalStateException.
                    Method getItemProvider = BaseProviderMultiAdapter.class.getDeclaredMethod("getItemProvider", int.class);
                    getItemProvider.setAccessible(true);
                    ((BaseItemProvider) getItemProvider.invoke(adapter, itemViewType)).onClick(viewHolder, view, adapter.getData().get(position), position);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            // The wrapped listener runs before the snackbar is dismissed.
            case 2 -> { ((View.OnClickListener) payload).onClick(view); ((Snackbar) target).dismiss(); }
            case 3 -> {
                RenderCallback renderCallback = (RenderCallback) target;
                FeedAd ad = (FeedAd) payload;
                renderCallback.onAdClose(ad);
            }
            case 4 -> {
                FeedBean data = (FeedBean) target;
                Context context = (Context) payload;
                String jumpUrl = data.getJumpUrl();
                // A null or empty jump URL makes the click a no-op; a null jump type is passed on
                // as the empty string.
                if (jumpUrl == null || jumpUrl.length() == 0) return;
                String jumpType = data.getJumpType();
                if (jumpType == null) jumpType = "";
                JumpRouter.jump(context, jumpType, jumpUrl);
            }
            case 5 -> {
                InsertBean data = (InsertBean) target;
                Context context = (Context) payload;
                String jumpUrl = data.getJumpUrl();
                // Same rules as type 4, applied to an InsertBean instead of a FeedBean.
                if (jumpUrl == null || jumpUrl.length() == 0) return;
                String jumpType = data.getJumpType();
                if (jumpType == null) jumpType = "";
                JumpRouter.jump(context, jumpType, jumpUrl);
            }
            case 6 -> {
                Function1 onItemClicked = (Function1) target;
                ExtraInfoLayout.ExtraInfo extraInfo = (ExtraInfoLayout.ExtraInfo) payload;
                onItemClicked.invoke(extraInfo);
            }
            default -> {
                SpecialSearchAdapter adapter = (SpecialSearchAdapter) target;
                SpecialSearchBean bean = (SpecialSearchBean) payload;
                AdConfig adConfig = adapter.adConfig;
                // Without an ad config on the adapter there is no activity to start from, so the
                // click is dropped.
                if (adConfig == null) return;
                String str = bean.address;
                // The address must be non-null. When it is empty, the display string falls back to
                // province, city and district joined by tabs, so an empty address with A, B and C
                // yields A, tab, B, tab, C.
                if (str.length() == 0) {
                    str = bean.provinceName + "\t" + bean.cityName + "\t" + bean.districtName;
                }
                SearchHistoryBean historyBean = new SearchHistoryBean(bean.poiId, bean.title, str, bean.latitude, bean.longitude, adConfig.activity.travelMode);
                SearchChildModel viewModel = adConfig.activity.getViewModel();
                // launch returns at once, so the history coroutine runs in the view model's scope
                // alongside the activity start below and is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterSearchHistoryCoroutineKt.FilterSearchHistoryCoroutine(historyBean, viewModel, continuation));
                Intent intent = new Intent(adConfig.activity, NavDestinationActivity.class);
                // The destination screen receives the coordinates as a LatLng, plus the same
                // display string used for the history entry.
                intent.putExtra("DESTINATION_LATLNG", new LatLng(bean.latitude, bean.longitude));
                intent.putExtra("DESTINATION_ADDRESS", str);
                intent.putExtra("DESTINATION_TITLE", bean.title);
                intent.putExtra("DESTINATION_POIID", bean.poiId);
                adConfig.activity.startActivity(intent);
            }
        }
    }
}
