/*
 * Wraps one inflated layout so that its root and four child views (a progress bar and three text
 * views) can be reached as typed final fields. Callers either use the static inflate overloads,
 * which end in bind, or call bind on a view that already exists. bind resolves every child by ID
 * before building the object, so a constructed instance never holds a null view.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogSynchronizingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressSync;

  @NonNull
  public final TextView textLoadingPoint;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  private DialogSynchronizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressSync, @NonNull TextView textLoadingPoint,
      @NonNull TextView textProgress, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressSync = progressSync;
    this.textLoadingPoint = textLoadingPoint;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSynchronizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSynchronizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false still applies the parent's layout params,
    // and the addView below then does the attaching; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSynchronizingBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block, and id is left holding the ID
    // that failed, which the code after the block reports.
    missingId: {
      id = R.id.J8;
      ProgressBar progressSync = (ProgressBar) rootView.findViewById(id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.tb;
      TextView textLoadingPoint = (TextView) rootView.findViewById(id);
      if (textLoadingPoint == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView textProgress = (TextView) rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogSynchronizingBinding((ConstraintLayout) rootView, progressSync,
          textLoadingPoint, textProgress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
