/*
 * Binds layout R.layout.U, whose FrameLayout root holds a container FrameLayout and a
 * BottomTabView. Both inflate overloads lead into bind. bind requires both child ids to be
 * present, then wraps the root. When one is missing, the first missing id is reported by name in a
 * NullPointerException.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.main.widget.BottomTabView;

public final class ActivityRecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerStatistic;

  @NonNull
  public final BottomTabView tabView;

  private ActivityRecordStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerStatistic, @NonNull BottomTabView tabView) {
    this.rootView = rootView;
    this.flContainerStatistic = flContainerStatistic;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; a true attachToParent
    // adds it afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id set to that view's id; R.id.s3 is checked before
    // R.id.Ja.
    missingId: {
      id = R.id.s3;
      FrameLayout flContainerStatistic = rootView.findViewById(id);
      if (flContainerStatistic == null) {
        break missingId;
      }

      id = R.id.Ja;
      BottomTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ActivityRecordStatisticsBinding((FrameLayout) rootView, flContainerStatistic,
          tabView);
    }
    // Builds the error text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
