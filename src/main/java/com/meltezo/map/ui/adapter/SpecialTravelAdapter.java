/*
 * Shows points of interest as image-and-title tiles. When an item has photos, convert loads the
 * first one through Glide; otherwise it falls back to one of two local icons chosen by the type
 * field. The title text is set whenever the title view exists.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csks.eyesatellite.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class SpecialTravelAdapter
        extends BaseQuickAdapter<PoiItemV2, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Only the exact string "1" selects ic_near_type1 for photo-less items; every other value,
     * including null, selects ic_near_type2.
     */
    public String type = "1";

    public SpecialTravelAdapter() {
        super(R.layout.item_special_travel, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, PoiItemV2 poiItemV2) {
        com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder2 = baseViewHolder;
        PoiItemV2 poiItemV22 = poiItemV2;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(poiItemV22, "item");
        ImageView imageView = (ImageView) baseViewHolder2.getViewOrNull(R.id.must_icon_iv);
        TextView textView = (TextView) baseViewHolder2.getViewOrNull(R.id.must_title_tv);
        if (imageView != null) {
            Collection photos = poiItemV22.getPhotos();
            // Throws NullPointerException if the item reports a null photo list.
            Intrinsics.checkNotNullExpressionValue(photos, "getPhotos(...)");
            if (!photos.isEmpty()) {
                View recyclerView = getRecyclerView();
                // getRecyclerView is null until the adapter is attached, so binding before
                // attachment throws IllegalStateException. The list view's context is then the one
                // handed to Glide.
                if (recyclerView == null) {
                    throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
                }
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
                RequestManager requestManager = Glide.with(context);
                // Only the first photo's URL is used; later photos are ignored.
                String url = ((Photo) poiItemV22.getPhotos().get(0)).getUrl();
                // Loads the first photo as a drawable into the icon view
                ((RequestBuilder) requestManager.asDrawable().load(url).centerCrop()).into(imageView);
            } else if (Intrinsics.areEqual(this.type, "1")) {
                imageView.setImageResource(R.drawable.ic_near_type1);
            } else {
                imageView.setImageResource(R.drawable.ic_near_type2);
            }
        }
        if (textView != null) {
            textView.setText(poiItemV22.getTitle());
        }
    }
}
