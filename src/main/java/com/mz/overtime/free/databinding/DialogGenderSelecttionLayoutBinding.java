/*
 * Binds a dialog layout rooted in a RelativeLayout to six required children: a LinearLayout, a
 * RecyclerView, three TextViews and a plain View. Inflation through either inflate overload
 * funnels into bind. bind checks each child in declaration order and throws a NullPointerException
 * naming the first missing resource, so a returned binding never holds a null field.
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

public final class DialogGenderSelecttionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private DialogGenderSelecttionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelecttionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelecttionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater, and that branch calls
    // addView on parent, so attachToParent must only be true with a non-null parent.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelecttionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G6;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.m9;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Here tvCancel and tvConfirm come from ids Ng and Ug, not the ii and ni ids used by
      // same-named fields in other bindings in this package, so a shared field name does not mean
      // a shared id.
      id = R.id.Ng;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.Ug;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.Nh;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Nj;
      // viewDivider stays a plain View, so no cast is needed and any view type with this id is
      // accepted; only its absence fails.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The child lookups happen before the root cast, so a root that is not a RelativeLayout
      // fails with ClassCastException only after all six children were found.
      return new DialogGenderSelecttionLayoutBinding((RelativeLayout) rootView, llTop, rvList,
          tvCancel, tvConfirm, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
