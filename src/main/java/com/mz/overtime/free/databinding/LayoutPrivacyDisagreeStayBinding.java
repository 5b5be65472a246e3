/*
 * Gathers the two TextViews of a LinearLayout root into one holder. inflate defers to bind, which
 * looks up both by ID in order. bind returns the holder or throws naming the first one missing.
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

public final class LayoutPrivacyDisagreeStayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textDisagreeAgain;

  private LayoutPrivacyDisagreeStayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBack, @NonNull TextView textDisagreeAgain) {
    this.rootView = rootView;
    this.textBack = textBack;
    this.textDisagreeAgain = textDisagreeAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation without receiving the view. With
    // attachToParent true it must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.K1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDisagreeStayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If kb is null, the message names kb and pb is not
    // searched. If only pb is null, it names pb.
    missingId: {
      id = R.id.kb;
      TextView textBack = rootView.findViewById(R.id.kb);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.pb;
      TextView textDisagreeAgain = rootView.findViewById(R.id.pb);
      if (textDisagreeAgain == null) {
        break missingId;
      }

      // The cast requires bind to receive the LinearLayout root and not a child view.
      return new LayoutPrivacyDisagreeStayBinding((LinearLayout) rootView, textBack,
          textDisagreeAgain);
    }
    // getResourceName gives the readable name of the ID that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
