/*
 * Wraps a RelativeLayout root together with a LinearLayout, a RecyclerView and three TextViews
 * looked up by ID. Inflating routes through bind, which resolves the five children one by one.
 * bind throws naming the first one it cannot find. The returned object only holds references and
 * does no work of its own.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class LayoutCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerCheckIn;

  @NonNull
  public final TextView textCheckInDetail;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInDays;

  private LayoutCheckInBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerCheckIn, @NonNull TextView textCheckInDetail,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCheckInDays) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerCheckIn = recyclerCheckIn;
    this.textCheckInDetail = textCheckInDetail;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInDays = tvCheckInDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. The root is attached
    // on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.G1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when more than one view is missing.
    // Here L6 is checked first and Qg last.
    missingId: {
      id = R.id.L6;
      LinearLayout llTitle = rootView.findViewById(R.id.L6);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.N8;
      // bind only locates the RecyclerView. No adapter or layout manager is set on it here.
      RecyclerView recyclerCheckIn = rootView.findViewById(R.id.N8);
      if (recyclerCheckIn == null) {
        break missingId;
      }

      id = R.id.lb;
      TextView textCheckInDetail = rootView.findViewById(R.id.lb);
      if (textCheckInDetail == null) {
        break missingId;
      }

      id = R.id.Pg;
      TextView tvCheckIn = rootView.findViewById(R.id.Pg);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.Qg;
      TextView tvCheckInDays = rootView.findViewById(R.id.Qg);
      if (tvCheckInDays == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must be given the layout's root and not one of
      // its children.
      return new LayoutCheckInBinding((RelativeLayout) rootView, llTitle, recyclerCheckIn,
          textCheckInDetail, tvCheckIn, tvCheckInDays);
    }
    // getResourceName converts the int ID left in id into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
