/*
 * Binds the list item R.layout.q1, rooted at a RelativeLayout, to ten typed child views: three
 * ImageViews, six TextViews and one CustomNumTextView. bind is the single place that resolves
 * them, whether reached from either inflate overload or called directly on an existing view. It
 * checks them in the field order declared below, so a layout missing several ids reports only the
 * first. After construction the fields never change, so the binding stays tied to the root it was
 * built from.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class ItemHomeOvertimeRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOvertimeStatus;

  @NonNull
  public final TextView tvAddAmount;

  /**
   * Typed as CustomNumTextView, so bind needs the view under R.id.Zh to be that widget or a
   * subclass. A plain TextView there fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvOvertimeContent;

  @NonNull
  public final TextView tvOvertimeStatus;

  private ItemHomeOvertimeRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExample, @NonNull ImageView ivLine, @NonNull ImageView ivOvertimeStatus,
      @NonNull TextView tvAddAmount, @NonNull CustomNumTextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvDate, @NonNull TextView tvHour,
      @NonNull TextView tvOvertimeContent, @NonNull TextView tvOvertimeStatus) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.ivLine = ivLine;
    this.ivOvertimeStatus = ivOvertimeStatus;
    this.tvAddAmount = tvAddAmount;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvOvertimeContent = tvOvertimeContent;
    this.tvOvertimeStatus = tvOvertimeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind receives the
    // RelativeLayout root rather than the parent.
    View view = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHomeOvertimeRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If an id occurs more than once under the root, findViewById returns the first match in its
    // traversal, so only that view is bound.
    missingId: {
      id = R.id.Z4;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.h5;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView ivOvertimeStatus = rootView.findViewById(id);
      if (ivOvertimeStatus == null) {
        break missingId;
      }

      id = R.id.Vh;
      TextView tvAddAmount = rootView.findViewById(id);
      if (tvAddAmount == null) {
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

      id = R.id.si;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.Ei;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.Ti;
      TextView tvOvertimeContent = rootView.findViewById(id);
      if (tvOvertimeContent == null) {
        break missingId;
      }

      id = R.id.Yi;
      TextView tvOvertimeStatus = rootView.findViewById(id);
      if (tvOvertimeStatus == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; binding a view from another layout fails
      // here with ClassCastException.
      return new ItemHomeOvertimeRecordingBinding((RelativeLayout) rootView, ivExample, ivLine,
          ivOvertimeStatus, tvAddAmount, tvAmount, tvAmountUnit, tvDate, tvHour, tvOvertimeContent,
          tvOvertimeStatus);
    }
    // Example: with every view up to tvHour present but R.id.Ti absent, id equals R.id.Ti when the
    // block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
