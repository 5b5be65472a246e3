/*
 * Exposes tvFlag, tvHour and tvMonth of item_rv_hours_per_month along with the RelativeLayout
 * root. inflate always goes through bind, and bind either returns a binding with all three views
 * found or throws, so no instance holds a null view.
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

/**
 * Views of one month's cell in the hours-per-month grid (HoursPerMonthAdapter).
 */
public final class ItemRvHoursPerMonthBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so bind is the only caller, after all three lookups succeeded.
   */
  private ItemRvHoursPerMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFlag,
      @NonNull TextView tvHour, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHoursPerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHoursPerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets the item root rather than parent.
    View root = inflater.inflate(R.layout.item_rv_hours_per_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHoursPerMonthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvFlag;
      // If tvFlag is absent, id stays R.id.tvFlag and the message carries its resource name;
      // tvHour and tvMonth are not searched.
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ItemRvHoursPerMonthBinding((RelativeLayout) rootView, tvFlag, tvHour, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
