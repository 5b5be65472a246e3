/*
 * Binds layout l1, a RelativeLayout row with a "more" ImageView and TextViews for an amount, its
 * unit and a type name. bind checks j5, Zh, ai and zj in order. It throws a NullPointerException
 * naming the first missing ID, or returns a binding whose fields are all non-null.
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

public final class ItemCalendarOvertimeSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTypeName;

  private ItemCalendarOvertimeSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarOvertimeSubsidyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.j5;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // Zh and zj are the same IDs that ItemCalendarIncomeDetailBinding uses for its tvAmount and
      // tvTypeName.
      id = R.id.Zh;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ai;
      TextView tvAmountUnit = (TextView) rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.zj;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new ItemCalendarOvertimeSubsidyBinding((RelativeLayout) rootView, ivMore, tvAmount,
          tvAmountUnit, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
