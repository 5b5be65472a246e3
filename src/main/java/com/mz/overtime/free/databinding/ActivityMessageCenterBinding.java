/*
 * Inflates R.layout.N, a ConstraintLayout root with an ImageView ivNoData, a RecyclerView rvList
 * and a TopTitleBarView titleBer. Inflation and binding are separate, so a tree inflated elsewhere
 * can be wrapped with bind alone. Both paths run the same ordered lookups and throw on the first
 * ID that is absent.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvList,
      @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rvList = rvList;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // The checks run R.id.F4, then R.id.m9, then R.id.Jb. A break carries the current id to the
    // throw, so only the first missing view is ever reported.
    missingId: {
      id = R.id.F4;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.m9;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // R.id.Jb is also the ID bound to titleBer in ActivityModifyHourlyWagesBinding. In both
      // layouts the view under it is assigned to TopTitleBarView, so any other type throws
      // ClassCastException.
      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, ivNoData, rvList,
          titleBer);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. The
    // failure surfaces as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
