/*
 * Gives typed, non-null access to ten child views of a LinearLayout-rooted layout: two
 * HourlyRateEditText fields, an image, two RelativeLayout groups, an OvertimeSwitchView and four
 * TextViews. inflate builds the tree from R.layout.d1 and passes its root to bind, which checks
 * each child in declaration order and calls the private constructor only after all ten resolve.
 * Several ids here (A5, d3, N5, Mi, ij) are also resolved by the personal leave and tax bindings;
 * each lookup only searches below the root it is given.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.subsidyanddeduction.widget.OvertimeSwitchView;
import com.mz.overtime.free.widget.HourlyRateEditText;

public final class FragmentOvertimeDeductionProvidentFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyRateEditText etProportion;

  @NonNull
  public final HourlyRateEditText etSubsidyAmount;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutAutomatic;

  /**
   * Needs the view under R.id.Ha to be an OvertimeSwitchView or subclass; another class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final OvertimeSwitchView switchView;

  @NonNull
  public final TextView tvAutomaticCalculation;

  @NonNull
  public final TextView tvMonthAmountUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  private FragmentOvertimeDeductionProvidentFundBinding(@NonNull LinearLayout rootView,
      @NonNull HourlyRateEditText etProportion, @NonNull HourlyRateEditText etSubsidyAmount,
      @NonNull ImageView ivTips, @NonNull RelativeLayout layoutAmount,
      @NonNull RelativeLayout layoutAutomatic, @NonNull OvertimeSwitchView switchView,
      @NonNull TextView tvAutomaticCalculation, @NonNull TextView tvMonthAmountUnit,
      @NonNull TextView tvSave, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etProportion = etProportion;
    this.etSubsidyAmount = etSubsidyAmount;
    this.ivTips = ivTips;
    this.layoutAmount = layoutAmount;
    this.layoutAutomatic = layoutAutomatic;
    this.switchView = switchView;
    this.tvAutomaticCalculation = tvAutomaticCalculation;
    this.tvMonthAmountUnit = tvMonthAmountUnit;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the root is added at most once, by the explicit addView
    // below when requested.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeDeductionProvidentFundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result jumps past the constructor to the throw with id unchanged; for instance, if
    // the first five lookups succeed and R.id.Ha is null, the error names Ha's resource and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.c3;
      HourlyRateEditText etProportion = rootView.findViewById(id);
      if (etProportion == null) {
        break missingId;
      }

      id = R.id.d3;
      HourlyRateEditText etSubsidyAmount = rootView.findViewById(id);
      if (etSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.A5;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.N5;
      RelativeLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.O5;
      RelativeLayout layoutAutomatic = rootView.findViewById(id);
      if (layoutAutomatic == null) {
        break missingId;
      }

      id = R.id.Ha;
      OvertimeSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.gi;
      TextView tvAutomaticCalculation = rootView.findViewById(id);
      if (tvAutomaticCalculation == null) {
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

      id = R.id.Aj;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a LinearLayout throws ClassCastException
      // even after every child is found.
      return new FragmentOvertimeDeductionProvidentFundBinding((LinearLayout) rootView,
          etProportion, etSubsidyAmount, ivTips, layoutAmount, layoutAutomatic, switchView,
          tvAutomaticCalculation, tvMonthAmountUnit, tvSave, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so nothing forces callers to catch it; a layout lacking a view fails
    // here rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
