/*
 * Binds layout j1, a RelativeLayout row with TextViews for an amount, a type name and a unit. bind
 * searches Zh, zj and Aj in that order. It either returns a binding whose fields are all non-null
 * or throws a NullPointerException naming the first ID it did not find.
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

public final class ItemCalendarIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnit;

  private ItemCalendarIncomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvTypeName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated detached so bind searches it rather than the parent; it is attached
    // only afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarIncomeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Zh and zj also back tvAmount and tvTypeName in ItemCalendarOvertimeSubsidyBinding.
      id = R.id.Zh;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.zj;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.Aj;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      return new ItemCalendarIncomeDetailBinding((RelativeLayout) rootView, tvAmount, tvTypeName,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
