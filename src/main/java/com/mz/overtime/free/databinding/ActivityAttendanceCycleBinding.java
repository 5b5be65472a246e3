/*
 * Exposes four children of an inflated layout as final fields: two KeyValueViews, a TextView and
 * the title bar. inflate forwards the inflated tree to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one missing; only a complete set reaches the
 * private constructor.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.setting.widget.KeyValueView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityAttendanceCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyValueView cycle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final KeyValueView workDay;

  /**
   * Private, so every field set here has come through bind's null checks.
   */
  private ActivityAttendanceCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyValueView cycle, @NonNull TextView tips, @NonNull TopTitleBarView titleBer,
      @NonNull KeyValueView workDay) {
    this.rootView = rootView;
    this.cycle = cycle;
    this.tips = tips;
    this.titleBer = titleBer;
    this.workDay = workDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; the later addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceCycleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If, for example, the layout lacks the tips view, id is R.id.Hb when the block breaks, so
      // the message carries that name and workDay is never looked up.
      id = R.id.b2;
      KeyValueView cycle = rootView.findViewById(id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.Hb;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.kk;
      KeyValueView workDay = rootView.findViewById(id);
      if (workDay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityAttendanceCycleBinding((ConstraintLayout) rootView, cycle, tips, titleBer,
          workDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
