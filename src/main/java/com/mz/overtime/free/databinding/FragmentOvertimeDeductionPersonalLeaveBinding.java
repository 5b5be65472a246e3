/*
 * Gives typed, non-null access to nine child views of a LinearLayout-rooted layout, among them an
 * HourlyRateEditText, an image and seven TextViews. inflate builds the tree from R.layout.c1 and
 * passes its root to bind, which resolves each child in declaration order and builds the instance
 * only when none is missing.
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
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionPersonalLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyRateEditText etDeductionRatio;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeductionHourAmount;

  @NonNull
  public final TextView tvDeductionRatioName;

  @NonNull
  public final TextView tvDeductionUnit;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubsidyUnit;

  private FragmentOvertimeDeductionPersonalLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etDeductionRatio, @NonNull ImageView ivTips,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeductionHourAmount,
      @NonNull TextView tvDeductionRatioName, @NonNull TextView tvDeductionUnit,
      @NonNull TextView tvPercent, @NonNull TextView tvSave, @NonNull TextView tvSubsidyUnit) {
    this.rootView = rootView;
    this.etDeductionRatio = etDeductionRatio;
    this.ivTips = ivTips;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeductionHourAmount = tvDeductionHourAmount;
    this.tvDeductionRatioName = tvDeductionRatioName;
    this.tvDeductionUnit = tvDeductionUnit;
    this.tvPercent = tvPercent;
    this.tvSave = tvSave;
    this.tvSubsidyUnit = tvSubsidyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater only borrows the parent for layout params;
    // the optional attach is done by hand next.
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionPersonalLeaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null result breaks to the throw below with id still set; e.g. if the first eight views
    // resolve and R.id.pj is missing, the message names pj's resource.
    missingId: {
      id = R.id.a3;
      // The generic findViewById casts on assignment, so a view under R.id.a3 that is not an
      // HourlyRateEditText throws ClassCastException rather than reaching the null check.
      HourlyRateEditText etDeductionRatio = rootView.findViewById(id);
      if (etDeductionRatio == null) {
        break missingId;
      }

      // R.id.A5 is also resolved by the provident fund binding; only views inside this root are
      // searched, so the shared id picks up this layout's view.
      id = R.id.A5;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ui;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.wi;
      TextView tvDeductionHourAmount = rootView.findViewById(id);
      if (tvDeductionHourAmount == null) {
        break missingId;
      }

      id = R.id.xi;
      TextView tvDeductionRatioName = rootView.findViewById(id);
      if (tvDeductionRatioName == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView tvDeductionUnit = rootView.findViewById(id);
      if (tvDeductionUnit == null) {
        break missingId;
      }

      id = R.id.cj;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.pj;
      TextView tvSubsidyUnit = rootView.findViewById(id);
      if (tvSubsidyUnit == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException here after all
      // children were found.
      return new FragmentOvertimeDeductionPersonalLeaveBinding((LinearLayout) rootView,
          etDeductionRatio, ivTips, tvDeductionAmount, tvDeductionHourAmount, tvDeductionRatioName,
          tvDeductionUnit, tvPercent, tvSave, tvSubsidyUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout missing a view fails at bind time
    // rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
