/*
 * Binds a LinearLayout root to four TextViews, each found by ID. Both inflate paths end in bind.
 * bind resolves the children in a fixed order and builds the holder only when all four exist. The
 * holder keeps the references unchanged for its lifetime.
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

public final class LayoutPrivacyGrantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAgreeAction;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDisagreeAction;

  @NonNull
  public final TextView textTitle;

  private LayoutPrivacyGrantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAgreeAction, @NonNull TextView textContent,
      @NonNull TextView textDisagreeAction, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textAgreeAction = textAgreeAction;
    this.textContent = textContent;
    this.textDisagreeAction = textDisagreeAction;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyGrantBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup. If ib and nb resolve but ob is null, the break
    // leaves id at R.id.ob and yb is never searched.
    missingId: {
      id = R.id.ib;
      TextView textAgreeAction = rootView.findViewById(R.id.ib);
      if (textAgreeAction == null) {
        break missingId;
      }

      id = R.id.nb;
      TextView textContent = rootView.findViewById(R.id.nb);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.ob;
      TextView textDisagreeAction = rootView.findViewById(R.id.ob);
      if (textDisagreeAction == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView textTitle = rootView.findViewById(R.id.yb);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, so pass the
      // inflated root itself.
      return new LayoutPrivacyGrantBinding((LinearLayout) rootView, textAgreeAction, textContent,
          textDisagreeAction, textTitle);
    }
    // Reached only through a break, so id always holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
