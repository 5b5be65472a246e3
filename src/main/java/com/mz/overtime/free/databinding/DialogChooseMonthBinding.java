/*
 * Binds a dialog layout rooted in a RelativeLayout to eight view references: the root itself as
 * idPopLayout, two ImageViews, a RecyclerView and four TextViews. Both inflate overloads funnel
 * into bind. bind checks the seven child lookups in order and stops at the first missing one with
 * a NullPointerException that names its resource.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopLayout;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvChooseMonth;

  @NonNull
  public final TextView tvPayrollRange;

  private DialogChooseMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopLayout, @NonNull ImageView ivDateLeft,
      @NonNull ImageView ivDateRight, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseDate, @NonNull TextView tvChooseMonth,
      @NonNull TextView tvPayrollRange) {
    this.rootView = rootView;
    this.idPopLayout = idPopLayout;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseMonth = tvChooseMonth;
    this.tvPayrollRange = tvPayrollRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the root. The addView below does the attaching, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the pop layout
      RelativeLayout idPopLayout = (RelativeLayout) rootView;

      // idPopLayout needs no lookup or null check, so the first possible break is at this
      // ImageView. If rootView is not a RelativeLayout, the cast above throws ClassCastException
      // before any child is looked up.
      id = R.id.R4;
      ImageView ivDateLeft = (ImageView) rootView.findViewById(id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.S4;
      ImageView ivDateRight = (ImageView) rootView.findViewById(id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.O8;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.li;
      TextView tvChooseDate = (TextView) rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.mi;
      TextView tvChooseMonth = (TextView) rootView.findViewById(id);
      if (tvChooseMonth == null) {
        break missingId;
      }

      id = R.id.bj;
      TextView tvPayrollRange = (TextView) rootView.findViewById(id);
      if (tvPayrollRange == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and idPopLayout hold the same object,
      // and getRoot and idPopLayout are two handles to one view.
      return new DialogChooseMonthBinding((RelativeLayout) rootView, idPopLayout, ivDateLeft,
          ivDateRight, recyclerView, tvCancel, tvChooseDate, tvChooseMonth, tvPayrollRange);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
