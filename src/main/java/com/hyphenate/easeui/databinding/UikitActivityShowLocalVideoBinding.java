/*
 * Binds the local-video layout to its one UIKitVideoPlayer, found under R.id.evp_player inside a
 * RelativeLayout root. bind returns the binding when the player exists and otherwise throws,
 * naming evp_player.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.player.UIKitVideoPlayer;

public final class UikitActivityShowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoPlayer evpPlayer;

  private UikitActivityShowLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoPlayer evpPlayer) {
    this.rootView = rootView;
    this.evpPlayer = evpPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Used without a parent, the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // RelativeLayout; the addView below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_show_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the single lookup, evp_player is the only id that can reach the exception.
      id = R.id.evp_player;
      UIKitVideoPlayer evpPlayer = (UIKitVideoPlayer) ViewFinder.findChildView(id, rootView);
      if (evpPlayer == null) {
        break missingId;
      }

      return new UikitActivityShowLocalVideoBinding((RelativeLayout) rootView, evpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
