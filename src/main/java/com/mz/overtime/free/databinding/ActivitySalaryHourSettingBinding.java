/*
 * Gives typed access to layout R.layout.V, a ConstraintLayout root holding a RecyclerView and a
 * TopTitleBarView. Both inflate overloads funnel into bind. bind finds both children before
 * constructing the binding and throws when either is absent. getRoot returns the ConstraintLayout.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivitySalaryHourSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView topTitleBar;

  private ActivitySalaryHourSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TopTitleBarView topTitleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topTitleBar = topTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root; when attachToParent is true the
    // root is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryHourSettingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block ends with id holding that id, R.id.m9 being checked before
    // R.id.Ub.
    missingId: {
      id = R.id.m9;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.Ub;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      // Both children were found; the cast fails unless the root is a ConstraintLayout.
      return new ActivitySalaryHourSettingBinding((ConstraintLayout) rootView, rvList,
          topTitleBar);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
