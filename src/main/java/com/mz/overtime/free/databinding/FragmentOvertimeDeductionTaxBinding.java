/*
 * Gives typed, non-null access to four child views of a LinearLayout-rooted layout: an
 * HourlyRateEditText, a RelativeLayout and two TextViews. inflate builds the tree from R.layout.e1
 * and hands its root to bind, which resolves the four ids in order before calling the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final TextView tvMonthAmountUnit;

  @NonNull
  public final TextView tvSave;

  private FragmentOvertimeDeductionTaxBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etSubsidyAmount, @NonNull RelativeLayout layoutAmount,
      @NonNull TextView tvMonthAmountUnit, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSubsidyAmount = etSubsidyAmount;
    this.layoutAmount = layoutAmount;
    this.tvMonthAmountUnit = tvMonthAmountUnit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through addView
    // so it is done once.
    View root = inflater.inflate(R.layout.e1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionTaxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // bind checks only that these four ids resolve to views of the right classes under a
    // LinearLayout root, not which layout file produced them; all four ids are also resolved by
    // the provident fund binding.
    missingId: {
      id = R.id.d3;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      // If R.id.d3 resolves but R.id.N5 does not, id still holds N5 when the block is left, so the
      // message names N5's resource.
      id = R.id.N5;
      RelativeLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.Mi;
      TextView tvMonthAmountUnit = rootView.findViewById(id);
      if (tvMonthAmountUnit == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for a non-LinearLayout root.
      return new FragmentOvertimeDeductionTaxBinding((LinearLayout) rootView, etSubsidyAmount,
          layoutAmount, tvMonthAmountUnit, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
