/*
 * Binds a RelativeLayout-rooted layout, R.layout.c3, to an ImageView, a LinearLayout and a
 * TextView, so callers can reach them without repeated lookups. Inflation through either overload
 * feeds bind. bind finds the three children by id in field order and throws a NullPointerException
 * naming the first one missing; only when all are found does it wrap them with the private
 * constructor.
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

public final class ShanyanOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSyWechat;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TextView textLoginSms;

  private ShanyanOtherLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSyWechat, @NonNull LinearLayout llLoginOther,
      @NonNull TextView textLoginSms) {
    this.rootView = rootView;
    this.ivSyWechat = ivSyWechat;
    this.llLoginOther = llLoginOther;
    this.textLoginSms = textLoginSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot stays false lets the inflater fit the root's layout
    // params to that parent without adding it; the add, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanOtherLoginItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.z5;
      ImageView ivSyWechat = rootView.findViewById(id);
      if (ivSyWechat == null) {
        break missingId;
      }

      id = R.id.I6;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.ub;
      TextView textLoginSms = rootView.findViewById(id);
      if (textLoginSms == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The type of rootView itself
      // is not checked until this cast, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ShanyanOtherLoginItemBinding((RelativeLayout) rootView, ivSyWechat, llLoginOther,
          textLoginSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
