/*
 * Binds a layout rooted in a RelativeLayout that holds two ImageViews, a RelativeLayout, a
 * FrameLayout, a RecyclerView, three TextViews and a ViewPager2, so callers can reach each through
 * a final field. Both inflate overloads create the tree detached and pass it to bind; the
 * three-argument overload then adds it to the given parent when asked. bind resolves the nine ids
 * in a fixed order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mz.overtime.free.R;

public final class DialogOvertimeHourRecord2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAddHour;

    @NonNull
    public final RelativeLayout layoutAdd;

    @NonNull
    public final FrameLayout layoutHour;

    /**
     * Only the reference is bound here. No adapter is set, so the caller must supply one.
     */
    @NonNull
    public final RecyclerView rvHour;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCurrentDate;

    @NonNull
    public final TextView tvSave;

    /**
     * Declared as the androidx ViewPager2, so the view under its id must be that class; a
     * different view type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ViewPager2 vpOvertime;

    private DialogOvertimeHourRecord2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivAddHour, @NonNull RelativeLayout layoutAdd, @NonNull FrameLayout layoutHour,
            @NonNull RecyclerView rvHour, @NonNull TextView tvCancel, @NonNull TextView tvCurrentDate,
            @NonNull TextView tvSave, @NonNull ViewPager2 vpOvertime) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivAddHour = ivAddHour;
        this.layoutAdd = layoutAdd;
        this.layoutHour = layoutHour;
        this.rvHour = rvHour;
        this.tvCancel = tvCancel;
        this.tvCurrentDate = tvCurrentDate;
        this.tvSave = tvSave;
        this.vpOvertime = vpOvertime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOvertimeHourRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with a null parent the root's XML layout params are not applied, and
        // the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOvertimeHourRecord2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that inflate returns the root view and not the
        // parent. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.Q0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOvertimeHourRecord2Binding bind(@NonNull View rootView) {
        // Lookup order follows the fields. For example, if ivAdd and ivAddHour resolve but
        // layoutAdd does not, id still holds layoutAdd's id when the break leaves the block, and
        // that is the id the exception names.
        int id;
        missingId: {
            id = R.id.K4;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.L4;
            ImageView ivAddHour = rootView.findViewById(id);
            if (ivAddHour == null) {
                break missingId;
            }

            id = R.id.M5;
            RelativeLayout layoutAdd = rootView.findViewById(id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.Y5;
            FrameLayout layoutHour = rootView.findViewById(id);
            if (layoutHour == null) {
                break missingId;
            }

            id = R.id.p9;
            RecyclerView rvHour = rootView.findViewById(id);
            if (rvHour == null) {
                break missingId;
            }

            id = R.id.ii;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.qi;
            TextView tvCurrentDate = rootView.findViewById(id);
            if (tvCurrentDate == null) {
                break missingId;
            }

            id = R.id.ij;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.dk;
            ViewPager2 vpOvertime = rootView.findViewById(id);
            if (vpOvertime == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new DialogOvertimeHourRecord2Binding((RelativeLayout) rootView, ivAdd, ivAddHour, layoutAdd,
                    layoutHour, rvHour, tvCancel, tvCurrentDate, tvSave, vpOvertime);
        }
        // getResourceName converts the id left by the failed lookup into its full resource name,
        // which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
