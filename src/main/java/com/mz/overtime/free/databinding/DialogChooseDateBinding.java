/*
 * Binds a dialog layout rooted in a RelativeLayout to three required children: a
 * HomeChooseDateRecyclerview and two TextViews. Each inflate overload inflates the layout and
 * passes the root to bind, which is also the entry point for a view that is already inflated. The
 * private constructor is called only from bind, after every lookup has succeeded, so each public
 * field is non-null.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.main.home.widget.HomeChooseDateRecyclerview;

public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeChooseDateRecyclerview rvDate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  private DialogChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeChooseDateRecyclerview rvDate, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id still holds the id of
    // the view that was not found, and the message below can name it. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.n9;
      HomeChooseDateRecyclerview rvDate = (HomeChooseDateRecyclerview) rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.ni;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.si;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogChooseDateBinding((RelativeLayout) rootView, rvDate, tvConfirm, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
