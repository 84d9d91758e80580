package com.meltezo.map.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import arrays.ArrayUtils;

import store.LocalStore;

import events.EventBus;

import com.google.gson.Gson;
import com.meltezo.map.event.RefreshMemoEvent;
import com.meltezo.map.net.bean.TravelMemoBean;

import utils.AppUtils;

import lazy.AdHolder;

import collections.CollectionUtils;

import java.util.List;

import component.KoinComponent;

import dao.AddressDao;

import logs.LogTags;

import v4.Logger;
import v4.Logging;

public final class TraveMemoViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData memoLiveData = new MutableLiveData<>();

    /**
     * Removes the first entry equal to the bean, then rewrites TRAVEL_MEMO and always posts a
     * refresh. If loading fails, copy is null and Gson writes the JSON text null.
     */
    public static void deleteMemo(@NonNull TravelMemoBean travelMemoBean) {
        AppUtils.checkNotNullParameter(travelMemoBean, "bean");
        List<TravelMemoBean> list = loadMemos();
        List<TravelMemoBean> copy = list != null ? CollectionUtils.copyList(list) : null;
        if (copy != null) {
            copy.remove(travelMemoBean);
        }
        AdHolder holder = LocalStore.holder;
        Gson gson = new Gson();
        String json = gson.toJson(copy);
        AppUtils.checkNotNullExpressionValue(json, "toJson(...)");
        LocalStore.put(json, "TRAVEL_MEMO");
        EventBus.getInstance().post(new RefreshMemoEvent(1));
    }

    @Nullable
    public static List<TravelMemoBean> loadMemos() {
        try {
            Object obj = LocalStore.get("{}", "TRAVEL_MEMO");

            Gson gson = new Gson();
            String jsonValue = String.valueOf(obj);

            TravelMemoBean[] items = gson.fromJson(jsonValue, TravelMemoBean[].class);

            AppUtils.checkNotNullExpressionValue(items, "fromJson(...)");

            return ArrayUtils.asList(items);
        } catch (Exception e) {
            // A null exception message becomes the text "null" here.
            String errorMsg = String.valueOf(e.getMessage());
            int level = LogTags.level;
            Logger logger = Logging.logger;
            logger.tag.set("travel_memo");
            logger.log(3, null, errorMsg);
            return null;
        }
    }

    @NonNull
    @Override
    public final AddressDao getModule() {
        return AppUtils.getDao();
    }

}
