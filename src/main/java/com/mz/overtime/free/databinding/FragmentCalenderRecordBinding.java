/*
 * Collects typed references to the 18 child views of one inflated LinearLayout, among them a
 * MonthCalendar, a RecyclerView, a NestedScrollView, several images and several labels, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller can also
 * hand an already inflated view to bind directly. bind resolves every child by id before anything
 * is constructed. The private constructor therefore only ever receives non-null references. An
 * instance holds nothing but these final fields, and getRoot returns the view the lookups started
 * from.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.necer.calendar.MonthCalendar;

public final class FragmentCalenderRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the incoming view to LinearLayout,
     * so any other root class ends in ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MonthCalendar calendarMonth;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed only as View, so bind accepts whatever view class carries this id; ImageView-typed
     * fields such as ivLeftBtn instead throw ClassCastException when their id lands on a view of
     * another class.
     */
    @NonNull
    public final View ivBluePoint;

    @NonNull
    public final ImageView ivLeftBtn;

    @NonNull
    public final View ivOrangePoint;

    @NonNull
    public final ImageView ivRightBtn;

    @NonNull
    public final LinearLayout layoutMemorandum;

    @NonNull
    public final RecyclerView rvOvertimeInfo;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvMemorandum;

    @NonNull
    public final TextView tvOffDay;

    @NonNull
    public final TextView tvOvertime;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final View viewLine;

    /**
     * Private so that instances come only from bind, after every argument has been checked
     * non-null.
     */
    private FragmentCalenderRecordBinding(@NonNull LinearLayout rootView,
            @NonNull MonthCalendar calendarMonth, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBack, @NonNull View ivBluePoint, @NonNull ImageView ivLeftBtn,
            @NonNull View ivOrangePoint, @NonNull ImageView ivRightBtn,
            @NonNull LinearLayout layoutMemorandum, @NonNull RecyclerView rvOvertimeInfo,
            @NonNull NestedScrollView scrollview, @NonNull TextView textTitle, @NonNull View topView,
            @NonNull TextView tvMemorandum, @NonNull TextView tvOffDay, @NonNull TextView tvOvertime,
            @NonNull TextView tvRecord, @NonNull TextView tvToday, @NonNull View viewLine) {
        this.rootView = rootView;
        this.calendarMonth = calendarMonth;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivBluePoint = ivBluePoint;
        this.ivLeftBtn = ivLeftBtn;
        this.ivOrangePoint = ivOrangePoint;
        this.ivRightBtn = ivRightBtn;
        this.layoutMemorandum = layoutMemorandum;
        this.rvOvertimeInfo = rvOvertimeInfo;
        this.scrollview = scrollview;
        this.textTitle = textTitle;
        this.topView = topView;
        this.tvMemorandum = tvMemorandum;
        this.tvOffDay = tvOffDay;
        this.tvOvertime = tvOvertime;
        this.tvRecord = tvRecord;
        this.tvToday = tvToday;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object that bind received, already narrowed to LinearLayout by the cast in bind.
        return rootView;
    }

    /**
     * With a null parent the inflated root gets no layout params generated from a container and is
     * attached nowhere, so the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentCalenderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalenderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true: the parent serves only to build
        // matching layout params, and attaching happens through addView below, so that inflate
        // returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.Y0, parent, false);
        // Passing true with a null parent ends in NullPointerException at addView, so a caller
        // that attaches must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a child is missing the root is already
        // inside the parent at the moment the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentCalenderRecordBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each step stores its id before looking it up, so a break leaves id holding exactly the
        // id that failed. For example, if the first three lookups succeed and ivBluePoint's
        // returns null, id still has that fourth value when control reaches getResourceName. When
        // all 18 succeed, the return inside the block skips the error path.
        missingId: {
            id = R.id.n1;
            // findViewById checks rootView itself and then its descendants, so an id repeated in
            // the tree yields whichever match the traversal reaches first.
            MonthCalendar calendarMonth = rootView.findViewById(R.id.n1);
            if (calendarMonth == null) {
                break missingId;
            }

            id = R.id.K4;
            ImageView ivAdd = rootView.findViewById(R.id.K4);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.N4;
            ImageView ivBack = rootView.findViewById(R.id.N4);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.O4;
            View ivBluePoint = rootView.findViewById(R.id.O4);
            if (ivBluePoint == null) {
                break missingId;
            }

            id = R.id.f5;
            ImageView ivLeftBtn = rootView.findViewById(R.id.f5);
            if (ivLeftBtn == null) {
                break missingId;
            }

            id = R.id.l5;
            View ivOrangePoint = rootView.findViewById(R.id.l5);
            if (ivOrangePoint == null) {
                break missingId;
            }

            id = R.id.u5;
            ImageView ivRightBtn = rootView.findViewById(R.id.u5);
            if (ivRightBtn == null) {
                break missingId;
            }

            id = R.id.c6;
            LinearLayout layoutMemorandum = rootView.findViewById(R.id.c6);
            if (layoutMemorandum == null) {
                break missingId;
            }

            id = R.id.r9;
            RecyclerView rvOvertimeInfo = rootView.findViewById(R.id.r9);
            if (rvOvertimeInfo == null) {
                break missingId;
            }

            id = R.id.G9;
            NestedScrollView scrollview = rootView.findViewById(R.id.G9);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.yb;
            TextView textTitle = rootView.findViewById(R.id.yb);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.Xb;
            View topView = rootView.findViewById(R.id.Xb);
            if (topView == null) {
                break missingId;
            }

            id = R.id.Ji;
            TextView tvMemorandum = rootView.findViewById(R.id.Ji);
            if (tvMemorandum == null) {
                break missingId;
            }

            id = R.id.Oi;
            TextView tvOffDay = rootView.findViewById(R.id.Oi);
            if (tvOffDay == null) {
                break missingId;
            }

            id = R.id.Ri;
            TextView tvOvertime = rootView.findViewById(R.id.Ri);
            if (tvOvertime == null) {
                break missingId;
            }

            id = R.id.fj;
            TextView tvRecord = rootView.findViewById(R.id.fj);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.vj;
            TextView tvToday = rootView.findViewById(R.id.vj);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.Sj;
            View viewLine = rootView.findViewById(R.id.Sj);
            if (viewLine == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup has succeeded, so a root of the
            // wrong class is reported by ClassCastException rather than by the missing-view
            // message.
            return new FragmentCalenderRecordBinding((LinearLayout) rootView, calendarMonth, ivAdd,
                    ivBack, ivBluePoint, ivLeftBtn, ivOrangePoint, ivRightBtn, layoutMemorandum,
                    rvOvertimeInfo, scrollview, textTitle, topView, tvMemorandum, tvOffDay,
                    tvOvertime, tvRecord, tvToday, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and itself throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
