/*
 * Exposes the views of item_overtime_subsidy as public final fields, and the root through getRoot,
 * typed RelativeLayout. The two inflate overloads funnel into bind, which alone calls the private
 * constructor, so a binding exists only when every view was found; otherwise bind throws before
 * any object is made.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

/**
 * Views of one cell of the subsidy and deduction grid (OvertimeSubsidyAdapter). layoutItem is the
 * root itself, so hiding it hides the whole cell.
 */
public final class ItemOvertimeSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemOvertimeSubsidyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelect, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as layoutItem.
    return rootView;
  }

  @NonNull
  public static ItemOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvertimeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout parameters from parent while
    // returning the item itself; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_overtime_subsidy, parent, false);
    if (attachToParent) {
      // With a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvertimeSubsidyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view: with ivDelete and tvName both
    // absent, the message names ivDelete and tvName is never searched.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup for layoutItem: this cast runs before tvContent is searched, so a root of
      // another type throws ClassCastException even when a later view is absent.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOvertimeSubsidyBinding((RelativeLayout) rootView, ivAdd, ivDelete, ivSelect,
          layoutContent, layoutItem, tvContent, tvName);
    }
    // id still holds the last id assigned, which is the absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
