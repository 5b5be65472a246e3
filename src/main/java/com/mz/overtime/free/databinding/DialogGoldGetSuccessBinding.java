/*
 * Binds a dialog layout rooted in a FrameLayout to a LottieAnimationView and a TextView. Both
 * inflate overloads pass the inflated root to bind. bind looks up the animation view first, then
 * the text view, and constructs the binding only when both exist.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mz.overtime.free.R;

public final class DialogGoldGetSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final TextView textCoin;

  private DialogGoldGetSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieCoin, @NonNull TextView textCoin) {
    this.rootView = rootView;
    this.lottieCoin = lottieCoin;
    this.textCoin = textCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added by hand after inflation, so a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldGetSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.M6;
      // The cast to LottieAnimationView throws ClassCastException if a different view type carries
      // this id; a null result instead leads to the named missing-view exception.
      LottieAnimationView lottieCoin = (LottieAnimationView) rootView.findViewById(id);
      if (lottieCoin == null) {
        break missingId;
      }

      id = R.id.mb;
      TextView textCoin = (TextView) rootView.findViewById(id);
      if (textCoin == null) {
        break missingId;
      }

      return new DialogGoldGetSuccessBinding((FrameLayout) rootView, lottieCoin, textCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
