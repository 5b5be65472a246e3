/*
 * Binds a dialog layout rooted in a ConstraintLayout and exposes seventeen child views: an
 * HourlyRateEditText, a LinearLayout, a RelativeLayout and fourteen TextViews. Both inflate
 * overloads end in bind, which looks up all seventeen ids one after another and builds the
 * instance only if none is missing. The first absent id stops the search and is reported by name
 * in a NullPointerException. Fields are final and set once in the private constructor, so the
 * references stay fixed for the binding's lifetime.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class DialogKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HourlyRateEditText etHour;

    @NonNull
    public final LinearLayout llDel;

    @NonNull
    public final RelativeLayout rlEt;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvEight;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvNine;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvZero;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share the TextView type, so the argument order in bind's return
     * statement must match this list; a swap would still compile but bind the wrong views.
     */
    private DialogKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull HourlyRateEditText etHour,
            @NonNull LinearLayout llDel, @NonNull RelativeLayout rlEt, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvDot, @NonNull TextView tvEight,
            @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvOne,
            @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
            @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull TextView tvZero) {
        this.rootView = rootView;
        this.etHour = etHour;
        this.llDel = llDel;
        this.rlEt = rlEt;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDot = tvDot;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached: there is no parent for layout params and nothing is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false even when attachToParent is true. With true, inflate would
        // return the parent, and bind would then search from the parent instead of from the
        // inflated root.
        View root = inflater.inflate(R.layout.N0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKeyboardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way. It is always assigned before use, because each
        // break comes after an assignment.
        int id;
        missingId: {
            // Lookups follow declaration order. For example, if the third view is absent, the two
            // before it are found and discarded, nothing after it is searched, and the exception
            // names the third id.
            id = R.id.S2;
            HourlyRateEditText etHour = rootView.findViewById(id);
            if (etHour == null) {
                break missingId;
            }

            id = R.id.A6;
            LinearLayout llDel = rootView.findViewById(id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.a9;
            RelativeLayout rlEt = rootView.findViewById(id);
            if (rlEt == null) {
                break missingId;
            }

            id = R.id.Ng;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.Ug;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.ah;
            TextView tvDot = rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.bh;
            TextView tvEight = rootView.findViewById(id);
            if (tvEight == null) {
                break missingId;
            }

            id = R.id.dh;
            TextView tvFive = rootView.findViewById(id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.fh;
            TextView tvFour = rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.uh;
            TextView tvNine = rootView.findViewById(id);
            if (tvNine == null) {
                break missingId;
            }

            id = R.id.wh;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.Ah;
            TextView tvSeven = rootView.findViewById(id);
            if (tvSeven == null) {
                break missingId;
            }

            id = R.id.Dh;
            TextView tvSix = rootView.findViewById(id);
            if (tvSix == null) {
                break missingId;
            }

            id = R.id.Jh;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.Nh;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.Oh;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.Uh;
            TextView tvZero = rootView.findViewById(id);
            if (tvZero == null) {
                break missingId;
            }

            // Argument order here mirrors the constructor's. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new DialogKeyboardBinding((ConstraintLayout) rootView, etHour, llDel, rlEt, tvCancel,
                    tvConfirm, tvDot, tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTitle,
                    tvTwo, tvZero);
        }
        // getResourceName gives the full resource name of the id, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
