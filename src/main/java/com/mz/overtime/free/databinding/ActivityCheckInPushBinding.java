/*
 * Binds the two children of an inflated layout, a RightArrowTextView and the title bar, to final
 * fields. inflate forwards the new tree to bind, which finds both by id. It builds the instance
 * only if both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.RightArrowTextView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityCheckInPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RightArrowTextView itemTime;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivityCheckInPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull RightArrowTextView itemTime, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInPushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInPushBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If itemTime is absent, id stays R.id.r4 and titleBer is never searched.
      id = R.id.r4;
      RightArrowTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new ActivityCheckInPushBinding((ConstraintLayout) rootView, itemTime, titleBer);
    }
    // getResourceName supplies the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
