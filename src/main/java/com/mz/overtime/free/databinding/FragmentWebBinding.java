/*
 * Wraps layout h1, whose FrameLayout root is also its only bound view. bind looks up no children,
 * so it cannot fail on a missing ID; it only rejects a null root.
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

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebContainer) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flWebContainer and the root are the same object, so the field and getRoot are
    // interchangeable.
    FrameLayout flWebContainer = (FrameLayout) rootView;
    return new FragmentWebBinding((FrameLayout) rootView, flWebContainer);
  }
}
