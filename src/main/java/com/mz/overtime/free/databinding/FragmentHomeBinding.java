/*
 * Binds the views of one FrameLayout-rooted layout to 27 typed final fields: five ImageViews,
 * several container layouts, a RecyclerView, two RollingNumTextView counters and a set of
 * TextViews. Inflation through either inflate overload ends in bind, which looks up 26 children by
 * id and takes the root itself as the 27th reference. It throws on the first missing child before
 * any instance exists. Unlike every other field, layoutHomeMain is never searched for: it is the
 * root cast to FrameLayout, so it and getRoot give back the same object.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.RollingNumTextView;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Shares its object with layoutHomeMain, so changes made through either field act on the one
     * root view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final ImageView ivClickRecordPrompt;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivNotOvertimeRecord;

    @NonNull
    public final ImageView ivOvertimeRecord;

    /**
     * Not a looked-up child: bind assigns the root itself here, so this field is identical to
     * getRoot() and has no id check of its own.
     */
    @NonNull
    public final FrameLayout layoutHomeMain;

    @NonNull
    public final LinearLayout layoutOvertime;

    @NonNull
    public final LinearLayout layoutOvertimeDetail;

    @NonNull
    public final RelativeLayout layoutStatistics;

    @NonNull
    public final RelativeLayout layoutTotalOvertime;

    @NonNull
    public final RelativeLayout layoutTotalRevenue;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topView;

    /**
     * The typed local in bind means a plain TextView under this id fails with ClassCastException
     * rather than the missing-view error; tvHour has the same type and the same behaviour.
     */
    @NonNull
    public final RollingNumTextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoSetting;

    @NonNull
    public final RollingNumTextView tvHour;

    @NonNull
    public final TextView tvHourUnit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOverStatistics;

    @NonNull
    public final TextView tvRecordNum;

    @NonNull
    public final TextView tvTotalOvertime;

    @NonNull
    public final TextView tvTotalRevenue;

    @NonNull
    public final TextView tvWorkType;

    /**
     * Receives the root twice, as rootView and as layoutHomeMain; bind passes the same object for
     * both.
     */
    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCalender,
            @NonNull ImageView ivClickRecordPrompt, @NonNull ImageView ivHead,
            @NonNull ImageView ivNotOvertimeRecord, @NonNull ImageView ivOvertimeRecord,
            @NonNull FrameLayout layoutHomeMain, @NonNull LinearLayout layoutOvertime,
            @NonNull LinearLayout layoutOvertimeDetail, @NonNull RelativeLayout layoutStatistics,
            @NonNull RelativeLayout layoutTotalOvertime, @NonNull RelativeLayout layoutTotalRevenue,
            @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull View topView,
            @NonNull RollingNumTextView tvAmount, @NonNull TextView tvAmountUnit,
            @NonNull TextView tvAppName, @NonNull TextView tvDate, @NonNull TextView tvGoSetting,
            @NonNull RollingNumTextView tvHour, @NonNull TextView tvHourUnit,
            @NonNull TextView tvName, @NonNull TextView tvOverStatistics,
            @NonNull TextView tvRecordNum, @NonNull TextView tvTotalOvertime,
            @NonNull TextView tvTotalRevenue, @NonNull TextView tvWorkType) {
        this.rootView = rootView;
        this.ivCalender = ivCalender;
        this.ivClickRecordPrompt = ivClickRecordPrompt;
        this.ivHead = ivHead;
        this.ivNotOvertimeRecord = ivNotOvertimeRecord;
        this.ivOvertimeRecord = ivOvertimeRecord;
        this.layoutHomeMain = layoutHomeMain;
        this.layoutOvertime = layoutOvertime;
        this.layoutOvertimeDetail = layoutOvertimeDetail;
        this.layoutStatistics = layoutStatistics;
        this.layoutTotalOvertime = layoutTotalOvertime;
        this.layoutTotalRevenue = layoutTotalRevenue;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvAppName = tvAppName;
        this.tvDate = tvDate;
        this.tvGoSetting = tvGoSetting;
        this.tvHour = tvHour;
        this.tvHourUnit = tvHourUnit;
        this.tvName = tvName;
        this.tvOverStatistics = tvOverStatistics;
        this.tvRecordNum = tvRecordNum;
        this.tvTotalOvertime = tvTotalOvertime;
        this.tvTotalRevenue = tvTotalRevenue;
        this.tvWorkType = tvWorkType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no container layout params are generated for the root and nothing is
     * attached; the caller adds the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, with the parent used only for layout params, so
        // inflate returns the layout's root and not the parent; attachment then happens through
        // addView.
        View root = inflater.inflate(R.layout.a1, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException;
        // bind runs afterwards, so a failed bind leaves the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is set before each lookup, so a break carries the failing id out of the block. For
        // example, if the five image lookups succeed and layoutOvertime's returns null, id holds
        // that sixth value when the message is built.
        missingId: {
            id = R.id.z4;
            ImageView ivCalender = rootView.findViewById(R.id.z4);
            if (ivCalender == null) {
                break missingId;
            }

            id = R.id.Q4;
            ImageView ivClickRecordPrompt = rootView.findViewById(R.id.Q4);
            if (ivClickRecordPrompt == null) {
                break missingId;
            }

            id = R.id.c5;
            ImageView ivHead = rootView.findViewById(R.id.c5);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.k5;
            ImageView ivNotOvertimeRecord = rootView.findViewById(R.id.k5);
            if (ivNotOvertimeRecord == null) {
                break missingId;
            }

            id = R.id.o5;
            ImageView ivOvertimeRecord = rootView.findViewById(R.id.o5);
            if (ivOvertimeRecord == null) {
                break missingId;
            }

            // Cast mid-way through the lookups and without updating id. A root that is not a
            // FrameLayout therefore throws ClassCastException after the five images are found but
            // before the remaining 21 children are checked, so in that case a missing later child
            // is never reported.
            FrameLayout layoutHomeMain = (FrameLayout) rootView;

            id = R.id.e6;
            LinearLayout layoutOvertime = rootView.findViewById(R.id.e6);
            if (layoutOvertime == null) {
                break missingId;
            }

            id = R.id.f6;
            LinearLayout layoutOvertimeDetail = rootView.findViewById(R.id.f6);
            if (layoutOvertimeDetail == null) {
                break missingId;
            }

            id = R.id.K5;
            RelativeLayout layoutStatistics = rootView.findViewById(R.id.K5);
            if (layoutStatistics == null) {
                break missingId;
            }

            id = R.id.p6;
            RelativeLayout layoutTotalOvertime = rootView.findViewById(R.id.p6);
            if (layoutTotalOvertime == null) {
                break missingId;
            }

            id = R.id.q6;
            RelativeLayout layoutTotalRevenue = rootView.findViewById(R.id.q6);
            if (layoutTotalRevenue == null) {
                break missingId;
            }

            id = R.id.w6;
            View lineView = rootView.findViewById(R.id.w6);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.O8;
            RecyclerView recyclerView = rootView.findViewById(R.id.O8);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.Xb;
            View topView = rootView.findViewById(R.id.Xb);
            if (topView == null) {
                break missingId;
            }

            id = R.id.Zh;
            RollingNumTextView tvAmount = rootView.findViewById(R.id.Zh);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.ai;
            TextView tvAmountUnit = rootView.findViewById(R.id.ai);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.di;
            TextView tvAppName = rootView.findViewById(R.id.di);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.si;
            TextView tvDate = rootView.findViewById(R.id.si);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.Ci;
            TextView tvGoSetting = rootView.findViewById(R.id.Ci);
            if (tvGoSetting == null) {
                break missingId;
            }

            id = R.id.Ei;
            RollingNumTextView tvHour = rootView.findViewById(R.id.Ei);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.Fi;
            TextView tvHourUnit = rootView.findViewById(R.id.Fi);
            if (tvHourUnit == null) {
                break missingId;
            }

            id = R.id.Ni;
            TextView tvName = rootView.findViewById(R.id.Ni);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.Qi;
            TextView tvOverStatistics = rootView.findViewById(R.id.Qi);
            if (tvOverStatistics == null) {
                break missingId;
            }

            id = R.id.gj;
            TextView tvRecordNum = rootView.findViewById(R.id.gj);
            if (tvRecordNum == null) {
                break missingId;
            }

            id = R.id.xj;
            TextView tvTotalOvertime = rootView.findViewById(R.id.xj);
            if (tvTotalOvertime == null) {
                break missingId;
            }

            id = R.id.yj;
            TextView tvTotalRevenue = rootView.findViewById(R.id.yj);
            if (tvTotalRevenue == null) {
                break missingId;
            }

            id = R.id.Bj;
            TextView tvWorkType = rootView.findViewById(R.id.Bj);
            if (tvWorkType == null) {
                break missingId;
            }

            // The root is cast again here, but the earlier cast for layoutHomeMain has already
            // succeeded by this point, so this one cannot fail.
            return new FragmentHomeBinding((FrameLayout) rootView, ivCalender, ivClickRecordPrompt,
                    ivHead, ivNotOvertimeRecord, ivOvertimeRecord, layoutHomeMain, layoutOvertime,
                    layoutOvertimeDetail, layoutStatistics, layoutTotalOvertime, layoutTotalRevenue,
                    lineView, recyclerView, topView, tvAmount, tvAmountUnit, tvAppName, tvDate,
                    tvGoSetting, tvHour, tvHourUnit, tvName, tvOverStatistics, tvRecordNum,
                    tvTotalOvertime, tvTotalRevenue, tvWorkType);
        }
        // getResourceName yields the package:type/entry name of the failing id for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees that no caller ever holds a binding with
        // some of its 27 references unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
