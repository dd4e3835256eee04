/*
 * Binds the voice recorder layout. inflate builds the FrameLayout-rooted tree, and bind resolves
 * seven children: three image buttons, three text views and a ChatUIKitWaveView, each kept in a
 * public final field. The lookups run in a fixed order, and the first null result ends binding
 * with a NullPointerException naming that ID. A binding is returned only when every child is
 * present.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitWaveView;

public final class UikitChatVoiceRecorderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton ibActionVoiceDelete;

  public final ImageButton ibActionVoiceSend;

  /**
   * Cast to ImageButton in bind, so the element under layout_action_voice_record must be an
   * ImageButton or a subclass, or bind throws ClassCastException.
   */
  public final ImageButton layoutActionVoiceRecord;

  public final TextView tvVoiceLength;

  public final TextView tvVoiceRemainTip;

  public final TextView tvVoiceTip;

  public final ChatUIKitWaveView voiceWave;

  private UikitChatVoiceRecorderBinding(FrameLayout rootView,
      ImageButton ibActionVoiceDelete, ImageButton ibActionVoiceSend,
      ImageButton layoutActionVoiceRecord, TextView tvVoiceLength,
      TextView tvVoiceRemainTip, TextView tvVoiceTip,
      ChatUIKitWaveView voiceWave) {
    this.rootView = rootView;
    this.ibActionVoiceDelete = ibActionVoiceDelete;
    this.ibActionVoiceSend = ibActionVoiceSend;
    this.layoutActionVoiceRecord = layoutActionVoiceRecord;
    this.tvVoiceLength = tvVoiceLength;
    this.tvVoiceRemainTip = tvVoiceRemainTip;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceWave = voiceWave;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UikitChatVoiceRecorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatVoiceRecorderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit addView that follows is what
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.uikit_chat_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatVoiceRecorderBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups share one id variable. For example, if tv_voice_tip is the first missing one,
    // the buttons and the two earlier text views are found, the sixth check breaks out and the
    // message names id/tv_voice_tip.
    missingId: {
      id = R.id.ib_action_voice_delete;
      ImageButton ibActionVoiceDelete = (ImageButton) ViewFinder.findView(id, rootView);
      if (ibActionVoiceDelete == null) {
        break missingId;
      }

      id = R.id.ib_action_voice_send;
      ImageButton ibActionVoiceSend = (ImageButton) ViewFinder.findView(id, rootView);
      if (ibActionVoiceSend == null) {
        break missingId;
      }

      id = R.id.layout_action_voice_record;
      ImageButton layoutActionVoiceRecord = (ImageButton) ViewFinder.findView(id, rootView);
      if (layoutActionVoiceRecord == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = (TextView) ViewFinder.findView(id, rootView);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_voice_remain_tip;
      TextView tvVoiceRemainTip = (TextView) ViewFinder.findView(id, rootView);
      if (tvVoiceRemainTip == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = (TextView) ViewFinder.findView(id, rootView);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.voice_wave;
      // This cast ties the binding to ChatUIKitWaveView; a different view type under voice_wave
      // throws ClassCastException rather than taking the null path.
      ChatUIKitWaveView voiceWave = (ChatUIKitWaveView) ViewFinder.findView(id, rootView);
      if (voiceWave == null) {
        break missingId;
      }

      return new UikitChatVoiceRecorderBinding((FrameLayout) rootView, ibActionVoiceDelete,
          ibActionVoiceSend, layoutActionVoiceRecord, tvVoiceLength, tvVoiceRemainTip, tvVoiceTip,
          voiceWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
