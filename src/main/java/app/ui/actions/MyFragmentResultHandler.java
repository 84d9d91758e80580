package app.ui.actions;

import android.content.Context;

import com.meltezo.map.ui.main.MyFragment;

import java.util.ArrayList;

import app.callback2.ResultCallback;
import helper.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Permission follow-up for MyFragment, chosen by type.
 */
public final class MyFragmentResultHandler implements ResultCallback {
    public final int type;
    public final MyFragment fragment;

    public MyFragmentResultHandler(MyFragment myFragment, int i) {
        this.type = i;
        this.fragment = myFragment;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        switch (this.type) {
            // Types 0 and 1 behave the same: PermissionHelper.onGranted runs only on a full grant,
            // and otherwise nothing happens.
            case 0:
                MyFragmentResultHandler myFragmentResultHandler = this;
                MyFragment myFragment = myFragmentResultHandler.fragment;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                if (allGranted) {
                    Context contextRequireContext = myFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    PermissionHelper.onGranted(contextRequireContext);
                }
                break;
            case 1:
                MyFragmentResultHandler myFragmentResultHandler2 = this;
                MyFragment myFragment2 = myFragmentResultHandler2.fragment;
                Intrinsics.checkNotNullParameter(myFragment2, "this$0");
                if (allGranted) {
                    Context contextRequireContext2 = myFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    PermissionHelper.onGranted(contextRequireContext2);
                }
                break;
            default:
                // Any other type marks the fragment as navigated and calls onPermissionResult even
                // when permissions were denied.
                MyFragmentResultHandler myFragmentResultHandler3 = this;
                MyFragment myFragment3 = myFragmentResultHandler3.fragment;
                Intrinsics.checkNotNullParameter(myFragment3, "this$0");
                myFragment3.navigated = true;
                ActivityCompanion.getInstance().onPermissionResult();
                break;
        }
    }
}
