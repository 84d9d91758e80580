/*
 * Shows point-of-interest search results with the current keyword highlighted in the title.
 * convert builds a SpannableString that colours the first case-sensitive match blue (#006FFE) and
 * the rest dark grey (#333333). It then writes a dash-joined city, district and snippet address
 * line.
 */
package com.meltezo.map.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import kotlin.text.StringsKt;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ItemSearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchBinding>> {
    /**
     * Read on each convert; while it is empty the whole title is coloured grey and nothing is
     * highlighted.
     */
    public String keyword = "";

    public SearchAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSearchBinding> baseDataBindingHolder, PoiItemV2 poiItemV2) {
        BaseDataBindingHolder<ItemSearchBinding> baseDataBindingHolder2 = baseDataBindingHolder;
        PoiItemV2 poiItemV22 = poiItemV2;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder2, "holder");
        Intrinsics.checkNotNullParameter(poiItemV22, "item");
        ItemSearchBinding binding = baseDataBindingHolder2.getDataBinding();
        if (binding != null) {
            int parseColor = Color.parseColor("#333333");
            int parseColor2 = Color.parseColor("#006FFE");
            String title = poiItemV22.getTitle();
            SpannableString spannableString = new SpannableString(title);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parseColor);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(parseColor2);
            int matchIndex = 0;
            if (this.keyword.length() > 0) {
                Intrinsics.checkNotNull(title);
                // Both search calls pass ignoreCase false, so "park" does not match "Park".
                boolean containsKeyword = StringsKt.contains(title, this.keyword, false);
                if (containsKeyword) {
                    matchIndex = StringsKt.indexOf(title, this.keyword, 0, false);
                    // Since the keyword is contained, an index of 0 or less here means a match at
                    // the start. The blue span is skipped when keyword and title have the same
                    // length, which leaves that title in the default text colour.
                    if (matchIndex <= 0) {
                        if (this.keyword.length() < title.length()) {
                            spannableString.setSpan(foregroundColorSpan2, 0, this.keyword.length(), 33);
                        }
                    } else {
                        spannableString.setSpan(foregroundColorSpan, 0, matchIndex, 33);
                        // Example: title "Central Park" with keyword "Park" gives matchIndex 8,
                        // grey over 0..8 and blue over 8..12. The tail check below then finds 12
                        // not less than 12 and adds nothing.
                        spannableString.setSpan(foregroundColorSpan2, matchIndex, this.keyword.length() + matchIndex, 33);
                    }
                } else {
                    // A title without the keyword is grey throughout.
                    spannableString.setSpan(foregroundColorSpan, 0, title.length(), 33);
                }
            }
            if (this.keyword.length() + matchIndex < title.length()) {
                // A fresh span is needed because foregroundColorSpan may already be attached over
                // 0..matchIndex, and setSpan with the same object would move it instead of adding
                // a second range. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(parseColor), this.keyword.length() + matchIndex, title.length(), 33);
            }
            binding.tvTitle.setText(spannableString);
            binding.tvAddress.setText(poiItemV22.getCityName() + "-" + poiItemV22.getAdName() + "-" + poiItemV22.getSnippet());
        }
    }
}
