/*
 * Binds the seven child views of one inflated RelativeLayout to typed final fields: two edit
 * fields of app-specific classes, two RelativeLayouts and three TextViews. Both inflate overloads
 * funnel into bind, which resolves the children by id in declaration order and only then calls the
 * private constructor. As a result, a constructed instance holds only non-null references. The
 * first missing child stops construction with a NullPointerException naming its id.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.subsidyanddeduction.widget.CustomEditText;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class FragmentDeductionNewAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The typed local in bind makes a plain EditText under this id fail with ClassCastException,
     * not with the missing-view error; the same holds for etSubsidyName.
     */
    @NonNull
    public final HourlyRateEditText etSubsidyAmount;

    @NonNull
    public final CustomEditText etSubsidyName;

    @NonNull
    public final RelativeLayout layoutSubsidyAmount;

    @NonNull
    public final RelativeLayout layoutSubsidyName;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubsidyAmount;

    @NonNull
    public final TextView tvSubsidyUnit;

    /**
     * Private, so the only way to obtain an instance is through bind's checked lookups.
     */
    private FragmentDeductionNewAddBinding(@NonNull RelativeLayout rootView,
            @NonNull HourlyRateEditText etSubsidyAmount, @NonNull CustomEditText etSubsidyName,
            @NonNull RelativeLayout layoutSubsidyAmount, @NonNull RelativeLayout layoutSubsidyName,
            @NonNull TextView tvSave, @NonNull TextView tvSubsidyAmount,
            @NonNull TextView tvSubsidyUnit) {
        this.rootView = rootView;
        this.etSubsidyAmount = etSubsidyAmount;
        this.etSubsidyName = etSubsidyName;
        this.layoutSubsidyAmount = layoutSubsidyAmount;
        this.layoutSubsidyName = layoutSubsidyName;
        this.tvSave = tvSave;
        this.tvSubsidyAmount = tvSubsidyAmount;
        this.tvSubsidyUnit = tvSubsidyUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeductionNewAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeductionNewAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attaching goes through addView, so the
        // value handed to bind is always the layout's own root.
        View root = inflater.inflate(R.layout.Z0, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeductionNewAddBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is rewritten before each lookup. If, say, the fifth lookup (tvSave) returns null, the
        // break leaves id at that lookup's value and the four views already found are simply
        // dropped.
        missingId: {
            id = R.id.d3;
            HourlyRateEditText etSubsidyAmount = rootView.findViewById(R.id.d3);
            if (etSubsidyAmount == null) {
                break missingId;
            }

            id = R.id.e3;
            CustomEditText etSubsidyName = rootView.findViewById(R.id.e3);
            if (etSubsidyName == null) {
                break missingId;
            }

            id = R.id.k6;
            RelativeLayout layoutSubsidyAmount = rootView.findViewById(R.id.k6);
            if (layoutSubsidyAmount == null) {
                break missingId;
            }

            id = R.id.m6;
            RelativeLayout layoutSubsidyName = rootView.findViewById(R.id.m6);
            if (layoutSubsidyName == null) {
                break missingId;
            }

            id = R.id.ij;
            TextView tvSave = rootView.findViewById(R.id.ij);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.oj;
            TextView tvSubsidyAmount = rootView.findViewById(R.id.oj);
            if (tvSubsidyAmount == null) {
                break missingId;
            }

            id = R.id.pj;
            TextView tvSubsidyUnit = rootView.findViewById(R.id.pj);
            if (tvSubsidyUnit == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only once all seven lookups have succeeded.
            return new FragmentDeductionNewAddBinding((RelativeLayout) rootView, etSubsidyAmount,
                    etSubsidyName, layoutSubsidyAmount, layoutSubsidyName, tvSave, tvSubsidyAmount,
                    tvSubsidyUnit);
        }
        // The numeric id is converted to its resource name so the exception message is readable;
        // an id unknown to these resources makes this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
