/*
 * Exposes a LinearLayout root and six descendants: two ImageViews, two LinearLayouts and two
 * TextViews. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or call bind on a tree they already have. bind checks the six ids one
 * after another and constructs the binding only after all of them resolve.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class BottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeMain;

  @NonNull
  public final ImageView ivMe;

  /**
   * Declared as LinearLayout, so the view under the X5 id must be a LinearLayout or a subclass. A
   * different widget type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutHomeMain;

  @NonNull
  public final LinearLayout layoutMe;

  @NonNull
  public final TextView tvHomeMain;

  @NonNull
  public final TextView tvMe;

  private BottomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeMain,
      @NonNull ImageView ivMe, @NonNull LinearLayout layoutHomeMain,
      @NonNull LinearLayout layoutMe, @NonNull TextView tvHomeMain, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivHomeMain = ivHomeMain;
    this.ivMe = ivMe;
    this.layoutHomeMain = layoutHomeMain;
    this.layoutMe = layoutMe;
    this.tvHomeMain = tvHomeMain;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater never attaches. Attachment happens once
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order. If, say, d5 and i5 resolve but X5 does not,
    // control breaks with id equal to X5, and the later ids are never checked.
    missingId: {
      id = R.id.d5;
      ImageView ivHomeMain = rootView.findViewById(id);
      if (ivHomeMain == null) {
        break missingId;
      }

      id = R.id.i5;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.X5;
      LinearLayout layoutHomeMain = rootView.findViewById(id);
      if (layoutHomeMain == null) {
        break missingId;
      }

      id = R.id.b6;
      LinearLayout layoutMe = rootView.findViewById(id);
      if (layoutMe == null) {
        break missingId;
      }

      id = R.id.Di;
      TextView tvHomeMain = rootView.findViewById(id);
      if (tvHomeMain == null) {
        break missingId;
      }

      id = R.id.Ii;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      return new BottomTabLayoutBinding((LinearLayout) rootView, ivHomeMain, ivMe, layoutHomeMain,
          layoutMe, tvHomeMain, tvMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
