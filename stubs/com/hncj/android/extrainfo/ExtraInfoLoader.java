// Stand-in for the publisher's info-links loader (com.hncj.android.extrainfo, not public): instead of asking the
// publisher's server, it reads the links from the app's asset file extra_info.txt (one "title|link" a line) and
// shows them in an ExtraInfoLayout.
package com.hncj.android.extrainfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class ExtraInfoLoader {
    static final String FILE = "extra_info.txt";
    private final ExtraInfoLayout layout;

    public ExtraInfoLoader(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    /** Shows the links under the given heading; the links argument names the list (this stand-in has one). */
    public void load(CoroutineScope scope, String links, String title, Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        layout.show(title, read(), onClick);
    }

    /** Shows the links of the app's channel (the ids pick the channel on the publisher's server). */
    public void bind(CoroutineScope scope, String cscId, String bdId, Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        layout.show(null, read(), onClick);
    }

    private List<ExtraInfoLayout.ExtraInfo> read() {
        List<ExtraInfoLayout.ExtraInfo> infos = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                layout.getContext().getAssets().open(FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int bar = line.indexOf('|');
                if (bar > 0) {
                    infos.add(new ExtraInfoLayout.ExtraInfo(line.substring(0, bar), line.substring(bar + 1)));
                }
            }
        } catch (IOException e) {
            // no file: no links
        }
        return infos;
    }
}
