/*
 * Inflates R.layout.M, a LinearLayout root holding a FrameLayout named fragment, a
 * HomeBottomTabView and a plain View named viewStatus. The inflate overloads create the tree and
 * hand it to bind, which resolves the three IDs in order. It builds the binding only if every one
 * is found, and otherwise throws NullPointerException naming the first missing ID.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.main.widget.HomeBottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final HomeBottomTabView layoutBottomTab;

  /**
   * Held as a plain View, so a view of any type carrying R.id.Xj satisfies bind.
   */
  @NonNull
  public final View viewStatus;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull HomeBottomTabView layoutBottomTab, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.layoutBottomTab = layoutBottomTab;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment goes through addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still holding the ID that failed. For example, a missing
    // R.id.Q5 is reported and R.id.Xj is never checked.
    missingId: {
      id = R.id.x3;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.Q5;
      HomeBottomTabView layoutBottomTab = rootView.findViewById(id);
      if (layoutBottomTab == null) {
        break missingId;
      }

      id = R.id.Xj;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fragment, layoutBottomTab,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
