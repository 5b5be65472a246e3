/*
 * Binds a dialog layout rooted in a LinearLayout to four required TextViews. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind looks the
 * TextViews up in the order tvCancel, tvContent, tvContinueUse, tvTitle and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogContinusUseLastSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueUse;

  @NonNull
  public final TextView tvTitle;

  private DialogContinusUseLastSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvContinueUse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContinueUse = tvContinueUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to parent by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinusUseLastSubsidyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ii is also the id for tvCancel in two other bindings in this package. findViewById
      // only searches under rootView, so each binding resolves it within its own inflated layout.
      id = R.id.ii;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.oi;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.pi;
      TextView tvContinueUse = (TextView) rootView.findViewById(id);
      if (tvContinueUse == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogContinusUseLastSubsidyBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvContinueUse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
