/*
 * Binds a dialog layout whose root is a LinearLayout to one required TextView, tvKnow. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere, and a binding is
 * only built once the lookup finds the view.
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

public final class DialogCalendarOvertimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogCalendarOvertimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // parent. Attaching is done by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarOvertimeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Hi;
      TextView tvKnow = (TextView) rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new DialogCalendarOvertimeDetailBinding((LinearLayout) rootView, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
