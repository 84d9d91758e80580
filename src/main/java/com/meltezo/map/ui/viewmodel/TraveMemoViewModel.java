/*
 * Stores travel memos as a JSON array under the TRAVEL_MEMO key of LocalStore. loadMemos parses
 * the stored text into a list. deleteMemo loads that list, removes one entry, writes the whole
 * array back and posts RefreshMemoEvent. Both methods are static and touch no instance state, and
 * memoLiveData is only declared here.
 */
package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.ArraysKt;

import store.LocalStore;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.meltezo.map.event.RefreshMemoEvent;
import com.meltezo.map.net.bean.TravelMemoBean;



import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import logs.LogTags;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

public final class TraveMemoViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData memoLiveData = new MutableLiveData<>();

    /**
     * Removes the first entry equal to the bean, then rewrites TRAVEL_MEMO and posts a refresh.
     * If loading fails, the stored memos are left as they are.
     */
    public static void deleteMemo(@NonNull TravelMemoBean travelMemoBean) {
        Intrinsics.checkNotNullParameter(travelMemoBean, "bean");
        List<TravelMemoBean> list = loadMemos();
        // The copy is needed because asList returns a fixed-size view of the array, and remove on
        // that view would throw UnsupportedOperationException.
        List<TravelMemoBean> copy = list != null ? CollectionsKt.toMutableList(list) : null;
        if (copy == null) {
            return;
        }
        // Matching uses TravelMemoBean.equals. If nothing matches, the unchanged list is still
        // rewritten and the event still posted.
        copy.remove(travelMemoBean);
        Gson gson = new Gson();
        String json = gson.toJson(copy);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        LocalStore.put(json, "TRAVEL_MEMO");
        EventBus.getDefault().post(new RefreshMemoEvent(1));
    }

    @Nullable
    public static List<TravelMemoBean> loadMemos() {
        try {
            Object obj = LocalStore.get("[]", "TRAVEL_MEMO");

            Gson gson = new Gson();
            // String.valueOf turns a null result into the text "null". Gson parses that to null,
            // so the check below throws and the catch returns null.
            String jsonValue = String.valueOf(obj);

            // A stored "[]" parses to an empty array and gives an empty list, not null.
            TravelMemoBean[] items = gson.fromJson(jsonValue, TravelMemoBean[].class);

            Intrinsics.checkNotNullExpressionValue(items, "fromJson(...)");

            return ArraysKt.asList(items);
        } catch (Exception e) {
            String errorMsg = String.valueOf(e.getMessage());
            int level = LogTags.level;
            Timber.Forest logger = Timber.Forest;
            logger.tag("travel_memo");
            logger.log(3, errorMsg);
            return null;
        }
    }

    @NonNull
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
