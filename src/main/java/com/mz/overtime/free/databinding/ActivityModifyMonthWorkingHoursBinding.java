/*
 * Inflates R.layout.P, a ConstraintLayout root with two ImageViews, a RelativeLayout, a
 * RecyclerView, a TopTitleBarView and two TextViews. Callers inflate through either overload or
 * wrap an existing tree with bind, and both reach the same ordered chain of findViewById calls.
 * That chain stops at the first absent ID and throws with its resource name; otherwise all seven
 * views go into final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityModifyMonthWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView topTitleBar;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvYear;

  private ActivityModifyMonthWorkingHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TopTitleBarView topTitleBar,
      @NonNull TextView tvAttendance, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.topTitleBar = topTitleBar;
    this.tvAttendance = tvAttendance;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. With attachToRoot
    // true the inflater would return the parent, so this keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMonthWorkingHoursBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivLeft, ivRight, rlTop, rvList, topTitleBar, tvAttendance, tvYear. A
    // break at any step leaves id at that step, so the message points to it.
    missingId: {
      id = R.id.D4;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.G4;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.e9;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // R.id.m9 is the same ID used for rvList in ActivityMessageCenterBinding. Each binding
      // resolves it only within its own root.
      id = R.id.m9;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This title bar is found under R.id.Ub, unlike the R.id.Jb title bars in the message-center
      // and hourly-wage bindings.
      id = R.id.Ub;
      TopTitleBarView topTitleBar = rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.Ig;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.Th;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityModifyMonthWorkingHoursBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          rlTop, rvList, topTitleBar, tvAttendance, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
