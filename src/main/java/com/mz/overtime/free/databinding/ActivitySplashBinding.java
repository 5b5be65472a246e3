/*
 * Inflates a layout with a FrameLayout root and binds three children: a nested FrameLayout, an
 * ImageView and a TextView. inflate only builds and optionally attaches the tree, and bind looks
 * up each child in order, building the binding when all three exist and otherwise throwing with
 * the first missing id. All fields are final and set once.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flContainer is a separate FrameLayout found inside the root, not the root itself, which stays
   * private behind getRoot.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAppName;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imageLogo, @NonNull TextView textAppName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageLogo = imageLogo;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // If this first lookup fails, the thrown message names R.id.r3 and the later two views are
      // never searched for.
      id = R.id.r3;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.g4;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.jb;
      TextView textAppName = rootView.findViewById(id);
      if (textAppName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flContainer, imageLogo,
          textAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
