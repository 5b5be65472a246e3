/*
 * Keeps a ConstraintLayout root with one ImageView, one TextView and one plain View, all found by
 * ID. The inflate overloads inflate the layout and hand the root to bind. bind checks the three
 * children in a fixed order and builds the holder only if none is missing.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class LayoutCheckInCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgNumber;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final View viewRightLine;

  private LayoutCheckInCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgNumber, @NonNull TextView tvBottomText, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivBgNumber = ivBgNumber;
    this.tvBottomText = tvBottomText;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true the parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. If y4 and Lg are found but Vj is null, the break
    // leaves id at R.id.Vj and the exception names that view.
    missingId: {
      id = R.id.y4;
      ImageView ivBgNumber = rootView.findViewById(R.id.y4);
      if (ivBgNumber == null) {
        break missingId;
      }

      id = R.id.Lg;
      TextView tvBottomText = rootView.findViewById(R.id.Lg);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.Vj;
      // Stored as a plain View, so any widget type under Vj passes this check.
      View viewRightLine = rootView.findViewById(R.id.Vj);
      if (viewRightLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutCheckInCoinBinding((ConstraintLayout) rootView, ivBgNumber, tvBottomText,
          viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
