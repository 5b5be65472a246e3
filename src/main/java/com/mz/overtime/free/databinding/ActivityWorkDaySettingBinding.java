/*
 * Gives typed access to a ConstraintLayout root holding a RecyclerView and a TopTitleBarView. The
 * inflate overloads produce the view tree, and bind resolves both children by id before the
 * private constructor stores them.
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

public final class ActivityWorkDaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is only located here; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityWorkDaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    // addView places the root as the parent's last child, using the layout params the inflater
    // built from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDaySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m9;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Uses the same Jb id as the title bar in ActivitySwitchWorkingHoursRulesBinding.
      // findViewById searches only this root's subtree, so reusing the id across layouts does not
      // clash.
      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      return new ActivityWorkDaySettingBinding((ConstraintLayout) rootView, rvList, titleBer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
