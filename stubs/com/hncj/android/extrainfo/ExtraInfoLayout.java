// Stand-in for the publisher's info-links view (com.hncj.android.extrainfo, not public): a vertical list of
// titled links under a heading; tapping a link hands it to the callback.
package com.hncj.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ExtraInfoLayout extends LinearLayout {
    /** One link: the text shown and the address it opens. */
    public static class ExtraInfo {
        public final String title;
        public final String link;

        public ExtraInfo(String title, String link) {
            this.title = title;
            this.link = link;
        }
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void show(String heading, List<ExtraInfo> infos, Function1<? super ExtraInfo, Unit> onClick) {
        removeAllViews();
        if (heading != null && !heading.isEmpty()) {
            addLine(heading);
        }
        for (ExtraInfo info : infos) {
            addLine(info.title).setOnClickListener(v -> onClick.invoke(info));
        }
    }

    private TextView addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        line.setPadding(padding, padding, padding, padding);
        addView(line);
        return line;
    }
}
