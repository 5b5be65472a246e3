/*
 * Binds layout o1, whose RelativeLayout root is also exposed as layoutMonth and holds a month
 * TextView. bind performs only one search, for Li. It throws a NullPointerException naming Li when
 * that search fails; otherwise it returns a binding whose fields are both non-null.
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

public final class ItemDialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final TextView tvMonth;

  private ItemDialogChooseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMonth, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.layoutMonth = layoutMonth;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChooseMonthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root is reused, not searched, so there is no ID to check; id is still unassigned here,
      // which Java allows because the only break comes after id is set to Li.
      RelativeLayout layoutMonth = (RelativeLayout) rootView;

      id = R.id.Li;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // rootView and layoutMonth refer to the same object; a root that is not a RelativeLayout
      // throws ClassCastException at the first cast, before Li is searched.
      return new ItemDialogChooseMonthBinding((RelativeLayout) rootView, layoutMonth, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
