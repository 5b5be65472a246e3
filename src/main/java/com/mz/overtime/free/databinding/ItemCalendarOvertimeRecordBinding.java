/*
 * Binds layout k1, a RelativeLayout row with a point ImageView and TextViews for a time, its unit
 * and a work type. bind searches s5, qj, tj and Bj in order and stops at the first one that is
 * missing. A binding is constructed only when all four are found, so its public fields are never
 * null.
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

public final class ItemCalendarOvertimeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvWorkType;

  private ItemCalendarOvertimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoint, @NonNull TextView tvTime, @NonNull TextView tvTimeUnit,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarOvertimeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If s5 and qj resolve but tj does not, id still holds tj when the block is left, so the
      // exception names tj and Bj is never searched.
      id = R.id.s5;
      ImageView ivPoint = (ImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.qj;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tj;
      TextView tvTimeUnit = (TextView) rootView.findViewById(id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.Bj;
      TextView tvWorkType = (TextView) rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Only this path creates an instance; a root that is not a RelativeLayout throws
      // ClassCastException here after every child was found.
      return new ItemCalendarOvertimeRecordBinding((RelativeLayout) rootView, ivPoint, tvTime,
          tvTimeUnit, tvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
