/*
 * Inflates a layout with a FrameLayout root and binds four children, one ImageView and three
 * TextViews, into final fields. inflate builds the tree and passes its root to bind, which checks
 * the children in a fixed order and only then calls the private constructor. The first two ids,
 * R.id.g4 and R.id.jb, are the same ids and field types that ActivitySplashBinding binds, so the
 * two layouts share those names while staying separate bindings.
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

public final class ActivitySplashPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ActivitySplashPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textAppName, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textAppName = textAppName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind always gets the layout root, and
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.a0, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so if both g4 and oi were missing, only g4 would be reported.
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

      id = R.id.oi;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivitySplashPermissionBinding((FrameLayout) rootView, imageLogo, textAppName,
          tvContent, tvTitle);
    }
    // Resolving the name happens only on the failure path, after the labeled block is left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
