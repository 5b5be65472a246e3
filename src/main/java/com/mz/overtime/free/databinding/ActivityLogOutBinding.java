/*
 * Inflates R.layout.K and wraps its ConstraintLayout root, exposing no child views. inflate builds
 * the tree and bind wraps it, so the binding is only a typed handle to the root.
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

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLogOutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself only on request. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would succeed, so this explicit check is what stops a
    // binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLogOutBinding((ConstraintLayout) rootView);
  }
}
