/*
 * Implements four callback interfaces for several screens, sharing a single untyped target and a
 * $kind. Each method picks its handler on its own terms. onApplyWindowInsets and d ignore $kind, b
 * tests for 0 and c tests for 1. The target's runtime type must therefore match the handler that
 * the called method will reach.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

/** Shared callback whose target and handler are selected by {@code $kind}. */
public final class MultiCallback implements kb.m_2, i9.j_2, be.f_2, OnApplyWindowInsetsListener {
    public final int $kind;
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Always casts target to MyChatFragment, whatever $kind holds.
        return MyChatFragment.onViewCreated$lambda$12((MyChatFragment) this.target, view, insets);
    }

    @Override
    public final void b(kb.h_2 item, int i) {
        // Kind 0 expects an ArrayList target for InspirationTopicActivity$initData$1; any other
        // value expects an InteractionMsgListActivity.
        switch (this.$kind) {
            case 0:
                InspirationTopicActivity$initData$1.invokeSuspend$lambda$0((ArrayList) this.target, item, i);
                return;
            default:
                InteractionMsgListActivity.initHomeAdapter$lambda$5((InteractionMsgListActivity) this.target, item, i);
                return;
        }
    }

    @Override
    public final void c(i9.m_2 adapter, View view, int i) {
        // Here kind 1 expects a ChatSelectIdentityActivity, while kind 0 and every other value
        // expect a TopicFragment. A kind-0 instance built with an ArrayList target would therefore
        // throw ClassCastException if c were called.
        switch (this.$kind) {
            case 1:
                ChatSelectIdentityActivity.initView$lambda$2$lambda$1$lambda$0((ChatSelectIdentityActivity) this.target, adapter, view, i);
                return;
            default:
                TopicFragment.initView$lambda$2((TopicFragment) this.target, adapter, view, i);
                return;
        }
    }

    @Override
    public final void d(yd.f_2 refreshLayout) {
        // Always casts target to IMConversationListFragment, whatever $kind holds.
        IMConversationListFragment.initView$lambda$2((IMConversationListFragment) this.target, refreshLayout);
    }
}
