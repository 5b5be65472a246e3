/*
 * Binds the R.layout.t1 item, rooted at a LinearLayout, to nineteen typed child views: four
 * ImageViews, two nested RelativeLayouts, one plain View, one CustomNumTextView and eleven
 * TextViews. Both inflate overloads lead into bind, which looks the views up one by one in field
 * order. It builds the instance only once all nineteen are found and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding stays tied
 * to the one root it was built from.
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
import com.mz.overtime.free.widget.CustomNumTextView;

public final class ItemOffDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivDeductionAmount;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivWorkType;

  /**
   * bind finds both RelativeLayouts anywhere in the root's subtree, and it finds views nested
   * inside them the same way, so nesting depth does not affect binding.
   */
  @NonNull
  public final RelativeLayout layoutDeduction;

  @NonNull
  public final RelativeLayout layoutDeductionAmount;

  /**
   * Plain View type, so any widget under R.id.w6 satisfies bind as long as it exists.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAddUnit;

  /**
   * Requires a CustomNumTextView under R.id.Zh, the same id and class that
   * ItemHomeOvertimeRecordingBinding binds for its amount in its own layout.
   */
  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeductionAmountName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvOvertimeInfo;

  @NonNull
  public final TextView tvOvertimeTime;

  /**
   * A TextView under R.id.Bj, the id ItemHomeWorkTypeBinding binds as an ImageView. Each binding
   * reads the id only within its own layout, so the class must match per layout.
   */
  @NonNull
  public final TextView tvWorkType;

  private ItemOffDayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeduction,
      @NonNull ImageView ivDeductionAmount, @NonNull ImageView ivLine, @NonNull ImageView ivWorkType,
      @NonNull RelativeLayout layoutDeduction, @NonNull RelativeLayout layoutDeductionAmount,
      @NonNull View lineView, @NonNull TextView tvAddUnit, @NonNull CustomNumTextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvChange, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeductionAmountName,
      @NonNull TextView tvDelete, @NonNull TextView tvGoSetting, @NonNull TextView tvOvertimeInfo,
      @NonNull TextView tvOvertimeTime, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivDeduction = ivDeduction;
    this.ivDeductionAmount = ivDeductionAmount;
    this.ivLine = ivLine;
    this.ivWorkType = ivWorkType;
    this.layoutDeduction = layoutDeduction;
    this.layoutDeductionAmount = layoutDeductionAmount;
    this.lineView = lineView;
    this.tvAddUnit = tvAddUnit;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvChange = tvChange;
    this.tvDeduction = tvDeduction;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeductionAmountName = tvDeductionAmountName;
    this.tvDelete = tvDelete;
    this.tvGoSetting = tvGoSetting;
    this.tvOvertimeInfo = tvOvertimeInfo;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the returned view is the
    // item root that bind expects.
    View view = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must then be non-null or addView throws.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOffDayInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error. With both R.id.T4 and R.id.Bj missing, the first check
    // breaks out and the message names T4's resource, even though Bj is also absent.
    missingId: {
      id = R.id.T4;
      ImageView ivDeduction = rootView.findViewById(id);
      if (ivDeduction == null) {
        break missingId;
      }

      id = R.id.U4;
      ImageView ivDeductionAmount = rootView.findViewById(id);
      if (ivDeductionAmount == null) {
        break missingId;
      }

      id = R.id.h5;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.C5;
      ImageView ivWorkType = rootView.findViewById(id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.T5;
      RelativeLayout layoutDeduction = rootView.findViewById(id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.U5;
      RelativeLayout layoutDeductionAmount = rootView.findViewById(id);
      if (layoutDeductionAmount == null) {
        break missingId;
      }

      id = R.id.w6;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.Yh;
      TextView tvAddUnit = rootView.findViewById(id);
      if (tvAddUnit == null) {
        break missingId;
      }

      id = R.id.Zh;
      CustomNumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ai;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.ki;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView tvDeduction = rootView.findViewById(id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.ui;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView tvDeductionAmountName = rootView.findViewById(id);
      if (tvDeductionAmountName == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.Ci;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.Vi;
      TextView tvOvertimeInfo = rootView.findViewById(id);
      if (tvOvertimeInfo == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView tvOvertimeTime = rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.Bj;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all nineteen lookups have succeeded.
      return new ItemOffDayInfoBinding((LinearLayout) rootView, ivDeduction, ivDeductionAmount,
          ivLine, ivWorkType, layoutDeduction, layoutDeductionAmount, lineView, tvAddUnit, tvAmount,
          tvAmountUnit, tvChange, tvDeduction, tvDeductionAmount, tvDeductionAmountName, tvDelete,
          tvGoSetting, tvOvertimeInfo, tvOvertimeTime, tvWorkType);
    }
    // getResourceName turns the int id into its resource name for the message, and throws
    // Resources.NotFoundException if these resources hold no name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
