/*
 * Inflates a layout whose root is a ConstraintLayout and looks up fourteen child views in it by
 * resource id. It keeps each view in a final public field so callers use typed references instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and passes the root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind reaches the private
 * constructor only when every lookup succeeds, so no instance ever holds a null view. The binding
 * has no mutable state after construction.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.salarysetting.widget.BasicWageView;
import com.mz.overtime.free.ui.salarysetting.widget.OvertimePaySettingView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivitySalarySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * holidayDayView, weekendDayView and workDayView share one type and differ only by the id each
   * is looked up with, so changing the id order in bind would silently swap them.
   */
  @NonNull
  public final OvertimePaySettingView holidayDayView;

  /**
   * hoursBasicWage and mouthBasicWage are both BasicWageView, so the compiler cannot catch them
   * being swapped either.
   */
  @NonNull
  public final BasicWageView hoursBasicWage;

  @NonNull
  public final BasicWageView mouthBasicWage;

  @NonNull
  public final RelativeLayout rlEffectiveDate;

  @NonNull
  public final TopTitleBarView topTitleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final OvertimePaySettingView weekendDayView;

  @NonNull
  public final OvertimePaySettingView workDayView;

  private ActivitySalarySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull OvertimePaySettingView holidayDayView,
      @NonNull BasicWageView hoursBasicWage, @NonNull BasicWageView mouthBasicWage,
      @NonNull RelativeLayout rlEffectiveDate, @NonNull TopTitleBarView topTitleBar,
      @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull View viewDivider,
      @NonNull OvertimePaySettingView weekendDayView, @NonNull OvertimePaySettingView workDayView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.holidayDayView = holidayDayView;
    this.hoursBasicWage = hoursBasicWage;
    this.mouthBasicWage = mouthBasicWage;
    this.rlEffectiveDate = rlEffectiveDate;
    this.topTitleBar = topTitleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewDivider = viewDivider;
    this.weekendDayView = weekendDayView;
    this.workDayView = workDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent LayoutParams, so the
    // root keeps whatever defaults it is later given when it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets LayoutInflater build LayoutParams from
    // the root's XML attributes, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.W, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalarySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so the error names the right view; if every lookup passes
      // until tvDate returns null, the block exits with id equal to R.id.Wg.
      id = R.id.G1;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.N3;
      OvertimePaySettingView holidayDayView = rootView.findViewById(id);
      if (holidayDayView == null) {
        break missingId;
      }

      id = R.id.U3;
      BasicWageView hoursBasicWage = rootView.findViewById(id);
      if (hoursBasicWage == null) {
        break missingId;
      }

      id = R.id.x7;
      BasicWageView mouthBasicWage = rootView.findViewById(id);
      if (mouthBasicWage == null) {
        break missingId;
      }

      id = R.id.Z8;
      RelativeLayout rlEffectiveDate = rootView.findViewById(id);
      if (rlEffectiveDate == null) {
        break missingId;
      }

      id = R.id.Ub;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.Wg;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.Gh;
      TextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.Lh;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.Mh;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.Nj;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.hk;
      OvertimePaySettingView weekendDayView = rootView.findViewById(id);
      if (weekendDayView == null) {
        break missingId;
      }

      id = R.id.lk;
      OvertimePaySettingView workDayView = rootView.findViewById(id);
      if (workDayView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ActivitySalarySettingBinding((ConstraintLayout) rootView, clContent,
          holidayDayView, hoursBasicWage, mouthBasicWage, rlEffectiveDate, topTitleBar, tvDate,
          tvSave, tvSubtitle1, tvTips1, tvTips2, viewDivider, weekendDayView, workDayView);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never gets a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
