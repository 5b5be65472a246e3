/*
 * Collects typed handles for a LinearLayout root and five descendants: a FrameLayout container, an
 * ImageView, a RelativeLayout, a TextView and a plain View. The one-argument inflate defers to the
 * three-argument form, which inflates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up the five ids in a fixed order and constructs the binding only when all are
 * present.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so any widget type under the Xj id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContainer, @NonNull ImageView imageBack,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView textTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.imageBack = imageBack;
    this.rlTitleBar = rlTitleBar;
    this.textTitle = textTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t3;
      FrameLayout flWebContainer = rootView.findViewById(id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.e4;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.f9;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.Xj;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, flWebContainer, imageBack,
          rlTitleBar, textTitle, viewStatus);
    }
    // getResourceName turns the stored id into its full resource name for the message. This line
    // is reached only through a break, so id always holds the id that was just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
