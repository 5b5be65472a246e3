/*
 * Holds a FrameLayout root and the single SpinKitView inside it. inflate funnels into bind, which
 * makes one lookup and then either returns the holder or throws.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mz.overtime.free.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked, so id can only be R.id.la when the break is taken.
    missingId: {
      id = R.id.la;
      SpinKitView spinKit = rootView.findViewById(R.id.la);
      if (spinKit == null) {
        break missingId;
      }

      // bind must be given the root FrameLayout; any other root type fails this cast.
      return new LayoutLoadingBinding((FrameLayout) rootView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
